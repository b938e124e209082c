package sk.garnorio.games.casino.games.ap3.objects;

/**
 * A fixed integer position, used for the title star spots.
 */
public class Point {

    private final int x;
    private final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
