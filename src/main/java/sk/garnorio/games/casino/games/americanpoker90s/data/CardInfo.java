/*
 * Pairs a suit with a value and turns that pair into display data: suit colour, small suit symbol
 * and the large face image. The value's weight is copied at construction, and suit and value have
 * no setters, so the cached weight always matches the value. The static instances give one card
 * back plus one card per suit and the joker. The suit cards use the ace value, so their large face
 * is the generic per-suit image.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

import com.badlogic.gdx.graphics.Color;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;

public class CardInfo {

    public static final CardInfo BACK_CARD = new CardInfo(CardSuit.BACK, CardValue.BACK);
    public static final CardInfo SUITONLY_SPADE = new CardInfo(CardSuit.SPADE, CardValue.VA);
    public static final CardInfo SUITONLY_CLUB = new CardInfo(CardSuit.CLUB, CardValue.VA);
    public static final CardInfo SUITONLY_DIAMOND = new CardInfo(CardSuit.DIAMOND, CardValue.VA);
    public static final CardInfo SUITONLY_HEART = new CardInfo(CardSuit.HEART, CardValue.VA);
    public static final CardInfo SUITONLY_JOKER = new CardInfo(CardSuit.JOKER, CardValue.JOKER);
    /**
     * The order here is spade, heart, club, diamond, joker, which differs from the CardSuit index
     * order, so an element's position in this array is not its suit index.
     */
    public static final CardInfo[] SUITSONLY = new CardInfo[] {SUITONLY_SPADE, SUITONLY_HEART, SUITONLY_CLUB, SUITONLY_DIAMOND, SUITONLY_JOKER};

    private CardSuit suit;
    private CardValue value;

    private int weight;

    public CardInfo(CardSuit suit, CardValue value) {
        this.suit = suit;
        this.value = value;
        this.weight  = value.getWeight();
    }

    public int getSuitIndex() {
        return suit.getIndex();
    }

    public int getValueIndex() {
        return value.getIndex();
    }

    /**
     * Both suit and value must be the joker markers; a JOKER suit paired with any other value
     * returns false.
     */
    public boolean isJoker() {
        return CardSuit.JOKER.equals(this.suit) && CardValue.JOKER.equals(this.value);
    }

    public boolean isBack() {
        return CardSuit.BACK.equals(this.suit) && CardValue.BACK.equals(this.value);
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
     * Joker and back cards are neither black nor red by these two checks.
     */
    public boolean isBlack() {
        return this.suit == CardSuit.CLUB || this.suit == CardSuit.SPADE;
    }

    public boolean isRed() {
        return this.suit == CardSuit.HEART || this.suit == CardSuit.DIAMOND;
    }

    /**
     * Any suit other than heart, diamond or spade falls through to the club symbol, including
     * JOKER and BACK.
     */
    public AssetAP90 getAssetSymbolSmall() {
        if (this.suit == CardSuit.HEART) {
            return AssetAP90.gfx_symbol_heart;
        } else if (this.suit == CardSuit.DIAMOND) {
            return AssetAP90.gfx_symbol_diamond;
        } else if (this.suit == CardSuit.SPADE) {
            return AssetAP90.gfx_symbol_spade;
        } else {
            return AssetAP90.gfx_symbol_club;
        }
    }

    /**
     * Every suit other than heart and diamond gets black, including joker and back.
     */
    public Color getColor() {
        if (this.suit == CardSuit.HEART || this.suit == CardSuit.DIAMOND) {
            return Color.RED;
        } else {
            return Color.BLACK;
        }
    }

    /**
     * The back and joker checks come first. Pip cards of weight 2 to 10 and aces (weight 14) then
     * share one generic face per suit. Only J, Q and K reach the map lookup, whose key is the suit
     * enum name plus the card number, for example HEART with VK gives "HEARTK".
     */
    public AssetAP90 getCardFaceBig() {
        if (this.suit == CardSuit.BACK) {
            return AssetAP90.gfx_card_back;
        }
        else if (this.suit == CardSuit.JOKER) {
             return AssetAP90.gfx_face_joker_big;
        }
        else if (this.value.getWeight() <= 10 || this.value.getWeight() == 14) {
            switch (this.suit) {
                case HEART:
                    return AssetAP90.gfx_face_heart_big;
                case SPADE:
                    return AssetAP90.gfx_face_spade_big;
                case DIAMOND:
                    return AssetAP90.gfx_face_diamond_big;
                case CLUB:
                    return AssetAP90.gfx_face_club_big;
            }
        }
         return AssetAP90.cardFacesBig.get(this.suit.name() + this.value.getCardNumber());
    }
}
