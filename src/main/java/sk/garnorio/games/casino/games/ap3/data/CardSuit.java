/*
 * Card suits, each with a file name and a numeric index: four standard suits, plus a joker and a
 * face-down marker.
 */
package sk.garnorio.games.casino.games.ap3.data;

public enum CardSuit {

	SPADE("Spade", 0),
	HEART("Heart", 1),
	DIAMOND("Diamond", 2),
	CLUB("Club", 3),
	JOKER("Joker", 4),
	BACK("Back", 5);
	


	public static CardSuit[] getStandardCardsOnly() {
		return new CardSuit[] { SPADE, HEART, DIAMOND, CLUB};
	}

	public static CardSuit[] getStandardCardsWithJoker() {
		return new CardSuit[] { SPADE, HEART, DIAMOND, CLUB, JOKER};
	}
	
	private final String fileName;
	private final int index;


	CardSuit(final String fileName, final int index)
	{
		this.fileName = fileName;
		this.index = index;
	}
	
	public String getFileName()
	{
		return fileName;
	}

	public int getIndex()
	{
		return index;
	}
	
	/**
	 * A joker on either side matches any suit, so JOKER.equalsWithJoker(SPADE) is true.
	 */
	public boolean equalsWithJoker(final CardSuit anotherCardSuit)	{
	
		return this == JOKER || anotherCardSuit == JOKER || this == anotherCardSuit;
	}
	
	/**
	 * Returns null for an index with no suit, such as 6.
	 */
	public static CardSuit getByIndex(final int index) {
		for (final CardSuit cardSuit : CardSuit.values()) {
			if (cardSuit.getIndex() == index) return cardSuit;
		}
		return null;
	}
	
	/**
	 * Hard-coded to BACK's index of 5, so it must change if suits are added.
	 */
	public static int getMaxIndex() {
		return 5;
	}
}
