/*
 * Checks American Poker 4's ranking, bonus, autohold, gamble and pack-colour rules without
 * starting the game. freshData replaces the static data singletons and builds Cards and its five
 * CardPlaces through bare(), which skips their constructors. deal() writes a hand straight into
 * those places, and WinChecker reads it from there. Because DataAP4 and ObjectsAP4 are static,
 * each test depends on freshData running first, and bonus counts set inside a test carry over to
 * its later assertions.
 */
package sk.garnorio.games.casino.games.ap4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.CardSuit;
import sk.garnorio.games.casino.games.ap4.data.CardValue;
import sk.garnorio.games.casino.games.ap4.data.CardsPackage;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.data.WinChecker;
import sk.garnorio.games.casino.games.ap4.data.Wins;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.objects.buttons.AbstractGuessButton;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonHigh;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonLow;
import sk.garnorio.games.casino.games.ap4.objects.cards.CardPlace;
import sk.garnorio.games.casino.games.ap4.objects.cards.Cards;
import sk.garnorio.games.casino.utils.DataCommon;

/**
 * American Poker 4's rules, plain JUnit. WinChecker reads the hand from the screen's Cards; its card places and the
 * guess buttons are made without their constructors (which load textures), and only their card data is used.
 */
public class AP4RulesTest {

	/**
	 * Fresh singletons before every test keep pot counts and held flags from one test out of the
	 * next.
	 */
	@Before
	public void freshData() throws Exception {
		DataCommon.data = new DataCommon();
		// Bet index 1 gives a bet of 5, which is why the full win is checked as 5 times the
		// multiplier.
		DataCommon.data.currentBetIndex = 1; // bet 5
		DataAP4.data = new DataAP4();
		ObjectsAP4.cards = bare(Cards.class);
		for (int i = 0; i < 5; i++) ObjectsAP4.cards.cardPlaces[i] = bare(CardPlace.class);
	}

	@Test
	public void everyRankPaysItsMultiplierJokersWild() {
		Object[][] table = {
				{"AS AH AD AC JO", Wins.W_5_OF_A_KIND, 600},
				{"10S JS QS KS AS", Wins.W_ROYAL_FLUSH, 300},
				{"10D JD JO KD AD", Wins.W_ROYAL_FLUSH, 300},
				{"9H 10H JH QH KH", Wins.W_STRAIGHT_FLUSH, 80},
				{"AD 2D 3D 4D 5D", Wins.W_STRAIGHT_FLUSH, 80},
				{"7S 7H 7D 7C 2S", Wins.W_4_OF_A_KIND, 40},
				{"7S JO 7D 2C 7C", Wins.W_4_OF_A_KIND, 40},
				{"KS KH KD 5C 5S", Wins.W_FULL_HOUSE, 12},
				{"KS 5H JO 5C KD", Wins.W_FULL_HOUSE, 12},
				{"2C 7C 9C JC KC", Wins.W_FLUSH, 9},
				{"2C 7C JO JC KC", Wins.W_FLUSH, 9},
				{"5S 6H 7D 8C 9S", Wins.W_STRAIGHT, 7},
				{"AS 2H 3D 4C 5S", Wins.W_STRAIGHT, 7},
				{"KC 10S AH QD JS", Wins.W_STRAIGHT, 7},
				{"5S 6H JO 8C 9S", Wins.W_STRAIGHT, 7},
				{"JO 2H 3D 4C 5S", Wins.W_STRAIGHT, 7},
				{"QS QH QD 4C 9S", Wins.W_3_OF_A_KIND, 5},
				{"QS JO 4D 9C QD", Wins.W_3_OF_A_KIND, 5},
				{"QS QH 4D 4C 9S", Wins.W_2_PAIRS, 3},
		};
		for (Object[] row : table) {
			deal((String) row[0]);
			// checkWinsAndBonus returns true when the hand has a rank. The joker takes whichever
			// card completes it; for example, in 10D JD JO KD AD it stands for the queen.
			assertTrue((String) row[0], WinChecker.checkWinsAndBonus());
			assertEquals((String) row[0], row[1], WinChecker.getWin());
			// Five of a kind gives 5 x 600 = 3000 as the full win.
			assertEquals((String) row[0], 5L * (int) row[2], WinChecker.getWin().getFullWin());
		}
	}

