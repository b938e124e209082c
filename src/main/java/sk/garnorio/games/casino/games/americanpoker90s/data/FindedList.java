/*
 * Collects candidate card sets (Finded) and narrows them down. It can sort them by weight,
 * heaviest first, drop joker-based sets, and merge the positions of the leading sets into one
 * five-slot mask. Finded does not override equals, so the removals match entries by identity.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FindedList extends ArrayList<Finded> {

    public void sortByCardWeight() {
        Collections.sort(this, new Comparator<Finded>() {
                    public int compare(Finded fRed1, Finded fRed2) {
                        // Heaviest first, so weights 14, 5, 11 become 14, 11, 5; Collections.sort
                        // is stable, so sets of equal weight keep their order.
                        return fRed2.getCardWeight() - fRed1.getCardWeight();
                    }
                }
        );
    }

    public boolean hasSameWeight(int weight) {
        for (Finded finded : this) {
             if (finded.getCardWeight() == weight) {
                 return true;
             }
        }

        return false;
    }

    /**
     * Keeps the first joker-using entry in current list order and removes the later ones. After
     * sortByCardWeight, the one kept is the heaviest.
     */
    public void removeAllSmallestPairWithJokers() {
        List<Finded> removedList = new ArrayList<Finded>();
        boolean firstFounded = false;
        for (Finded finded : this) {
            if (finded.isJokerUsed()) {
                if (!firstFounded) {
                    firstFounded = true;
                } else {
                    removedList.add(finded);
                }
            }
        }

        this.removeAll(removedList);
    }

    /**
     * Removes joker-using entries of weight 10 or less, that is any below a jack (11).
     */
    public void removeJokerPairLessThenJ() {
        List<Finded> removedList = new ArrayList<Finded>();
        for (Finded finded : this) {
            if (finded.isJokerUsed() && finded.getCardWeight() <= 10){
                removedList.add(finded);
            }
        }

        this.removeAll(removedList);
    }

    /**
     * Merges the positions of the first cntToDraw entries. The limit is checked after merging, so
     * a cntToDraw of 0 or 1 still merges the first entry. For example, cntToDraw 2 with entries
     * marking slots {0,1} and {3} gives true at 0, 1 and 3. An empty list gives all false. Each
     * entry's array needs at least five slots.
     */
    public boolean[] getPositions(int cntToDraw) {
        boolean[] result = new boolean[]{false, false, false, false, false};

        int number = 1;
        for (Finded finded : this) {
            for (int index = 0; index < 5; index++) {
                if (finded.getPositions()[index]) {
                    result[index] = true;
                }
            }
            if (number >= cntToDraw) {
                break;
            }
            number++;
        }

        return result;
    }

}
