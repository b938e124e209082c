/*
 * Lists ranks 2 through ace plus joker and back markers. Each one carries an image suffix, a
 * weight used to rank cards, a zero-based index and the label used in face asset keys. Standard
 * ranks have weights 2 to 14 with index equal to weight minus 2, the joker weighs 1000 and the
 * back 0.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

public enum CardValue {

    V2("_2.png", 2, 0, "2"),
    V3("_3.png", 3, 1, "3"),
    V4("_4.png", 4, 2, "4"),
    V5("_5.png", 5, 3, "5"),
    V6("_6.png", 6, 4, "6"),
    V7("_7.png", 7, 5, "7"),
    V8("_8.png", 8, 6, "8"),
    V9("_9.png", 9, 7, "9"),
    V10("_10.png", 10, 8, "10"),
    VJ("_J.png", 11, 9, "J"),
    VQ("_Q.png", 12, 10, "Q"),
    VK("_K.png", 13, 11, "K"),
    VA("_A.png", 14, 12, "A"),
    JOKER(".png", 1000, 13, ""),
    BACK(".png", 0, 14, "");

    private final String fileName;
    private final int weight;
    private final int index;
    private final String cardNumber;

    /**
     * The standard ranks come in ascending weight order, without joker and back, in a new array on
     * each call.
     */
    public static CardValue[] getStandardCardsOnly() {
        return new CardValue[] {V2,V3,V4,V5,V6,V7,V8,V9,V10,VJ,VQ,VK,VA};
    }

    private CardValue(final String fileName, final int weight, final int index, final String cardNumber) {
        this.fileName = fileName;
        this.weight = weight;
        this.index = index;
        this.cardNumber = cardNumber;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWeight() {
        return weight;
    }

    public int getIndex() {
        return this.index;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    /**
     * Same wildcard rule as the suit version: a joker on either side matches any value.
     */
    public boolean equalsWithJoker(CardValue other) {
        return this == JOKER || other == JOKER || this == other;
    }

    /**
     * 14 is the index of BACK, the highest index defined.
     */
    public static int getMaxIndex() {
        return 14;
    }


}
