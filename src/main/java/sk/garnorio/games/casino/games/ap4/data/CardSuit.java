/*
 * Lists the four standard suits plus a joker and a face-down back, each with an asset file name
 * and an index equal to its declaration position, with helpers to pick suit sets and find a suit
 * by index.
 */
package sk.garnorio.games.casino.games.ap4.data;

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
     * A new array is built on each call, so callers may change it freely.
     */
    public static CardSuit[] getStandardCardsOnly() {
        return new CardSuit[]{
                SPADE, HEART, DIAMOND, CLUB
        };
    }

    public static CardSuit[] getStandardCardsWithJoker() {
        return new CardSuit[]{
                SPADE, HEART, DIAMOND, CLUB, JOKER
        };
    }

    CardSuit(String fileName, int index) {
        this.fileName = fileName;
        this.index = index;
    }

    public String getFileName() {
        return fileName;
    }

    public int getIndex() {
        return index;
    }

    public static int getMaxIndex() {
        return 5;
    }

    /**
     * A joker on either side matches any suit.
     */
    public boolean equalsWithJoker(CardSuit value) {
        return this == JOKER || value == JOKER || this == value;
    }

    /**
     * Returns null for indexes outside 0 to 5.
     */
    public static CardSuit getByIndex(int index) {
        for (CardSuit cardSuit : CardSuit.values()) {
            if (cardSuit.getIndex() == index) {
                return cardSuit;
            }
        }
        return null;
    }
}
