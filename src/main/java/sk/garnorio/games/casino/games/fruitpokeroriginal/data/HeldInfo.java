/*
 * Tracks which of the five card positions are held, with counts of held and unheld positions.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

public class HeldInfo {

    public boolean[] heldInfo = { false, false, false, false, false };

    public void unholdAll() {
        for (int i = 0; i< heldInfo.length; i++)
            heldInfo[i] = false;
    }

    public int getHeldCount() {
        int count = 0;
        for (boolean h : heldInfo)
            if (h)
                count++;
        return count;
    }

    public int getNotHeldCount() {
        return heldInfo.length - getHeldCount();
    }

    /**
     * Indexes outside 0 to 4 are silently ignored.
     */
    public void setHeld(int index, boolean isHeld) {
        if (index >= 0 && index < heldInfo.length)
            heldInfo[index] = isHeld;
    }
}
