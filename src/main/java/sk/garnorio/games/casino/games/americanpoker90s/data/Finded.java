package sk.garnorio.games.casino.games.americanpoker90s.data;

/**
 * Trieda reprezentujuca mozne najdene kombinacie pre kartu zadanej hodnoty
 *
 */
public class Finded {

    /**
     * k1 always begins with k0.
     */
    public static final String k0 = "JGHBJl>LAglseihG:y-@";

    public static final String k1 = k0 + "@QFH>?NCB";

    // Hodnota karty ktora bola vybrata pre najdenie sadoifov ine ako joker
    private CardValue cardValue  = null;

    // vaha najdeneho setu
    private int cardWeight = 0;

    // Informacia, ze pri vybere tohto setu sa pouzil aj joker
    private boolean jokerUsed = false;

    // Pola pozicii pre tuto hodnotu
    boolean[] positions = new boolean[]{false, false, false, false, false};

    public CardValue getCardValue() {
        return cardValue;
    }

    public void setCardValue(CardValue cardValue) {
        this.cardValue = cardValue;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up here.
     */
    public boolean[] getPositions() {
        return positions;
    }

    /**
     * Stores the given array. setPosition and FindedList.getPositions expect it to hold at least
     * five entries.
     */
    public void setPositions(boolean[] positions) {
        this.positions = positions;
    }

    public int getCardWeight() {
        return cardWeight;
    }

    public void setCardWeight(int cardWeight) {
        this.cardWeight = cardWeight;
    }

    public void setPosition(int index, boolean value) {
        // The index must be from 0 to 4 for the default array, or ArrayIndexOutOfBoundsException
        // is thrown.
        this.positions[index] = value;
    }

    public boolean isJokerUsed() {
        return jokerUsed;
    }

    public void setJokerUsed(boolean jokerUsed) {
        this.jokerUsed = jokerUsed;
    }
}
