package sk.garnorio.games.casino.games.fruitpokeroriginal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.firebase.FireUserDBRow;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.CardsPackage;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.AbstractButton;
import sk.garnorio.games.casino.games.fruitpokeroriginal.screen.FPOGameScreen;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.*;

/** Fruit Poker Original opened from its box on the home screen and played with taps, the back key and real frame time. */
public class FruitPokerOriginalPlayTest extends GameTest {

	@Test
	public void insertBetDealHoldDrawGambleTakeCashOutAndBackKey() throws Exception {
		start();
		agree();
		DataCommon.data.settingsSpeed = 2;
		open();
		assertEquals(GameState.IDLE, DataFPO.data.gameState);

		// Insert coins: one unit, then held down until the wallet is empty, then the shop
		long unit = DataCommon.data.getWalletToCreditOneUnit();
		driver.tap(ObjectsFPO.buttonsPanelPlay.insertCoins);
		assertEquals(2500 - unit, DataCommon.data.getWallet());
		assertEquals(unit, DataCommon.data.credit);
		assertEquals(GameState.READY_TO_PLAY, DataFPO.data.gameState);

		// With credit 200 the bet steps up to 100 (credit >= 2 x bet), then wraps; down from 2 wraps to 100
		for (long bet : new long[] {5, 10, 20, 50, 100, 2}) {
			tapWhenNormal(ObjectsFPO.buttonsPanelPlay.betUp);
			assertEquals(bet, DataCommon.data.getBet());
		}
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.betDown);
		assertEquals(100, DataCommon.data.getBet());

