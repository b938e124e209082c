/*
 * Describes one card as a suit and value pair and maps it to what drawing needs: colour checks,
 * the small suit symbol, the number colour and big or small face images. The weight is copied from
 * the value at construction and read by later comparisons.
 */
package sk.garnorio.games.casino.games.ap4.data;

import com.badlogic.gdx.graphics.Color;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.utils.Colors;

public class CardInfo {

    public static final CardInfo BACK_CARD = new CardInfo(CardSuit.BACK, CardValue.BACK);

    /**
     * Each standard suit pairs with the ace value, while the joker constant uses the joker value
     * so isJoker holds for it.
     */
    public static final CardInfo SUITONLY_SPADE = new CardInfo(CardSuit.SPADE, CardValue.VA);
    public static final CardInfo SUITONLY_CLUB = new CardInfo(CardSuit.CLUB, CardValue.VA);
    public static final CardInfo SUITONLY_DIAMOND = new CardInfo(CardSuit.DIAMOND, CardValue.VA);
    public static final CardInfo SUITONLY_HEART = new CardInfo(CardSuit.HEART, CardValue.VA);
    public static final CardInfo SUITONLY_JOKER = new CardInfo(CardSuit.JOKER, CardValue.JOKER);

    /**
     * The order is spade, heart, club, diamond, joker, which is not the CardSuit index order.
     */
    public static final CardInfo[] SUITSONLY = {SUITONLY_SPADE, SUITONLY_HEART, SUITONLY_CLUB, SUITONLY_DIAMOND, SUITONLY_JOKER};

    private CardSuit suit;
    private CardValue value;

    private int weight;

    public CardInfo(CardSuit suit, CardValue value) {
        this.suit = suit;
        this.value = value;
        weight = value.getWeight();
    }

    public int getSuitIndex() {
        return suit.getIndex();
    }

    public int getValueIndex() {
        return value.getIndex();
    }

    /**
     * Both parts must match, so a joker suit with an ace value is not a joker.
     */
    public boolean isJoker() {
        return CardSuit.JOKER.equals(suit) && CardValue.JOKER.equals(value);
    }

    public boolean isBack() {
        return CardSuit.BACK.equals(suit) && CardValue.BACK.equals(value);
    }

    public CardSuit getSuit() {
        return suit;
    }

    public CardValue getValue() {
        return value;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Joker and back answer false here and in isRed; CardsPackage.next checks isJoker first so the
     * joker lowers both colour counts.
     */
    public boolean isBlack() {
        return suit == CardSuit.CLUB || suit == CardSuit.SPADE;
    }

    public boolean isRed() {
        return suit == CardSuit.HEART || suit == CardSuit.DIAMOND;
    }

    /**
     * Joker and back fall through to the club symbol.
     */
    public AssetAP4 getAsset24() {

        if (suit == CardSuit.HEART) {
            return AssetAP4.gfx_symbol_heart_24;
        } else if (suit == CardSuit.DIAMOND) {
            return AssetAP4.gfx_symbol_diamond_24;
        } else if (suit == CardSuit.SPADE) {
            return AssetAP4.gfx_symbol_spade_24;
        } else {
            return AssetAP4.gfx_symbol_club_24;
        }
    }

    /**
     * Joker and back get the black colour.
     */
    public Color getColor() {
        if (suit == CardSuit.HEART || suit == CardSuit.DIAMOND) {
            return Colors.CARD_NUMBER_RED;
        } else {
            return Colors.CARD_NUMBER_BLACK;
        }
    }

    /**
     * Jacks, queens and kings (weights 11 to 13) come from cardFacesBig keyed by the enum name
     * plus the card number, so HEART and Q give HEARTQ, while 2 to 10 and the ace share one face
     * per suit. The back and joker checks run first, keeping the joker's weight of 1000 away from
     * the map lookup.
     */
    public AssetAP4 getCardFaceBig() {
        if (suit == CardSuit.BACK) {
            return AssetAP4.gfx_card_back;
        } else if (suit == CardSuit.JOKER) {
            return AssetAP4.gfx_face_joker_big;
        } else if (value.getWeight() > 10 && value.getWeight() != 14){
            return AssetAP4.cardFacesBig.get(suit.name() + value.getCardNumber());
        } else {
            switch (suit) {
                case CLUB: return AssetAP4.gfx_face_club_big;
                case SPADE: return AssetAP4.gfx_face_spade_big;
                case HEART: return AssetAP4.gfx_face_heart_big;
                case DIAMOND: return AssetAP4.gfx_face_diamond_big;
                default: return AssetAP4.cardFacesBig.get(suit.name() + value.getCardNumber());
            }
        }
    }

    /**
     * Makes the same choice as getCardFaceBig, using the small assets.
     */
    public AssetAP4 getCardFaceSmall() {
        if (suit == CardSuit.BACK) {
            return AssetAP4.gfx_card_back;
        } else if (suit == CardSuit.JOKER) {
            return AssetAP4.gfx_face_joker_small;
        } else if (value.getWeight() > 10 && value.getWeight() != 14) {
            return AssetAP4.cardFacesSmall.get(suit.name() + value.getCardNumber());
        } else {
            switch (suit) {
                case CLUB: return AssetAP4.gfx_face_club_small;
                case SPADE: return AssetAP4.gfx_face_spade_small;
                case HEART: return AssetAP4.gfx_face_heart_small;
                case DIAMOND: return AssetAP4.gfx_face_diamond_small;
                default: return AssetAP4.cardFacesSmall.get(suit.name() + value.getCardNumber());
            }
        }
    }
}
