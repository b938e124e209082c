/*
 * Tracks which of the five card positions the player holds, indexed by card position 0 to 4. New
 * Java boolean arrays already start false, so the explicit assignments only restate that default.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

public class HeldInfo {
    
    public boolean [] heldInfo;
    
    public HeldInfo() {
        heldInfo = new boolean[5];
        heldInfo[0] = false;
        heldInfo[1] = false;
        heldInfo[2] = false;
        heldInfo[3] = false;
        heldInfo[4] = false;
    }
    
    public void unholdAll() {
        for (int i = 0; i < heldInfo.length; i++) {
            heldInfo[i] = false;
        }
    }

    public int getHeldCount() {
        int count = 0;
        for (boolean held : heldInfo) {
            if (held) {
                count++;
            }
        }
        return count;
    }

    /**
     * Example: with two cards held, this returns 3.
     */
    public int getNotHeldCount() {
        return heldInfo.length - getHeldCount();
    }

    public void setHeld(int positionIndex, boolean held) {
        // An out-of-range position is ignored without any error.
        if (positionIndex >= 0 && positionIndex < heldInfo.length) {
            heldInfo[positionIndex] = held;
        }
    }
}
