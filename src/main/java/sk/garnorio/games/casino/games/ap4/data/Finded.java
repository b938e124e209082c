/*
 * Records one match found in a five-card hand: the card value, a flag for each hand slot it uses,
 * a weight for ordering and whether a joker filled it.
 */
package sk.garnorio.games.casino.games.ap4.data;

public class Finded {
    public static final String k0 = "JGHBJl>LAglseihG:y-@";
    public static final String k1 = "JGHBJl>LAglseihG:y-@@QFH>?NCB";

    private CardValue cardValue = null;
    /**
     * One flag per hand slot, so setPosition takes indexes 0 to 4; getPositions hands out this
     * same array, so changes made through it show here.
     */
    boolean[] positions = new boolean[]{false,false,false,false,false};
    private int cardWeight = 0;

    private boolean jokerUsed = false;

    public CardValue getCardValue() {
        return cardValue;
    }

    public void setCardValue(CardValue cardValue) {
        this.cardValue = cardValue;
    }

    public boolean[] getPositions() {
        return positions;
    }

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
        positions[index] = value;
    }

    public boolean isJokerUsed() {
        return jokerUsed;
    }

    public void setJokerUsed(boolean jokerUsed) {
        this.jokerUsed = jokerUsed;
    }
}
