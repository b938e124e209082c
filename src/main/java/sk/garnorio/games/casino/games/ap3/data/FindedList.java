/*
 * A list of found combinations with helpers that sort by card weight, drop entries that use a
 * joker, and merge the hand positions of the leading entries.
 */
package sk.garnorio.games.casino.games.ap3.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FindedList extends ArrayList<Finded> {

	public void sortByCardWeight() {
		
		final Comparator<Finded> comp = new Comparator<Finded>() {
			@Override
			public int compare(final Finded o1, final Finded o2) {
				// Subtracting o1 from o2 puts the highest weight first, so 14 comes before 11.
				return o2.getCardWeight() - o1.getCardWeight();
			}
		};
		
		Collections.sort(this, comp);
	}


	public boolean hasSameWeight(final int cardWeight) {
		for (final Finded finded : this) {
			if (finded.getCardWeight() == cardWeight) return true;
		}
		return false;
	}


	/**
	 * Keeps only the first joker-using entry in the current order and removes all the others, so
	 * sorting first decides which one survives.
	 */
	public void removeAllSmallestPairWithJokers() {
		final List<Finded> a = new ArrayList<Finded>();
		boolean jokerPairFound = false;
		for (final Finded finded : this) {
			if (finded.isJokerUsed()) {
				if (!jokerPairFound) {
					jokerPairFound = true;
				} else {
					a.add(finded);
				}
			}
		}

		removeAll(a);
	}


	public void removeJokerPairLessThenJ() {
		final List<Finded> a = new ArrayList<Finded>();
		for (final Finded finded : this) {
			// Removes joker-using entries of weight 10 or lower, which leaves J and above.
			if (finded.isJokerUsed() && finded.getCardWeight() <= 10) {
				a.add(finded);
			}
		}

		removeAll(a);
	}


	/**
	 * Returns the combined positions of the first i entries; an i of 1 or less gives only the
	 * first entry's positions, and an empty list gives all false.
	 */
	public boolean[] getPositions(final int i) {
		final boolean[] result = new boolean[]{ false, false, false, false, false };
		
		int z = 1;
		for (final Finded finded : this) {
			for (int a=0;a<5;a++) {
				if (finded.getPositions()[a]) {
					result[a] = true;
				}
			}
			if (z>=i) return result;
			z++;
		}
		return result;
	}

	

}