		driver.hold(ObjectsFPO.buttonsPanelPlay.insertCoins, "the wallet inserted", 5, () -> DataCommon.data.getWallet() == 0);
		assertEquals(2500, DataCommon.data.credit);
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.insertCoins);
		assertEquals("ShopDialog", openDialog());
		driver.back();
		assertEquals("none", openDialog());

		// above the free max bet (500) the bet stays and the max-bet dialog opens
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.betUp);
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.betUp);
		assertEquals(500, DataCommon.data.getBet());
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.betUp);
		assertEquals(500, DataCommon.data.getBet());
		assertEquals("BetProgressDialog", openDialog());
		driver.back();

		// Deal: the bet leaves the credit, five cards are shown; tapping the cards holds them
		deal(DIAMOND, LEMON, PLUM, MELON, BAR);
		assertEquals(2000, DataCommon.data.credit);
		assertCards(DIAMOND, LEMON, PLUM, MELON, BAR);
		assertEquals(GameState.DEALT_1, DataFPO.data.gameState);
		for (int i = 0; i < 5; i++) driver.tap(ObjectsFPO.cards.cards[i]);
		assertHeld(true, true, true, true, true);
		// a draw with all five held costs nothing and gives nothing; the next deal costs a bet again
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.deal);
		assertEquals(2000, DataCommon.data.credit);

		// autohold holds the three bells, a tap holds a card, a tap unholds it
		deal(BELL, BELL, BELL, LEMON, DIAMOND, /* draw */ PLUM, DIAMOND, /* gamble */ PLUM);
		assertEquals(1500, DataCommon.data.credit);
		assertCards(BELL, BELL, BELL, LEMON, DIAMOND);
		assertHeld(true, true, true, false, false);
		driver.tap(ObjectsFPO.cards.cards[3]);
		assertHeld(true, true, true, true, false);
		driver.tap(ObjectsFPO.cards.cards[3]);
		assertHeld(true, true, true, false, false);

		// Draw (it costs a bet too) replaces the cards not held; three bells pay 5 x bet
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.deal);
		assertEquals(1000, DataCommon.data.credit);
		driver.until("the gamble", 10, () -> DataFPO.data.gameState == GameState.GAMBLE);
		assertCards(BELL, BELL, BELL, PLUM, DIAMOND);
		assertEquals(2500, DataCommon.data.win);
		// Remaining: 81 high and 59 low cards in a full pack, less those dealt since the shuffle
		assertEquals("HIGH 72", text(ObjectsFPO.remaining.titleHigh));
		assertEquals("56 LOW", text(ObjectsFPO.remaining.titleLow));

		// A right guess doubles the win; half goes to the credit and the gamble goes on, all ends it
		tapWhenNormal(ObjectsFPO.buttonsPanelGamble.high);
		assertEquals(5000, DataCommon.data.win);
		tapWhenNormal(ObjectsFPO.buttonsPanelGamble.half);
		driver.until("half taken", 5, () -> ObjectsFPO.buttonsPanelGamble.all.isNormalState());
		assertEquals(2500, DataCommon.data.win);
		assertEquals(3500, DataCommon.data.credit);
		assertEquals(GameState.GAMBLE, DataFPO.data.gameState);
		tapWhenNormal(ObjectsFPO.buttonsPanelGamble.all);
		driver.until("all taken", 5, () -> DataFPO.data.gameState == GameState.READY_TO_PLAY);
		assertEquals(0, DataCommon.data.win);
		assertEquals(6000, DataCommon.data.credit);

		// Cash out
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.cashOut);
		assertEquals(6000, DataCommon.data.getWallet());
		assertEquals(0, DataCommon.data.credit);
		assertEquals(GameState.IDLE, DataFPO.data.gameState);
		assertEquals("Insert coins", text(ObjectsFPO.infoText));

		// The back key: saved, written, unloaded, home
		driver.back();
		assertHome(6000);
	}

	@Test
	public void pokerAndCherryBonusesWrongGuessAndBackButton() throws Exception {
		start();
		agree();
		DataCommon.data.settingsSpeed = 2;
		// a returning player: three poker bonus symbols lit, the cherry bonus one short of full
		DataFPO.data.pokerBonusSum = 1000;
		DataFPO.data.pokerBonusSymbols.put(PLUM, true);
		DataFPO.data.pokerBonusSymbols.put(MELON, true);
		DataFPO.data.pokerBonusSymbols.put(BELL, true);
		DataFPO.data.cherryBonusCount = 19;
		DataFPO.data.cherryBonusSum = 300;
		open();
		driver.tap(ObjectsFPO.buttonsPanelPlay.insertCoins);
		assertEquals(200, DataCommon.data.credit);

		// four cherries pay 10 x bet and light the last poker bonus symbol: the poker bonus pays its sum (1000 + 10 x bet)
		deal(CHERRY, CHERRY, CHERRY, LEMON, DIAMOND, /* draw */ CHERRY, BELL, /* gamble */ PLUM);
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.deal);
		driver.until("the gamble", 10, () -> DataFPO.data.gameState == GameState.GAMBLE);
		assertEquals(20 + 1020, DataCommon.data.win);
		assertEquals(0, DataFPO.data.pokerBonusSum);
		assertFalse(DataFPO.data.pokerBonusSymbols.containsValue(true));

		// A wrong guess clears the win
		tapWhenNormal(ObjectsFPO.buttonsPanelGamble.low);
		assertEquals(0, DataCommon.data.win);
		driver.until("the play scene", 5, () -> DataFPO.data.gameState == GameState.READY_TO_PLAY);

		// a joker and a cherry without three of a kind give the cherry bonus instead of the joker's pay;
		// the 20th fills it and it pays its sum (300 + bet)
		deal(JOKER, CHERRY, DIAMOND, DIAMOND, LEMON, /* draw */ DIAMOND, BAR, PLUM);
		assertHeld(true, true, false, false, false);
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.deal);
		driver.until("the gamble", 10, () -> DataFPO.data.gameState == GameState.GAMBLE);
		assertEquals(302, DataCommon.data.win);
		assertEquals(0, DataFPO.data.cherryBonusCount);
		assertEquals(0, DataFPO.data.cherryBonusSum);
		assertEquals(192, DataCommon.data.credit);

		// The back button with credit and win on the machine: both go to the wallet
		driver.tap(ObjectsFPO.buttonBackHome);
		assertHome(2300 + 192 + 302);
	}

	private void open() throws Exception {
		openMachine(Machine.FRUIT_POKER_ORIGINAL);
		assertTrue(screen() instanceof FPOGameScreen);
	}

	private void assertHome(long wallet) {
		driver.until("the home screen", 5, () -> screen() instanceof HomeScreen);
		assertEquals(wallet, DataCommon.data.getWallet());
		assertEquals(0, DataCommon.data.credit);
		AtomicLong written = new AtomicLong(-1);
		GdxFIRDatabase.inst().inReference("/prod/users/" + DataCommon.data.firebaseUserID).readValue(FireUserDBRow.class)
				.then(row -> written.set(row.getW()));
		assertEquals(wallet, written.get());
		assertEquals(0, DataCommon.data.win);
		for (AssetFPO a : AssetFPO.values()) assertFalse(a.getName(), Ref.assetManager.isLoaded(a.getName()));
	}

	/** Taps deal and, before the cards are drawn, orders the next cards of the pack (its own list, swapping, so counts are kept). */
	@SuppressWarnings("unchecked")
	private void deal(Symbol... next) throws Exception {
		tapWhenNormal(ObjectsFPO.buttonsPanelPlay.deal);
		// the first deal after inserting shuffles (after the sync) and then deals; a later one deals at once
		driver.until("the shuffle or deal", 5, () -> DataFPO.data.gameState == GameState.SHUFFLING || DataFPO.data.gameState == GameState.DEALING_1);
		CardsPackage pack = DataFPO.data.cardsPackage;
		Field f = CardsPackage.class.getDeclaredField("cards");
		f.setAccessible(true);
		List<Symbol> cards = (List<Symbol>) f.get(pack);
		for (int i = 0; i < next.length; i++) {
			Collections.swap(cards, pack.index + i, cards.subList(pack.index + i, cards.size()).indexOf(next[i]) + pack.index + i);
		}
		driver.until("the cards", 10, () -> DataFPO.data.gameState == GameState.DEALT_1 || DataFPO.data.gameState == GameState.HELD);
	}

	private void tapWhenNormal(AbstractButton button) {
		driver.until("the button", 10, button::isNormalState);
		driver.tap(button);
	}

	private static void assertCards(Symbol... symbols) {
		for (int i = 0; i < 5; i++) assertEquals(symbols[i], ObjectsFPO.cards.cards[i].symbol);
	}

	private static void assertHeld(boolean... held) {
		assertArrayEquals(held, DataFPO.data.heldInfo.heldInfo);
	}

	private static String text(BitmapText t) throws Exception {
		Field f = BitmapText.class.getDeclaredField("text");
		f.setAccessible(true);
		return (String) f.get(t);
	}
}
