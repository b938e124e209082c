package sk.garnorio.games.casino.games.americanpoker90s;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.dialogs.ButtonReconnect;
import sk.garnorio.games.casino.firebase.FireUserDBRow;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardsPackage;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.AbstractButton;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.americanpoker90s.screen.AP90GameScreen;
import sk.garnorio.games.casino.persistence.PrefKeysCommon;
import sk.garnorio.games.casino.persistence.PreferencesWrapper;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

/** American Poker 90s played from its box on the home screen, with its own pack put in a known order. */
public class AP90PlayTest extends GameTest {
	private static GameState state() {
		return DataAP90.data.gameState;
	}

	private void openMachine() {
		openMachine(Machine.AMERICAN_POKER_90);
		driver.until("the machine", 20, () -> screen() instanceof AP90GameScreen && state() == GameState.IDLE);
	}

	/** Puts these cards ("JS" = jack of spades, "10H", "*" = joker) next in the machine's own pack. */
	static void putNext(String... cards) throws ReflectiveOperationException {
		CardsPackage pack = DataAP90.data.cardsPackage;
		Field f = CardsPackage.class.getDeclaredField("cardsPackage");
		f.setAccessible(true);
		@SuppressWarnings("unchecked")
		List<CardInfo> list = (List<CardInfo>) f.get(pack);
		for (int i = 0; i < cards.length; i++) {
			int at = pack.index + i;
			int j = at;
			while (!name(list.get(j)).equals(cards[i])) j++;
			Collections.swap(list, at, j);
		}
	}

	static String name(CardInfo c) {
		return c.isJoker() ? "*" : c.getValue().getCardNumber() + c.getSuit().name().charAt(0);
	}

	private static String[] shown() {
		String[] s = new String[5];
		for (int i = 0; i < 5; i++) s[i] = name(ObjectsAP90.cards.cardPlaces[i].cardInfo);
		return s;
	}

	/** Taps DEAL/DRAW; once the machine deals from its pack, these cards come next. */
	private void deal(String... next) throws ReflectiveOperationException {
		driver.tap(ObjectsAP90.buttonsPanelPlay.deal);
		driver.until("the deal", 10, () -> EnumSet.of(GameState.SHUFFLING, GameState.DEALING_1, GameState.DEALING_2).contains(state()));
		putNext(next);
	}

	private void press(AbstractButton button) {
		driver.tap(button);
		driver.until("the button back up", 2, button::isNormalState);
	}

	private long bet() {
		return DataCommon.data.getBet();
	}

