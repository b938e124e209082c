/*
 * Hold flags for the five hand positions, with counts of held and not-held positions and a setter
 * that checks the index.
 */
package sk.garnorio.games.casino.games.ap3.data;

public class HeldInfo {


    public boolean[] heldInfo;

    public HeldInfo() {
        heldInfo = new boolean[]{false, false, false, false, false};
    }

    public void unholdAll() {
        for (int i = 0; i < heldInfo.length; i++) {
            heldInfo[i] = false;
        }
    }

    public int getHeldCount()
    {
        int result = 0;
        for (boolean b : heldInfo) {
            if (b) result++;
        }
        return result;
    }

    public int getNotHeldCount()
    {
        // Five minus the held count for the default array.
        return heldInfo.length - getHeldCount();
    }

    public void setHeld(final int index, final boolean held)
    {
        // Indexes out of range are ignored without any error.
        if (index >= 0 && index < heldInfo.length) {
            heldInfo[index] = held;
        }
    }
}