	@Test
	public void handsJustShortOfARankPayTheRankBelowOrNothing() {
		Object[][] table = {
				{"AS AH AD AC 2S", Wins.W_4_OF_A_KIND},
				{"9S 10S JS QS KS", Wins.W_STRAIGHT_FLUSH},
				{"9H 10H JH QH KS", Wins.W_STRAIGHT},
				{"7S 7H 7D 2C 3S", Wins.W_3_OF_A_KIND},
				{"QS QH 4D 8C 9S", null},
				{"2C 7C 9C JC KH", null},
				{"5S 6H 7D 8C 10S", null},
				{"KS AH 2D 3C 4S", null},
				{"JO 2H 5D 9C KS", null},
		};
		for (Object[] row : table) {
			deal((String) row[0]);
			// The return value follows whether a win exists, so rows expecting null also expect
			// false. KS AH 2D 3C 4S shows a straight does not wrap through the ace.
			assertEquals((String) row[0], row[1] != null, WinChecker.checkWinsAndBonus());
			assertEquals((String) row[0], row[1], WinChecker.getWin());
		}
	}

	@Test
	public void oneBonusPerHandWithoutAWin() {
		// The trailing booleans are the places marked for the bonus. In these rows a joker with a
		// king or queen is a minibonus, while a joker with a 9 counts for the 99 pot.
		assertBonus("AS AH 4D 8C 2S", "mini", true, true, false, false, false);
		assertBonus("4D JO 8C KS 2S", "mini", false, true, false, true, false);
		assertBonus("JO 3H 7D 9C QS", "mini", true, false, false, false, true);
		assertBonus("9S 9H 4D 8C 2S", "99", true, true, false, false, false);
		assertBonus("7S 4D 7H 8C 2S", "77", true, false, true, false, false);
		assertBonus("3S 4D 8C 3H 2S", "33", true, false, false, true, false);
		assertBonus("JO 9H 7D 4C 2S", "99", true, true, false, false, false);
		// a win hides the bonus; three of a value or another pair is none
		assertBonus("AS AH 4D 4C 2S", "none");
		assertBonus("AS AH AD 8C 2S", "none");
		assertBonus("10S 10H 4D 8C 2S", "none");
		// a pot at seven stars takes no more: the next one in the order 99, 77, 33 gets the hand
		DataAP4.data.bonus99Count = 7;
		// With the 99 pot at seven, the joker pairs with the 7 instead. A real pair of nines then
		// gets no bonus at all.
		assertBonus("JO 9H 7D 4C 2S", "77");
		assertBonus("9S 9H 4D 8C 2S", "none");
		DataAP4.data.bonus77Count = 7;
		assertBonus("JO 9H 7D 3C 2S", "33");
		// isFullBonus379 stays false until all three pots reach seven, as the next two lines show.
		assertFalse(DataAP4.data.isFullBonus379());
		DataAP4.data.bonus33Count = 7;
		assertBonus("3S 4D 8C 3H 2S", "none");
		assertTrue(DataAP4.data.isFullBonus379());
		// The minibonus is full at a count of 20, unlike the seven stars of the other pots.
		DataAP4.data.minibonusCount = 19;
		assertFalse(DataAP4.data.isFullMinibonus());
		DataAP4.data.minibonusCount = 20;
		assertTrue(DataAP4.data.isFullMinibonus());
	}

	@Test
	public void autoholdKeepsTheBestChance() {
		String[][] table = {
				{"KS KH 5D 8C 2S", "11000"},
				{"2C 7C 9C JC KH", "11110"},
				{"5S 6H 7D 8C KS", "11110"},
				{"JO 2H 5D 9C KS", "10001"},
				{"QS QH QD 4C 9S", "11100"},
				{"AS 4H 7D 9C JS", "00000"},
		};
		for (String[] row : table) {
			// resetAll clears the previous row's result, so each row's holds come only from its
			// own hand. In "11110", places 0 to 3 are held.
			WinChecker.resetAll();
			deal(row[0]);
			// With false, the chance is judged from the dealt hand alone. For example, JO 2H 5D 9C
			// KS keeps the joker and the king.
			WinChecker.checkChance(false);
			boolean[] holds = new boolean[5];
			for (int i = 0; i < 5; i++) holds[i] = row[1].charAt(i) == '1';
			assertArrayEquals(row[0], holds, WinChecker.getHoldWinCards());
		}
		// Three kings held away from the first places: the chance marks their places in the hand
		deal("2S KH 5D KC KS");
		// Here the held flags are set first and checkChance(true) reads them. The hold array comes
		// back as the held kings' places.
		DataAP4.data.heldInfo.heldInfo = new boolean[] {false, true, false, true, true};
		WinChecker.checkChance(true);
		assertArrayEquals(new boolean[] {false, true, false, true, true}, WinChecker.getHoldWinCards());
	}