	@Test
	public void insertBetDealHoldDrawGambleTakeCashOutAndBack() throws Exception {
		start();
		agree();
		openMachine();
		ButtonsPanelPlay play = ObjectsAP90.buttonsPanelPlay;

		// One unit (10 % of 2500, leading digit) goes from the wallet to the credit.
		driver.tap(play.insertCoins);
		assertEquals(200, DataCommon.data.credit);
		assertEquals(2300, DataCommon.data.getWallet());
		assertEquals(GameState.READY_TO_PLAY, state());

		// Up to the largest bet the credit covers twice (100), then round to the lowest; down from it wraps.
		long[] ups = {5, 10, 20, 50, 100, 2};
		for (long b : ups) {
			press(play.betUp);
			assertEquals(b, bet());
		}
		press(play.betDown);
		assertEquals(100, bet());

		// Held down, it repeats until the wallet is empty; then it opens the shop.
		driver.hold(play.insertCoins, "the wallet emptied", 5, () -> DataCommon.data.getWallet() == 0);
		assertEquals(2500, DataCommon.data.credit);
		driver.tap(play.insertCoins);
		assertEquals("ShopDialog", openDialog());
		driver.back();
		driver.until("the shop closed", 2, () -> "none".equals(openDialog()));

		// The credit allows 1000 now, but the free max bet is 500: one step above asks for more.
		press(play.betUp);
		press(play.betUp);
		assertEquals(500, bet());
		driver.tap(play.betUp);
		assertEquals("BetProgressDialog", openDialog());
		assertEquals(500, bet());
		driver.back();
		driver.until("the dialog closed", 2, () -> "none".equals(openDialog()));
		press(play.betDown);
		assertEquals(200, bet());

		// The wallet went down, so the deal first waits for the sync; the bet is taken, five cards
		// are dealt, and autohold holds the pair of jacks.
		assertFalse(DataCommon.data.syncedAfterWalletSubtract);
		driver.tap(play.deal);
		assertEquals("DialogSynchronizingWaiting", openDialog());
		assertEquals(2300, DataCommon.data.credit);
		driver.until("the deal", 10, () -> EnumSet.of(GameState.SHUFFLING, GameState.DEALING_1).contains(state()));
		putNext("JS", "JH", "5C", "7D", "9S");
		assertEquals("none", openDialog());
		assertTrue(DataCommon.data.syncedAfterWalletSubtract);
		driver.until("the held pair", 10, () -> state() == GameState.HELD);
		assertArrayEquals(new String[] {"JS", "JH", "5C", "7D", "9S"}, shown());
		assertArrayEquals(new boolean[] {true, true, false, false, false}, DataAP90.data.heldInfo.heldInfo);

		// A tap holds a card, a second tap lets it go.
		driver.tap(ObjectsAP90.cards.cardPlaces[2]);
		assertTrue(DataAP90.data.heldInfo.heldInfo[2]);
		driver.tap(ObjectsAP90.cards.cardPlaces[2]);
		assertFalse(DataAP90.data.heldInfo.heldInfo[2]);

		// The draw (a bet too, fewer than five held) replaces the others: two pairs pay 3 x bet,
		// and a won hand puts nothing in the minibonus.
		deal("5H", "KC", "5D");
		assertEquals(2100, DataCommon.data.credit);
		assertEquals("none", openDialog()); // synced: no second wait
		driver.until("the gamble", 10, () -> state() == GameState.GAMBLE && ObjectsAP90.buttonsPanelGamble.high.isNormalState());
		assertArrayEquals(new String[] {"JS", "JH", "5H", "KC", "5D"}, shown());
		assertEquals(600, DataCommon.data.win);
		assertEquals(0, DataAP90.data.minibonusCount);

		// HIGH on a black card doubles the win.
		putNext("2C");
		driver.tap(ObjectsAP90.buttonsPanelGamble.high);
		assertEquals(1200, DataCommon.data.win);

		// Take win moves it all to the credit.
		driver.until("the next guess", 5, () -> ObjectsAP90.buttonsPanelGamble.all.isNormalState());
		driver.tap(ObjectsAP90.buttonsPanelGamble.all);
		driver.until("the win taken", 10, () -> state() == GameState.READY_TO_PLAY);
		assertEquals(0, DataCommon.data.win);
		assertEquals(3300, DataCommon.data.credit);

		// Cash out: the credit to the wallet, and the idle scene.
		driver.tap(play.cashOut);
		assertEquals(0, DataCommon.data.credit);
		assertEquals(3300, DataCommon.data.getWallet());
		assertEquals(GameState.IDLE, state());

		// The back key saves, writes the wallet to the database, unloads the machine and goes home.
		String atlas = AssetAP90.texturesAtlas.getName();
		assertTrue(Ref.assetManager.isLoaded(atlas));
		driver.back();
		assertTrue(screen() instanceof HomeScreen);
		assertEquals(3300, new PreferencesWrapper().getLong(PrefKeysCommon.WALLET, 0));
		AtomicLong stored = new AtomicLong(-1);
		GdxFIRDatabase.inst().inReference("prod/users/" + DataCommon.data.firebaseUserID).readValue(FireUserDBRow.class)
				.then(row -> stored.set(row.getW()));
		assertEquals(3300, stored.get());
		assertFalse(Ref.assetManager.isLoaded(atlas));
		assertEquals(3300, DataCommon.data.getWallet());
	}

