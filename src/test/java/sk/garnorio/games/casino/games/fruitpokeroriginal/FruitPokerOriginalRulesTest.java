package sk.garnorio.games.casino.games.fruitpokeroriginal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.GLOnlyTextureData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.BonusChecker;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.CardsPackage;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonHigh;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonLow;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards.Cards;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.TexUtils;

import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.*;

/**
 * The machine's rules on its own five cards (ObjectsFPO.cards), plain JUnit: the cards need only a texture atlas,
 * here one whose regions share a 1x1 texture on a GL that does nothing.
 */
public class FruitPokerOriginalRulesTest {

	@BeforeClass
	public static void machineObjects() {
		InvocationHandler nothing = (proxy, method, args) -> {
			Class<?> r = method.getReturnType();
			return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : null;
		};
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, nothing);
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] {Graphics.class}, nothing);
		Texture pixel = new Texture(new GLOnlyTextureData(1, 1, 0, GL20.GL_RGBA, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE));
		TexUtils.textureAtlasFPO = new TextureAtlas();
		for (AssetFPO a : AssetFPO.values()) TexUtils.textureAtlasFPO.addRegion(a.getName(), pixel, 0, 0, 1, 1);
		DataCommon.data = new DataCommon();
		DataFPO.init();
		DataCommon.data.currentBetIndex = 2; // bet 10
		ObjectsFPO.cards = new Cards(0, 0);
	}

	@AfterClass
	public static void forget() {
		Gdx.gl = Gdx.gl20 = null;
		Gdx.graphics = null;
		TexUtils.textureAtlasFPO = null;
		DataCommon.data = null;
		DataFPO.data = null;
		ObjectsFPO.cards = null;
	}

	/** D diamond, L lemon, P plum, M melon, E bell, C cherry, B bar, J joker. */
	private static void hand(String symbols) {
		for (int i = 0; i < 5; i++) ObjectsFPO.cards.cards[i].setImage(Symbol.values()["DLPMECBJ".indexOf(symbols.charAt(i))]);
	}

	@Test
	public void everyRankPaysItsMultiplierOfTheBet() {
		// hand, multiplier of the bet (10)
		String[][] table = {
				{"BBBBB", "1000"}, {"BBBBD", "50"}, {"BBBDL", "20"},
				{"EEEEE", "100"}, {"EEEED", "25"}, {"EEEDL", "5"},
				{"MMMMM", "100"}, {"MMMMD", "25"}, {"MMMDL", "5"},
				{"PPPPP", "50"}, {"PPPPD", "10"}, {"PPPDL", "2"},
				{"LLLLL", "50"}, {"LLLLD", "10"}, {"LLLDP", "2"},
				{"CCCCC", "50"}, {"CCCCD", "10"}, {"CCCDL", "2"},
				{"DDDDD", "1"},
				// jokers are wild; a lone joker pays 1
				{"BBBBJ", "1000"}, {"EEJDL", "5"}, {"DDDDJ", "1"}, {"JDLPE", "1"},
				// with a joker, two bars and two bells make three bars
				{"BBEEJ", "20"},
				// just short: a pair, two pairs, four or three diamonds
				{"CCDLP", "0"}, {"EEBBD", "0"}, {"DDDDL", "0"}, {"DDDLP", "0"},
		};
		for (String[] row : table) {
			hand(row[0]);
			WinChecker.checkWin();
			assertEquals(row[0], 10 * Long.parseLong(row[1]), WinChecker.getWin());
		}
	}

	@Test
	public void cherryAndPokerBonusConditions() {
		// cherry bonus: exactly two cherries, a joker counting as one
		for (String h : new String[] {"CCDLP", "CJDLP"}) {
			hand(h);
			BonusChecker.checkCherryBonus();
			assertTrue(h, BonusChecker.isCherryBonus);
		}
		for (String h : new String[] {"CDLPM", "CCCDL", "CCJDL"}) {
			hand(h);
			BonusChecker.checkCherryBonus();
			assertFalse(h, BonusChecker.isCherryBonus);
		}
		// poker bonus: four or more of cherry, plum, melon or bell (jokers count) not lit yet
		String[][] table = {{"PPPPD", "PLUM"}, {"MMMJD", "MELON"}, {"EEEEE", "BELL"}, {"CCCCJ", "CHERRY"},
				{"PPPDD", null}, {"LLLLD", null}, {"BBBBJ", null}, {"DDDDJ", null}};
		for (String[] row : table) {
			hand(row[0]);
			BonusChecker.checkPokerBonus();
			assertEquals(row[0], row[1], BonusChecker.pokerBonusSymbol == null ? null : BonusChecker.pokerBonusSymbol.name());
			assertEquals(row[0], row[1] != null, BonusChecker.isPokerBonus);
		}
		DataFPO.data.pokerBonusSymbols.put(PLUM, true);
		hand("PPPPD");
		BonusChecker.checkPokerBonus();
		assertFalse(BonusChecker.isPokerBonus);
		assertFalse(DataFPO.data.isFullPokerBonus());
		for (Symbol s : new Symbol[] {CHERRY, MELON, BELL}) DataFPO.data.pokerBonusSymbols.put(s, true);
		assertTrue(DataFPO.data.isFullPokerBonus());
		DataFPO.data.resetPokerBonus();
		// the cherry bonus is full at its 20th
		DataFPO.data.cherryBonusCount = 19;
		assertFalse(DataFPO.data.isFullCherryBonus());
		DataFPO.data.cherryBonusCount = 20;
		assertTrue(DataFPO.data.isFullCherryBonus());
	}

	@Test
	public void packAndGambleGuesses() {
		// the pack: 48 diamonds, 19 lemons, 19 plums, 16 melons, 16 bells, 10 cherries, 10 bars, 1 joker;
		// 81 high cards and 59 low ones (the joker is both)
		CardsPackage pack = new CardsPackage();
		assertEquals(139, pack.getCountOfFullPackage());
		assertEquals(81, pack.getRemainingHigh());
		assertEquals(59, pack.getRemainingLow());
		Map<Symbol, Integer> counts = new EnumMap<>(Symbol.class);
		for (int i = 0; i < 139; i++) counts.merge(pack.next(), 1, Integer::sum);
		assertEquals("{DIAMOND=48, LEMON=19, PLUM=19, MELON=16, BELL=16, CHERRY=10, BAR=10, JOKER=1}", counts.toString());
		assertEquals(0, pack.getRemainingHigh());
		assertEquals(0, pack.getRemainingLow());

		// HIGH wins on plum, melon, bell, lemon, bar and joker; LOW on diamond, cherry and joker
		ButtonHigh high = new ButtonHigh();
		ButtonLow low = new ButtonLow();
		for (Symbol s : Symbol.values()) {
			assertEquals(s.name(), Arrays.asList(PLUM, MELON, BELL, LEMON, BAR, JOKER).contains(s), high.isWin(s));
			assertEquals(s.name(), Arrays.asList(DIAMOND, CHERRY, JOKER).contains(s), low.isWin(s));
		}
	}
}
