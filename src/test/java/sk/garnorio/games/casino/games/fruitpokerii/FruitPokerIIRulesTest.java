package sk.garnorio.games.casino.games.fruitpokerii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.*;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.games.fruitpokerii.data.BonusChecker;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonHigh;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonLow;
import sk.garnorio.games.casino.games.fruitpokerii.objects.cards.Cards;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TextureAtlasGame;
import sk.garnorio.games.casino.utils.TexUtils;

/** Fruit Poker II's WinChecker, BonusChecker and guesses over the machine's own cards (which need its atlas). */
public class FruitPokerIIRulesTest extends GameTest {

	@Before
	public void machineCards() {
		start();
		Ref.assetManager.load(TextureAtlasGame.FPII.getFileName(), TextureAtlas.class);
		Ref.assetManager.finishLoading();
		TexUtils.initFPII();
		ObjectsFPII.cards = new Cards(0, 0);
	}

	private static void hand(Symbol... symbols) {
		for (int i = 0; i < 5; i++) ObjectsFPII.cards.cards[i].symbol = symbols[i];
	}

	@Test
	public void everyRankPaysItsMultiplierJokersWild() {
		DataCommon.data.currentBetIndex = 2; // bet 10
		Object[][] table = {
				// hand, paying symbol, count, multiplier (null: no win)
				{new Symbol[] {BAR, BAR, BAR, BAR, BAR}, BAR, 5, 1000},
				{new Symbol[] {BAR, JOKER, BAR, BAR, BAR}, BAR, 5, 1000},
				{new Symbol[] {BAR, BAR, LEMON, BAR, BAR}, BAR, 4, 50},
				{new Symbol[] {BAR, BAR, BAR, CHERRY, CHERRY}, BAR, 3, 20},
				{new Symbol[] {CHERRY, CHERRY, CHERRY, CHERRY, CHERRY}, CHERRY, 5, 50},
				{new Symbol[] {CHERRY, JOKER, CHERRY, CHERRY, BELL}, CHERRY, 4, 10},
				{new Symbol[] {CHERRY, PLUM, CHERRY, CHERRY, BELL}, CHERRY, 3, 2},
				{new Symbol[] {BELL, BELL, BELL, BELL, BELL}, BELL, 5, 100},
				{new Symbol[] {BELL, BELL, BELL, BELL, DIAMOND}, BELL, 4, 25},
				{new Symbol[] {LEMON, BELL, BELL, JOKER, DIAMOND}, BELL, 3, 5},
				{new Symbol[] {MELON, MELON, MELON, JOKER, MELON}, MELON, 5, 100},
				{new Symbol[] {MELON, MELON, DIAMOND, MELON, MELON}, MELON, 4, 25},
				{new Symbol[] {MELON, MELON, DIAMOND, MELON, PLUM}, MELON, 3, 5},
				{new Symbol[] {PLUM, PLUM, PLUM, PLUM, PLUM}, PLUM, 5, 50},
				{new Symbol[] {PLUM, PLUM, JOKER, PLUM, LEMON}, PLUM, 4, 10},
				{new Symbol[] {PLUM, PLUM, PLUM, LEMON, LEMON}, PLUM, 3, 2},
				{new Symbol[] {LEMON, LEMON, LEMON, LEMON, JOKER}, LEMON, 5, 50},
				{new Symbol[] {LEMON, LEMON, LEMON, LEMON, BAR}, LEMON, 4, 10},
				{new Symbol[] {LEMON, DIAMOND, JOKER, LEMON, BAR}, LEMON, 3, 2},
				{new Symbol[] {DIAMOND, DIAMOND, DIAMOND, DIAMOND, DIAMOND}, DIAMOND, 5, 1},
				{new Symbol[] {DIAMOND, DIAMOND, JOKER, DIAMOND, DIAMOND}, DIAMOND, 5, 1},
				// with the joker two pairs make three of the first in the order bar, cherry, bell, melon, plum, lemon
				{new Symbol[] {BELL, CHERRY, JOKER, BELL, CHERRY}, CHERRY, 3, 2},
				// a lone joker pays 1 when it completes nothing better
				{new Symbol[] {JOKER, CHERRY, LEMON, PLUM, BAR}, JOKER, 1, 1},
				{new Symbol[] {DIAMOND, DIAMOND, DIAMOND, JOKER, LEMON}, JOKER, 1, 1},
				// just short: four diamonds, two pairs, a pair
				{new Symbol[] {DIAMOND, DIAMOND, DIAMOND, DIAMOND, BAR}, null, 0, 0},
				{new Symbol[] {BAR, BAR, CHERRY, CHERRY, DIAMOND}, null, 0, 0},
				{new Symbol[] {MELON, MELON, BELL, PLUM, LEMON}, null, 0, 0},
		};
		for (Object[] row : table) {
			hand((Symbol[]) row[0]);
			WinChecker.checkWin();
			String what = Arrays.toString((Symbol[]) row[0]);
			assertEquals(what, row[1], WinChecker.winSymbol);
			assertEquals(what, row[2], WinChecker.winCount);
			assertEquals(what, 10L * (Integer) row[3], WinChecker.getWin());
		}
	}

