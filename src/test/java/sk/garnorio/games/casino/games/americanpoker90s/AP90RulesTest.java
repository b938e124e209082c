/*
 * Checks the machine's rule code directly, without playing a round. Each test opens the American
 * Poker 90 screen and writes hands into its card places with showHand. It then calls WinChecker or
 * the gamble buttons on those cards. Tables of hands give the expected rank and payout, the
 * minibonus cards or the autohold positions. The last test also checks the pack's size and when it
 * asks for a reshuffle.
 */
package sk.garnorio.games.casino.games.americanpoker90s;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardSuit;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardValue;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardsPackage;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.WinChecker;
import sk.garnorio.games.casino.games.americanpoker90s.data.Wins;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.americanpoker90s.screen.AP90GameScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

/** The machine's hand, minibonus, autohold and gamble rules, on the cards of its own screen. */
public class AP90RulesTest extends GameTest {
	/**
	 * Runs before every test; showLoadingGameScreen goes straight to the machine, without tapping
	 * its home box or accepting the agreement.
	 */
	@Before
	public void openMachine() {
		start();
		Ref.game.showLoadingGameScreen(Machine.AMERICAN_POKER_90);
		driver.until("the machine", 20, () -> screen() instanceof AP90GameScreen);
	}

	/** "JS" = jack of spades, "10H", "*" = joker. */
	private static CardInfo card(String name) {
		// The joker is JOKER in both suit and value; any other name is a CardValue number plus the
		// first letter of a CardSuit name, so "10H" splits into "10" and 'H'.
		if (name.equals("*")) return new CardInfo(CardSuit.JOKER, CardValue.JOKER);
		String number = name.substring(0, name.length() - 1);
		// get() throws when no standard value matches, so a misspelt card in a table fails the
		// test at once.
		CardValue value = Arrays.stream(CardValue.getStandardCardsOnly()).filter(v -> v.getCardNumber().equals(number)).findFirst().get();
		CardSuit suit = Arrays.stream(CardSuit.getStandardCardsOnly()).filter(s -> s.name().charAt(0) == name.charAt(name.length() - 1)).findFirst().get();
		return new CardInfo(suit, value);
	}

	private static void showHand(String hand) {
		String[] cards = hand.split(" ");
		// The hand needs at least five names; fewer throw, and any beyond five are ignored.
		for (int i = 0; i < 5; i++) ObjectsAP90.cards.cardPlaces[i].setCardInfo(card(cards[i]));
	}

	@Test
	public void everyRankPaysItsMultiplierJokersAreWildAndHandsJustShortPayTheRankBelow() {
		// Each expected payout is 20 times the row's multiplier, for example a full house pays 20
		// x 12 = 240.
		DataCommon.data.currentBetIndex = 3; // 20
		// Rows pair a hand with its Wins rank (null for none) and multiplier; jokers fill any
		// rank, an ace can start A-2-3-4-5, a straight never wraps past the king, and one pair
		// alone pays nothing.
		Object[][] table = {
				{"* 7H 7D 7C 7S", Wins.W_5_OF_A_KIND, 600},
				{"10H JH QH KH AH", Wins.W_ROYAL_FLUSH, 300},
				{"10H JH * KH AH", Wins.W_ROYAL_FLUSH, 300},
				{"5C 6C 7C 8C 9C", Wins.W_STRAIGHT_FLUSH, 80},
				{"9H 10H * QH KH", Wins.W_STRAIGHT_FLUSH, 80},
				{"9S 9H 9D 9C 2S", Wins.W_4_OF_A_KIND, 40},
				{"2S 9S 9D * 9H", Wins.W_4_OF_A_KIND, 40},
				{"KS 4H KD 4C KH", Wins.W_FULL_HOUSE, 12},
				{"KS KH * 4C 4S", Wins.W_FULL_HOUSE, 12},
				{"2D 5D 9D JD KD", Wins.W_FLUSH, 9},
				{"* 5D 9D JD KD", Wins.W_FLUSH, 9},
				{"8S 5H 6D 7C 4S", Wins.W_STRAIGHT, 7},
				{"AS 2H * 4C 5S", Wins.W_STRAIGHT, 7},
				{"* JH QD KC AS", Wins.W_STRAIGHT, 7},
				{"10H JH QH KH AS", Wins.W_STRAIGHT, 7},
				{"QS QH QD 5C 9S", Wins.W_3_OF_A_KIND, 5},
				{"2S QH * 5C QS", Wins.W_3_OF_A_KIND, 5},
				{"KS KH KD 4C 5S", Wins.W_3_OF_A_KIND, 5},
				{"8S 8H 3D 3C KS", Wins.W_2_PAIRS, 3},
				{"AS AH 3D 7C 9S", null, 0},
				{"2S 5H 9D JC *", null, 0},
				{"4S 5H 6D 7C 9S", null, 0},
				{"KS AH 2D 3C 4S", null, 0},
				{"2D 5D 9D JD KS", null, 0},
		};
		for (Object[] row : table) {
			showHand((String) row[0]);
			WinChecker.checkWinsAndBonus();
			assertEquals((String) row[0], row[1], WinChecker.getWin());
			// The payout is checked only on winning rows, because getWin is null otherwise.
			if (row[1] != null) assertEquals((String) row[0], 20L * (int) row[2], WinChecker.getWin().getFullWin());
		}
	}

