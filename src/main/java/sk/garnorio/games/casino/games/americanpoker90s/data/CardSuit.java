/*
 * Lists the four standard suits plus joker and back markers, each with a file-name fragment and an
 * index from 0 to 5. getMaxIndex returns 5, the highest index defined.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

public enum CardSuit {

    SPADE("Spade", 0),
    HEART("Heart", 1),
    DIAMOND("Diamond", 2),
    CLUB("Club", 3),
    JOKER("Joker", 4),
    BACK("Back", 5);

    private final String fileName;
    private final int index;

    /**
     * Each call builds a new array, so a caller may change it freely; joker and back are left out.
     */
    public static CardSuit[] getStandardCardsOnly() {
        return new CardSuit[] {SPADE, HEART, DIAMOND, CLUB};
    }

    public static CardSuit[] getStandardCardsWithJoker() {
        return new CardSuit[] {SPADE, HEART, DIAMOND, CLUB, JOKER};
    }

    private CardSuit(final String fileName, final int index) {
        this.fileName = fileName;
        this.index = index;
    }

    public String getFileName() {
        return fileName;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * A joker on either side matches any suit, so HEART against JOKER is true, while BACK against
     * HEART is false.
     */
    public boolean equalsWithJoker(CardSuit other) {
        return this == JOKER || other == JOKER || this == other;
    }

    /**
     * A linear scan over values(); any index outside 0 to 5 yields null.
     */
    public static CardSuit getByIndex(int index) {
        for (CardSuit cardSuit : CardSuit.values()) {
            if (cardSuit.getIndex() == index) {
                return cardSuit;
            }
        }
        return null;
    }

    public static int getMaxIndex() {
        return 5;
    }


}
