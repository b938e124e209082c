package sk.garnorio.games.casino.firebase;

/**
 * The user's database row: w is the wallet, t an older numeric timestamp and s the timestamp
 * written as "s_" plus epoch millis.
 */
public class FireUserDBRow {

    private Long w;
    private Long t;
    private String s;

    public FireUserDBRow() {
    }

    public Long getW() {
        return w;
    }

    public void setW(Long w) {
        this.w = w;
    }

    public Long getT() {
        return t;
    }

    public void setT(Long t) {
        this.t = t;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