	@Test
	public void gambleHighOnBlackLowOnRedJokerWinsBoth() throws Exception {
		AbstractGuessButton high = bare(ButtonHigh.class);
		AbstractGuessButton low = bare(ButtonLow.class);
		for (String c : new String[] {"2S", "AC"}) {
			assertTrue(high.isWin(card(c)));
			assertFalse(low.isWin(card(c)));
		}
		for (String c : new String[] {"2H", "AD"}) {
			assertFalse(high.isWin(card(c)));
			assertTrue(low.isWin(card(c)));
		}
		assertTrue(high.isWin(card("JO")));
		assertTrue(low.isWin(card("JO")));

		// Remaining: 26 red and 26 black plus the joker, which counts in both; the pack asks to shuffle at 15 left
		CardsPackage pack = new CardsPackage();
		// Both counts start at 27 because the joker counts as red and as black. Each draw lowers
		// red unless the card is black, and lowers black unless it is red. So over 53 draws, 26 +
		// 26 + 2 decrements use up all 54.
		int red = 27, black = 27;
		for (int i = 0; i < 53; i++) {
			// mustShuffle turns true from draw index 38, when 53 - 38 = 15 cards remain.
			assertEquals(i >= 38, pack.mustShuffle());
			CardInfo c = pack.next();
			if (!c.isBlack()) red--;
			if (!c.isRed()) black--;
			assertEquals(red, pack.remainingRed);
			assertEquals(black, pack.remainingBlack);
		}
		assertEquals(0, red + black);
	}

	private static void assertBonus(String hand, String bonus, boolean... cards) {
		deal(hand);
		WinChecker.checkWinsAndBonus();
		// Exactly one of the four flags should match the expected name, and "none" expects all
		// four false.
		assertEquals(hand + " minibonus", bonus.equals("mini"), WinChecker.isMinibonus());
		assertEquals(hand + " 99", bonus.equals("99"), WinChecker.isBonus99());
		assertEquals(hand + " 77", bonus.equals("77"), WinChecker.isBonus77());
		assertEquals(hand + " 33", bonus.equals("33"), WinChecker.isBonus33());
		if (cards.length > 0) assertArrayEquals(hand, cards, WinChecker.getBonusCards());
	}

	private static void deal(String hand) {
		String[] cards = hand.split(" ");
		// cardInfo is written directly on the bare places, and WinChecker reads the hand from
		// them.
		for (int i = 0; i < 5; i++) ObjectsAP4.cards.cardPlaces[i].cardInfo = card(cards[i]);
	}

	private static CardInfo card(String name) {
		if (name.equals("JO")) return new CardInfo(CardSuit.JOKER, CardValue.JOKER);
		String number = name.substring(0, name.length() - 1);
		char suit = name.charAt(name.length() - 1);
		CardSuit s = null;
		// The suit is the standard suit whose enum name starts with the last character. The value
		// is matched on the rest, so "10S" gives "10". An unmatched value throws.
		for (CardSuit cs : CardSuit.getStandardCardsOnly()) if (cs.name().charAt(0) == suit) s = cs;
		for (CardValue v : CardValue.getStandardCardsOnly()) if (v.getCardNumber().equals(number)) return new CardInfo(s, v);
		throw new IllegalArgumentException(name);
	}

	/** An instance of the game's own class without running its constructor. */
	private static <T> T bare(Class<T> type) throws Exception {
		// Reaches sun.misc.Unsafe's singleton by reflection and calls allocateInstance. That
		// builds the object with every field at its default (null, 0 or false) and runs no
		// constructor or field initialiser.
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Object unsafe = f.get(null);
		T made = type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
		// Because Cards' constructor is skipped, its place array is created here with five null
		// slots, which freshData then fills.
		if (made instanceof Cards) ((Cards) made).cardPlaces = new CardPlace[5];
		return made;
	}
}