	@Test
	public void theMinibonusCountsAPairOfJacksOrBetterOnlyOnAHandWithoutAWin() {
		// Rows give the hand, whether it counts for the minibonus and, when it does, the places
		// marked; pairs below jacks and winning hands such as two pairs or three kings do not
		// count, and a joker pairs with a queen.
		Object[][] table = {
				{"JS 3H JD 7C 9S", true, new boolean[] {true, false, true, false, false}},
				{"2S AH 5D 7C AC", true, new boolean[] {false, true, false, false, true}},
				{"2S QH 5D 7C *", true, new boolean[] {false, true, false, false, true}},
				{"10S 10H 5D 7C 2S", false, null},
				{"10S * 5D 7C 2S", false, null},
				{"JS JH 5D 5C 2S", false, null},
				{"KS KH KD 5C 2S", false, null},
		};
		for (Object[] row : table) {
			showHand((String) row[0]);
			WinChecker.checkWinsAndBonus();
			assertEquals((String) row[0], row[1], WinChecker.isBonus());
			if (row[2] != null) assertArrayEquals((String) row[0], (boolean[]) row[2], WinChecker.getBonusCards());
		}
	}

	@Test
	public void autoholdFindsTheChanceAndTheGambleGuessesGoByColour() {
		// Rows give the hand and the places autohold keeps, space-separated: a pair, a lone joker,
		// a joker with a queen, four to a straight, four to a flush, or nothing.
		Object[][] chances = {
				{"5S 5H 9D QC 2S", "0 1"},
				{"2S * 9D 4C 6H", "1"},
				{"2S * 9D QC 6H", "1 3"},
				{"2S 3H 4D 5C QH", "0 1 2 3"},
				{"2D 8D JD KD 4S", "0 1 2 3"},
				{"2S 7H 9D QC 4H", ""},
		};
		for (Object[] row : chances) {
			showHand((String) row[0]);
			// resetAll runs before every checkChance(false), so each row is judged on its own.
			WinChecker.resetAll();
			WinChecker.checkChance(false);
			StringBuilder held = new StringBuilder();
			for (int i : WinChecker.getPositions()) held.append(held.length() > 0 ? " " : "").append(i);
			assertEquals((String) row[0], row[1], held.toString());
		}
		// Three queens held away from the first places: the chance marks their places in the hand.
		showHand("2S QH 5D QC QS");
		DataAP90.data.heldInfo.heldInfo = new boolean[] {false, true, false, true, true};
		// Here checkChance(true) runs after heldInfo is set by hand, and the positions expected
		// are exactly those held places.
		WinChecker.checkChance(true);
		assertArrayEquals(new Integer[] {1, 3, 4}, WinChecker.getPositions());

		ButtonsPanelGamble gamble = ObjectsAP90.buttonsPanelGamble;
		String[] cards = {"2S", "AC", "10H", "KD", "*"};
		// HIGH wins on spades and clubs, LOW on hearts and diamonds, and the joker wins for both.
		boolean[] high = {true, true, false, false, true};
		boolean[] low = {false, false, true, true, true};
		for (int i = 0; i < cards.length; i++) {
			assertEquals("HIGH on " + cards[i], high[i], gamble.high.isWin(card(cards[i])));
			assertEquals("LOW on " + cards[i], low[i], gamble.low.isWin(card(cards[i])));
		}

		// The pack the guesses come from: 52 cards and one joker; a reshuffle is due with 15 left.
		CardsPackage pack = new CardsPackage();
		Set<String> names = new HashSet<>();
		// Each card has a distinct name, so 53 distinct names mean no card repeats; index 53 is
		// past the end and gives null.
		for (int i = 0; i < 53; i++) names.add(AP90PlayTest.name(pack.getByIndex(i)));
		assertEquals(53, names.size());
		assertNull(pack.getByIndex(53));
		// At index 37, 53 - 37 = 16 cards remain and no shuffle is due; one next() leaves 15, and
		// mustShuffle turns true.
		pack.index = 37;
		assertFalse(pack.mustShuffle());
		pack.next();
		assertTrue(pack.mustShuffle());
	}
}
