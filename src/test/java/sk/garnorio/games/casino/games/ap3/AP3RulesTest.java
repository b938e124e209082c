/*
 * Checks American Poker 3's hand ranking and gamble guesses against the running machine.
 * openMachine starts the app and waits for the AP3 game screen, so the static ObjectsAP3 card
 * places and gamble buttons exist before any check runs. Each hand is written into the five card
 * places through card(), and then WinChecker reads it from there. The chance check also reads
 * DataAP3's held flags, so those flags are set before it is called.
 */
package sk.garnorio.games.casino.games.ap3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.CardSuit;
import sk.garnorio.games.casino.games.ap3.data.CardValue;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.data.WinChecker;
import sk.garnorio.games.casino.games.ap3.data.Wins;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.ap3.screen.AP3GameScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

/** American Poker 3's WinChecker (ranks, jokers, the high pair bonus) and gamble guesses, on the machine's own objects. */
public class AP3RulesTest extends GameTest {

	@Test
	public void everyRankPaysItsMultiplierAndAHighPairWithoutAWinIsTheBonus() {
		openMachine();
		// With a bet of 10, the full win divided by 10 is the pay multiplier. For example, five of
		// a kind at 600 means a full win of 6000.
		DataCommon.data.currentBetIndex = 2; // bet 10
		// The bonus column holds the two card indexes WinChecker marks. The table expects them for
		// a pair of queens and for a joker with a jack, and none for tens, nines, or a joker with
		// a ten.
		String[][] table = {
				// hand, win (multiplier) or "-", bonus cards or "-"
				{"9S 9H 9D 9C *", "W_5_OF_A_KIND 600", "-"},
				{"AS KS QS JS 10S", "W_ROYAL_FLUSH 300", "-"},
				{"AH KH * JH 10H", "W_ROYAL_FLUSH 300", "-"},
				{"KS QS JS 10S 9S", "W_STRAIGHT_FLUSH 80", "-"},
				{"AD 2D 3D 4D 5D", "W_STRAIGHT_FLUSH 80", "-"},
				{"8S 8H 8D 8C 2S", "W_4_OF_A_KIND 40", "-"},
				{"8S 8H * 8C 2S", "W_4_OF_A_KIND 40", "-"},
				{"KS KH KD 3C 3S", "W_FULL_HOUSE 12", "-"},
				{"KS KH * 3C 3S", "W_FULL_HOUSE 12", "-"},
				{"2H 7H 9H JH KH", "W_FLUSH 9", "-"},
				{"2H 7H 9H JH KS", "-", "-"},
				{"5S 6H 7D 8C 9S", "W_STRAIGHT 7", "-"},
				{"5S 6H * 8C 9S", "W_STRAIGHT 7", "-"},
				{"AS 2H 3D 4C 5S", "W_STRAIGHT 7", "-"},
				{"5S 6H 7D 8C 10S", "-", "-"},
				{"4S 4H 4D KC 9S", "W_3_OF_A_KIND 5", "-"},
				{"4S 4H * KC 9S", "W_3_OF_A_KIND 5", "-"},
				{"QS QH QD 7C 9S", "W_3_OF_A_KIND 5", "-"},
				{"JS JH 5D 5C 9S", "W_2_PAIRS 3", "-"},
				{"QS 3H QD 7C 9S", "-", "0 2"},
				{"* JH 3D 7C 9S", "-", "0 1"},
				{"* 10H 3D 7C 2S", "-", "-"},
				{"10S 10H 3D 7C 2S", "-", "-"},
				{"9S 9H 3D 7C 2S", "-", "-"},
		};
		for (String[] row : table) {
			String[] cards = row[0].split(" ");
			for (int i = 0; i < 5; i++) ObjectsAP3.cards.cardPlaces[i].setCardInfo(card(cards[i]));
			WinChecker.checkWinsAndBonus();
			Wins win = WinChecker.getWin();
			// A null win prints as "-", so rows with no rank compare in the same format as winning
			// rows. The hand text is the assertion message, which names the failing row.
			assertEquals(row[0], row[1], win == null ? "-" : win + " " + win.getFullWin() / 10);
			String bonus = WinChecker.isBonus() ? WinChecker.getBonusCardIndex1() + " " + WinChecker.getBonusCardIndex2() : "-";
			assertEquals(row[0], row[2], bonus);
		}
		// Three queens held away from the first places: the chance marks their places in the hand.
		String[] cards = "2S QH 5D QC QS".split(" ");
		for (int i = 0; i < 5; i++) ObjectsAP3.cards.cardPlaces[i].setCardInfo(card(cards[i]));
		// The held flags are set after the cards. checkChance(true) works from them and reports
		// the hand places 1, 3 and 4.
		DataAP3.data.heldInfo.heldInfo = new boolean[] {false, true, false, true, true};
		WinChecker.checkChance(true);
		assertArrayEquals(new Integer[] {1, 3, 4}, WinChecker.getPositions());
	}

	@Test
	public void highWinsFromEightLowUpToSevenAceAndJokerWinBoth() {
		openMachine();
		ButtonsPanelGamble gamble = ObjectsAP3.buttonsPanelGamble;
		StringBuilder high = new StringBuilder();
		StringBuilder low = new StringBuilder();
		// Each card is tried on both buttons. Ace and joker should land in both strings, 2 and 7
		// only in low, and 8 through king only in high.
		for (String c : "2S 7H 8D 10C JS KH AD AC *".split(" ")) {
			if (gamble.high.isWin(card(c))) high.append(c).append(' ');
			if (gamble.low.isWin(card(c))) low.append(c).append(' ');
		}
		assertEquals("8D 10C JS KH AD AC * ", high.toString());
		assertEquals("2S 7H AD AC * ", low.toString());
	}

	/** The machine's objects exist once its screen shows; the rules need no play. */
	private void openMachine() {
		start();
		Ref.game.showLoadingGameScreen(Machine.AMERICAN_POKER_3);
		driver.until("the machine", 20, () -> screen() instanceof AP3GameScreen);
	}

	private static CardInfo card(String c) {
		if (c.equals("*")) return new CardInfo(CardSuit.JOKER, CardValue.JOKER);
		String number = c.substring(0, c.length() - 1);
		CardSuit suit = null;
		// The suit is the standard suit whose enum name starts with the card's last character. The
		// value is matched on everything before it, so "10S" gives number "10". An unmatched value
		// throws with the card text.
		for (CardSuit s : CardSuit.getStandardCardsOnly()) if (s.name().charAt(0) == c.charAt(c.length() - 1)) suit = s;
		for (CardValue v : CardValue.getStandardCardsOnly()) if (v.getCardNumber().equals(number)) return new CardInfo(suit, v);
		throw new IllegalArgumentException(c);
	}
}
