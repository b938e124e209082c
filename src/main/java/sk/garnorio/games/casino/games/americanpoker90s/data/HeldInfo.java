/*
 * Tracks which of the five dealt card slots are held. It can clear all the flags, count held and
 * not-held slots, and set one flag, ignoring any index out of range.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

public class HeldInfo {

    public boolean[] heldInfo = new boolean[]{false, false, false, false, false};

    public void unholdAll() {
        for (int index = 0; index < heldInfo.length; index++) {
            heldInfo[index] = false;
        }
    }

    public int getHeldCount() {
        int sum = 0;
        for (boolean isHeld : this.heldInfo) {
            if (isHeld) {
                sum++;
            }
        }

        return sum;
    }

    /**
     * Equals 5 minus the held count for the five-slot array.
     */
    public int getNotHeldCount() {
        return this.heldInfo.length - this.getHeldCount();
    }

    public void setHeld(int index, boolean flag) {
        if (index < 0 || index >= heldInfo.length) {
            return;
        }

        heldInfo[index] = flag;
    }

}