	@Test
	public void autoholdChanceAndHeldChance() {
		hand(LEMON, BAR, DIAMOND, BAR, PLUM);
		WinChecker.checkChance(false);
		assertEquals(BAR, WinChecker.chanceSymbol);
		assertArrayEquals(new Integer[] {1, 3}, WinChecker.chancePositions);
		// the joker pairs with the first symbol in the order
		hand(DIAMOND, LEMON, JOKER, CHERRY, DIAMOND);
		WinChecker.checkChance(false);
		assertEquals(CHERRY, WinChecker.chanceSymbol);
		assertArrayEquals(new Integer[] {2, 3}, WinChecker.chancePositions);
		// diamonds are no chance to autohold, only among held cards (four of them)
		hand(DIAMOND, DIAMOND, DIAMOND, DIAMOND, LEMON);
		WinChecker.checkChance(false);
		assertEquals(0, WinChecker.chanceCount);
		for (int i = 0; i < 4; i++) DataFPII.data.heldInfo.setHeld(i, true);
		WinChecker.checkChance(true);
		assertEquals(DIAMOND, WinChecker.chanceSymbol);
		assertEquals(4, WinChecker.chanceCount);
	}

	@Test
	public void cherryAndPokerBonusConditionsAndGuesses() {
		// cherry bonus: exactly two cherries, the joker counting as one
		Object[][] cherry = {
				{new Symbol[] {CHERRY, LEMON, CHERRY, BAR, PLUM}, true},
				{new Symbol[] {JOKER, LEMON, CHERRY, BAR, PLUM}, true},
				{new Symbol[] {CHERRY, LEMON, CHERRY, CHERRY, PLUM}, false},
				{new Symbol[] {CHERRY, LEMON, DIAMOND, BAR, PLUM}, false},
		};
		for (Object[] row : cherry) {
			hand((Symbol[]) row[0]);
			BonusChecker.checkCherryBonus();
			assertEquals(Arrays.toString((Symbol[]) row[0]), row[1], BonusChecker.isCherryBonus);
		}
		// poker bonus: four or more of cherry, plum, melon or bell (jokers wild) not yet lit
		Object[][] poker = {
				{new Symbol[] {PLUM, PLUM, JOKER, PLUM, LEMON}, PLUM},
				{new Symbol[] {MELON, MELON, MELON, MELON, MELON}, MELON},
				{new Symbol[] {BELL, BELL, BELL, BELL, DIAMOND}, BELL},
				{new Symbol[] {CHERRY, JOKER, CHERRY, CHERRY, BAR}, CHERRY},
				{new Symbol[] {CHERRY, PLUM, CHERRY, CHERRY, BAR}, null},
				{new Symbol[] {LEMON, LEMON, LEMON, LEMON, BAR}, null},
				{new Symbol[] {BAR, BAR, BAR, BAR, JOKER}, null},
		};
		for (Object[] row : poker) {
			hand((Symbol[]) row[0]);
			BonusChecker.checkPokerBonus();
			assertEquals(Arrays.toString((Symbol[]) row[0]), row[1], BonusChecker.pokerBonusSymbol);
			assertEquals(row[1] != null, BonusChecker.isPokerBonus);
		}
		// a lit symbol adds nothing; all four lit make the full bonus
		DataFPII.data.pokerBonusSymbols.put(PLUM, true);
		hand(PLUM, PLUM, JOKER, PLUM, LEMON);
		BonusChecker.checkPokerBonus();
		assertEquals(false, BonusChecker.isPokerBonus);
		DataFPII.data.pokerBonusSymbols.put(CHERRY, true);
		DataFPII.data.pokerBonusSymbols.put(MELON, true);
		assertEquals(false, DataFPII.data.isFullPokerBonus());
		DataFPII.data.pokerBonusSymbols.put(BELL, true);
		assertEquals(true, DataFPII.data.isFullPokerBonus());
		DataFPII.data.cherryBonusCount = 19;
		assertEquals(false, DataFPII.data.isFullCherryBonus());
		DataFPII.data.cherryBonusCount = 20;
		assertEquals(true, DataFPII.data.isFullCherryBonus());

		// gamble: high wins on lemon, plum, melon, bell, bar; low on diamond, cherry; the joker wins both
		ButtonHigh high = new ButtonHigh();
		ButtonLow low = new ButtonLow();
		for (Symbol s : Symbol.values()) {
			boolean isLow = s == DIAMOND || s == CHERRY;
			assertEquals(s.name(), !isLow || s == JOKER, high.isWin(s));
			assertEquals(s.name(), isLow || s == JOKER, low.isWin(s));
		}
	}
}
