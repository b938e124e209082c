/*
 * Describes one found card combination: its value and weight, whether a joker was used to complete
 * it, and five flags marking the hand positions it uses.
 */
package sk.garnorio.games.casino.games.ap3.data;

public class Finded {

	public static final String k0 = "JGHBJl>LAglseihG:y-@";
	public static final String k1 = k0+"@QFH>?NCB";
	
	
	private CardValue cardValue = null;
	private int cardWeight = 0;
	private boolean jokerUsed = false;

	/**
	 * This field has package access, so FindedList reads it directly; it starts with five false
	 * entries.
	 */
	boolean[] positions = new boolean[] { false, false, false, false, false };


	public CardValue getCardValue() {
		return cardValue;
	}

	public void setCardValue(final CardValue cardValue) {
		this.cardValue = cardValue;
	}

	public boolean[] getPositions() {
		return positions;
	}

	public void setPositions(final boolean[] positions) {
		// The given array itself is stored, so later changes to the caller's array show up here.
		this.positions = positions;
	}

	public int getCardWeight() {
		return cardWeight;
	}

	public void setCardWeight(final int cardWeight) {
		this.cardWeight = cardWeight;
	}

	public void setPosition(final int i, final boolean b) {
		// With the default five-slot array, any index outside 0 to 4 throws
		// ArrayIndexOutOfBoundsException.
		positions[i] = b;
	}

	public boolean isJokerUsed() {
		return jokerUsed;
	}

	public void setJokerUsed(final boolean jokerUsed) {
		this.jokerUsed = jokerUsed;
	}
}
