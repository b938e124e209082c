/*
 * Card value object pairing a suit with a value, keeping a copy of the value's weight, and mapping
 * the card to colors and image assets. The static constants give a face-down card and one card per
 * suit, using the ace as the value, for showing a suit on its own. Face-card images come from
 * lookup maps keyed by suit and card number, and every other card uses a generic image for its
 * suit.
 */
package sk.garnorio.games.casino.games.ap3.data;

import com.badlogic.gdx.graphics.Color;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.utils.Colors;

public class CardInfo {

	public static final CardInfo BACK_CARD = new CardInfo(CardSuit.BACK, CardValue.BACK);
	public static final CardInfo SUITONLY_SPADE = new CardInfo(CardSuit.SPADE, CardValue.VA);
	public static final CardInfo SUITONLY_CLUB = new CardInfo(CardSuit.CLUB, CardValue.VA);
	public static final CardInfo SUITONLY_DIAMOND = new CardInfo(CardSuit.DIAMOND, CardValue.VA);
	public static final CardInfo SUITONLY_HEART = new CardInfo(CardSuit.HEART, CardValue.VA);
	public static final CardInfo SUITONLY_JOKER = new CardInfo(CardSuit.JOKER, CardValue.JOKER);
	
	/**
	 * The array order is spade, heart, club, diamond, joker, which is not the CardSuit index
	 * order, so a suit index cannot be used to pick from it.
	 */
	public static final CardInfo[] SUITSONLY = new CardInfo[] { SUITONLY_SPADE, SUITONLY_HEART, SUITONLY_CLUB, SUITONLY_DIAMOND, SUITONLY_JOKER};


	private CardSuit suit;
	private CardValue value;
	private int weight;

	public CardInfo(final CardSuit suit, final CardValue value) {
		this.suit = suit;
		this.value = value;
		// The weight is read from the value once here and never updated, because the fields have
		// no setters.
		this.weight = value.getWeight();
	}
	
	
	public int getSuitIndex() {
		return suit.getIndex();
	}
	
	public int getValueIndex() {
		return value.getIndex();
	}

	public boolean isJoker() {
		// Both suit and value must be JOKER, so SUITONLY_JOKER counts as a joker.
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
	 * Joker and back match neither isBlack nor isRed.
	 */
	public boolean isBlack() {
		return (suit==CardSuit.CLUB) || (suit==CardSuit.SPADE);
	}
	
	public boolean isRed() {
		return (suit==CardSuit.HEART) || (suit==CardSuit.DIAMOND);
	}

	/**
	 * Every suit not listed, including joker and back, falls through to the club symbol.
	 */
	public AssetAP3 getAsset24() {
		
		if (suit == CardSuit.HEART) return AssetAP3.gfx_symbol_heart_24;
		if (suit == CardSuit.DIAMOND) return AssetAP3.gfx_symbol_diamond_24;
		if (suit == CardSuit.SPADE) return AssetAP3.gfx_symbol_spade_24;
		else return AssetAP3.gfx_symbol_club_24;
		
	}

	/**
	 * Joker and back get the black color.
	 */
	public Color getColor() {
		
		if (suit == CardSuit.HEART || suit == CardSuit.DIAMOND) return Colors.CARD_NUMBER_RED;
		else return Colors.CARD_NUMBER_BLACK;
		
	}

	
	/**
	 * Back and joker return early. Weights 11 to 13 (J, Q, K) use the map keyed by suit name plus
	 * card number, such as "HEART" plus "K". Values 2 to 10 and the ace use the generic face for
	 * the suit.
	 */
	public AssetAP3 getCardFaceBig() {		
		if (suit == CardSuit.BACK)
		{
			return AssetAP3.gfx_card_back;
		}
		if (suit == CardSuit.JOKER)
		{
			return AssetAP3.gfx_face_joker_big;
		}

		if (value.getWeight() > 10 && value.getWeight() != 14)
			return AssetAP3.cardFacesBig.get(suit.name()+value.getCardNumber());
		
		switch (suit) {
		case CLUB:
			return AssetAP3.gfx_face_club_big;
		case SPADE:
			return AssetAP3.gfx_face_spade_big;
		case HEART:
			return AssetAP3.gfx_face_heart_big;
		case DIAMOND:
			return AssetAP3.gfx_face_diamond_big;
		}
		return AssetAP3.cardFacesBig.get(suit.name()+value.getCardNumber());
	}
	
	/**
	 * Follows the same selection rules as getCardFaceBig, but with the small assets.
	 */
	public AssetAP3 getCardFaceSmall() {		
		if (suit == CardSuit.BACK)
		{
			return AssetAP3.gfx_card_back;
		}
		if (suit == CardSuit.JOKER)
		{
			return AssetAP3.gfx_face_joker_small;
		}

		if (value.getWeight() > 10 && value.getWeight() != 14)
			return AssetAP3.cardFacesSmall.get(suit.name()+value.getCardNumber());
		switch (suit) {
		case CLUB:
			return AssetAP3.gfx_face_club_small;
		case SPADE:
			return AssetAP3.gfx_face_spade_small;
		case HEART:
			return AssetAP3.gfx_face_heart_small;
		case DIAMOND:
			return AssetAP3.gfx_face_diamond_small;
		}
		return AssetAP3.cardFacesSmall.get(suit.name()+value.getCardNumber());
	}
}
