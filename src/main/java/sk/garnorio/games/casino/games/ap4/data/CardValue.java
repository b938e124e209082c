/*
 * Lists card ranks with an asset file name suffix, a comparison weight, a sequential index and the
 * label used to build face image keys.
 */
package sk.garnorio.games.casino.games.ap4.data;

public enum CardValue {
    /**
     * Weights run 2 to 14 with the ace highest; the joker's 1000 outranks all and the back's 0
     * ranks lowest. Indexes run 0 to 14 in declaration order, so getMaxIndex equals the back's
     * index.
     */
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

    public static CardValue[] getStandardCardsOnly() {
        return new CardValue[]{
                V2, V3, V4, V5, V6, V7, V8, V9, V10, VJ, VQ, VK, VA
        };
    }

    CardValue(String fileName, int weight, int index, String cardNumber) {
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
        return index;
    }

    public static int getMaxIndex() {
        return 14;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Either side being JOKER makes any two values equal.
     */
    public boolean equalsWithJoker(CardValue value) {
        return this == JOKER || value == JOKER || this == value;
    }
}
