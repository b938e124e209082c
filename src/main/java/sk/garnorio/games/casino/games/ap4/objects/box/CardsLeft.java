/*
 * Grid of text labels, one for each standard suit and value pair plus a single joker label, whose
 * colours mark cards as active or inactive. All labels are built once into a suit-to-value map and
 * start inactive. allTurnOn and allTurnOff recolour every label, and turnOff greys out the single
 * label found through a CardInfo's suit and value.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.CardSuit;
import sk.garnorio.games.casino.games.ap4.data.CardValue;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.Colors;

//###############################################
// CardsLeft extends AGGroup
// 
// 

public class CardsLeft extends AGGroup {

	private Map<CardSuit, Map<CardValue, BitmapText>> map = new HashMap<CardSuit, Map<CardValue, BitmapText>>();
	/**
	 * Left x offset of each standard suit column, with columns 28 apart.
	 */
	private Map<CardSuit, Integer> xpos = new HashMap<CardSuit, Integer>();

	public CardsLeft(int x, int y) {

		setPosition(x, y);

		xpos.put(CardSuit.HEART, 0);
		xpos.put(CardSuit.DIAMOND, 28);
		xpos.put(CardSuit.SPADE, 56);
		xpos.put(CardSuit.CLUB, 84);

		map.put(CardSuit.HEART, new HashMap<CardValue, BitmapText>());
		map.put(CardSuit.DIAMOND, new HashMap<CardValue, BitmapText>());
		map.put(CardSuit.SPADE, new HashMap<CardValue, BitmapText>());
		map.put(CardSuit.CLUB, new HashMap<CardValue, BitmapText>());
		// The JOKER entry gets only the joker label, which is added after the loop.
		map.put(CardSuit.JOKER, new HashMap<CardValue, BitmapText>());

		for (CardValue value : CardValue.getStandardCardsOnly()) {

			for (CardSuit suit : CardSuit.getStandardCardsOnly()) {
				BitmapText bitmap = BitmapText.builder.getCardLeft("0");

				// Values with weight above 8 go to a second block 598 pixels further right, with
				// their rows starting again 7 indexes lower. For example, index 9 gives y =
				// (9-7)*39 = 78.
				int itemXPos = xpos.get(suit) + 2;
				if (value.getWeight() > 8) itemXPos = xpos.get(suit) + 598;

				int itemYPos = value.getIndex() * 39;
				if (value.getWeight() > 8) itemYPos = (value.getIndex() - 7) * 39;

				bitmap.setPosition(itemXPos, itemYPos);

				// The value "10" is shown as "0", and every other value uses its card number text.
				if (value.getCardNumber().equals("10")) {
					bitmap.setText("0");
				}
				else {
					bitmap.setText(value.getCardNumber());
				}
				addActor(bitmap);
				map.get(suit).put(value, bitmap);
			}
		}

		BitmapText bitmap = BitmapText.builder.getCardLeft("JOKER");
		bitmap.setPosition(639, 241);
		addActor(bitmap);
		map.get(CardSuit.JOKER).put(CardValue.JOKER, bitmap);

		// Every label starts inactive, including the joker label.
		allTurnOff();
	}

	public void allTurnOn() {
		for (CardValue value : CardValue.getStandardCardsOnly()) {
			for (CardSuit suit : CardSuit.getStandardCardsOnly()) {
				map.get(suit).get(value).color(Colors.CARDS_LEFT_ACTIVE);
			}
		}
		map.get(CardSuit.JOKER).get(CardValue.JOKER).color(Colors.CARDS_LEFT_ACTIVE);
	}

	public void allTurnOff() {
		for (CardValue value : CardValue.getStandardCardsOnly()) {
			for (CardSuit suit : CardSuit.getStandardCardsOnly()) {
				map.get(suit).get(value).color(Colors.CARDS_LEFT_INACTIVE);
			}
		}
		map.get(CardSuit.JOKER).get(CardValue.JOKER).color(Colors.CARDS_LEFT_INACTIVE);
	}

	public void turnOff(CardInfo cardInfo) {
		// The suit and value pair must have a label. A JOKER suit with a non-joker value, for
		// instance, finds no entry and the call fails.
		map.get(cardInfo.getSuit()).get(cardInfo.getValue()).color(Colors.CARDS_LEFT_INACTIVE);
	}
}