	@Test
	public void wrongGuessClearsMinibonusPaysFifthRightGuessPaysSuperWin() throws Exception {
		start();
		DataAP90.data.minibonusCount = 19; // a returning player's saved minibonus
		DataAP90.data.minibonusSum = 38;
		agree();
		openMachine();
		driver.tap(ObjectsAP90.buttonsPanelPlay.insertCoins);
		assertEquals(2, bet());

		// A dealt straight is held whole, so the draw takes no bet; it pays 7 x bet. LOW on a black card loses it all.
		deal("8S", "5H", "6D", "7C", "4S");
		driver.until("the held straight", 10, () -> state() == GameState.HELD);
		assertEquals(5, DataAP90.data.heldInfo.getHeldCount());
		driver.tap(ObjectsAP90.buttonsPanelPlay.deal);
		assertEquals(198, DataCommon.data.credit);
		driver.until("the gamble", 10, () -> state() == GameState.GAMBLE && ObjectsAP90.buttonsPanelGamble.low.isNormalState());
		assertEquals(14, DataCommon.data.win);
		putNext("4C");
		driver.tap(ObjectsAP90.buttonsPanelGamble.low);
		assertEquals(0, DataCommon.data.win);
		driver.until("the play scene", 5, () -> state() == GameState.READY_TO_PLAY);
		assertEquals(198, DataCommon.data.credit);

		// Minibonus: a pair of queens without a win is the 20th: the whole sum (with this bet) is paid into the win.
		deal("QS", "QH", "3C", "7D", "9S");
		driver.until("the held queens", 10, () -> state() == GameState.HELD);
		deal("2H", "4D", "8C");
		driver.until("the gamble", 15, () -> state() == GameState.GAMBLE && ObjectsAP90.buttonsPanelGamble.high.isNormalState());
		assertEquals(40, DataCommon.data.win);
		assertEquals(0, DataAP90.data.minibonusCount);
		assertEquals(0, DataAP90.data.minibonusSum);

		// HIGH wins on black or joker, LOW on red or joker; each doubles, the fifth pays the super win.
		assertEquals(2000, ObjectsAP90.upBox.superWin);
		putNext("2S", "3H", "*", "5D", "6C");
		AbstractButton[] guesses = {ObjectsAP90.buttonsPanelGamble.high, ObjectsAP90.buttonsPanelGamble.low,
				ObjectsAP90.buttonsPanelGamble.high, ObjectsAP90.buttonsPanelGamble.low, ObjectsAP90.buttonsPanelGamble.high};
		long[] wins = {80, 160, 320, 640, 2000};
		for (int i = 0; i < 5; i++) {
			driver.until("the guess buttons", 5, guesses[i]::isNormalState);
			driver.tap(guesses[i]);
			assertEquals(wins[i], DataCommon.data.win);
		}
		driver.until("the last level", 5, () -> DataAP90.data.gambleIndex == 5);
		assertFalse(ObjectsAP90.buttonsPanelGamble.high.isNormalState());
		assertTrue(ObjectsAP90.buttonsPanelGamble.all.isNormalState());

		// The on-screen back button collects credit and win into the wallet and goes home.
		driver.tap(ObjectsAP90.buttonBackHome);
		assertTrue(screen() instanceof HomeScreen);
		assertEquals(2300 + 194 + 2000, DataCommon.data.getWallet());
	}

	@Test
	public void firstDealAfterTheWalletWentDownOfflineShowsConnectionLostAndDealsNothing() throws Exception {
		start();
		agree();
		openMachine();
		driver.tap(ObjectsAP90.buttonsPanelPlay.insertCoins);
		ConnectivityManager cm = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);

		// Waiting, then CONNECTION LOST, which the back key does not close; no card is dealt.
		driver.tap(ObjectsAP90.buttonsPanelPlay.deal);
		assertEquals("DialogSynchronizingWaiting", openDialog());
		driver.until("connection lost", 2, () -> "DialogSynchronizing".equals(openDialog()));
		driver.back();
		driver.seconds(1);
		assertEquals("DialogSynchronizing", openDialog());
		assertEquals(GameState.READY_TO_PLAY, state());
		assertEquals(Collections.nCopies(5, "B"), Arrays.asList(shown())); // card backs
		assertFalse(DataCommon.data.syncedAfterWalletSubtract);

		// Back online, Reconnect syncs, and the waiting deal goes ahead.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		driver.frame();
		driver.tap(find(Ref.dialogsStage.synchronizing, ButtonReconnect.class));
		driver.until("the deal", 10, () -> state() == GameState.DEALT_1 || state() == GameState.HELD);
		assertEquals("none", openDialog());
		assertTrue(DataCommon.data.syncedAfterWalletSubtract);
		assertFalse(ObjectsAP90.cards.cardPlaces[0].cardInfo.isBack());
	}
}
