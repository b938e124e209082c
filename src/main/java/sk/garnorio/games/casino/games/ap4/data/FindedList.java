/*
 * Gathers matches found in a hand, orders them by weight, trims extra joker matches and merges the
 * slot flags of the leading ones.
 */
package sk.garnorio.games.casino.games.ap4.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FindedList extends ArrayList<Finded> {

    public void sortByCardWeight() {
        Collections.sort(this, new Comparator<Finded>() {
            @Override
            public int compare(Finded o1, Finded o2) {
                // Sorts in descending order, highest weight first.
                return o2.getCardWeight() - o1.getCardWeight();
            }
        });
    }

    public boolean hasSameWeight(int weight){
        for (Finded f: this) {
            if (f.getCardWeight() == weight){
                return true;
            }
        }
        return false;
    }

    // keeps the first entry that uses a joker and drops the later ones
    public void removeAllSmallestPairWithJokers() {
        boolean firstJokersPairRemoved = false;

        // Removal waits for removeAll so the list is not changed during iteration; Finded keeps
        // Object equals, so exactly these objects go.
        List<Finded> toRemove = new ArrayList<Finded>();
        for (Finded f: this) {
            if (f.isJokerUsed()) {
                if (!firstJokersPairRemoved) {
                    firstJokersPairRemoved = true;
                } else {
                    toRemove.add(f);
                }
            }
        }
        removeAll(toRemove);
    }

    /**
     * Combines the flags of the first count entries with OR; a count of 1 or less still takes the
     * first entry, and an empty list gives all false. With count 2 and entries flagging slots 0
     * and 1, then 3 and 4, slots 0, 1, 3 and 4 come back true.
     */
    public boolean[] getPositions(int count) {
        boolean[] newPositions = new boolean[]{false,false,false,false,false};

        int counter = 1;
        for(Finded fnd: FindedList.this) {
            for(int positionIndex = 0; positionIndex < 5; ++positionIndex) {
                if (fnd.getPositions()[positionIndex]) {
                    newPositions[positionIndex] = true;
                }
            }

            if (counter >= count) {
                break;
            } else {
                ++counter;
            }
        }

        return newPositions;
    }
}
