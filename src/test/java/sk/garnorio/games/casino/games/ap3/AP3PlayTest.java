package sk.garnorio.games.casino.games.ap3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

import pl.mk5.gdx.fireapp.GdxFIRAuth;
import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.firebase.FireUserDBRow;
import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.CardsPackage;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.data.WinChecker;
import sk.garnorio.games.casino.games.ap3.data.Wins;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.objects.buttons.AbstractButton;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.ap3.screen.AP3GameScreen;
import sk.garnorio.games.casino.persistence.PrefKeysCommon;
import sk.garnorio.games.casino.persistence.PreferencesWrapper;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

/** American Poker 3 played from its box on the home screen, with its high pair bonus. */
public class AP3PlayTest extends GameTest {

	@Test
	public void playsARoundFromTheHomeScreen() throws Exception {
		start();
		agree();
		openMachine();
		ButtonsPanelPlay play = ObjectsAP3.buttonsPanelPlay;
		ButtonsPanelGamble gamble = ObjectsAP3.buttonsPanelGamble;

		driver.tap(ObjectsAP3.buttonStore);
		assertEquals("ShopDialog", openDialog());
		driver.back();
		assertEquals("none", openDialog());

		// One unit (10% of 2500, leading digit) moves to the credit and ends the idle scene.
		driver.tap(play.insertCoins);
		assertEquals(2300, DataCommon.data.getWallet());
		assertEquals(200, DataCommon.data.credit);
		assertEquals(GameState.READY_TO_PLAY, DataAP3.data.gameState);

		// Up to the largest bet half the credit covers (100 of 200), then back to the lowest.
		for (int i = 1; i <= 6; i++) press(play.betUp);
		assertEquals(0, DataCommon.data.currentBetIndex);

		// Held down it repeats until the wallet is empty; then the button opens the shop.
		driver.hold(play.insertCoins, "an empty wallet", 5, () -> DataCommon.data.getWallet() == 0);
		assertEquals(2500, DataCommon.data.credit);
		driver.tap(play.insertCoins);
		assertEquals("ShopDialog", openDialog());
		driver.back();

		// The free max bet is 500 (index 7); a step above it offers the max-bet dialog.
		for (int i = 1; i <= 7; i++) press(play.betUp);
		assertEquals(500, DataCommon.data.getBet());
		press(play.betUp);
		assertEquals("BetProgressDialog", openDialog());
		assertEquals(500, DataCommon.data.getBet());
		driver.back();
		for (int i = 1; i <= 4; i++) press(play.betDown);
		assertEquals(20, DataCommon.data.getBet());

		// The deal takes the bet, syncs, shuffles and deals; autohold holds the two pairs.
		driver.tap(play.deal);
		assertEquals(2480, DataCommon.data.credit);
		stackAfterShuffle("AS", "AH", "7C", "7D", "KC", "AD");
		driver.until("autohold", 10, () -> DataAP3.data.gameState == GameState.HELD);
		assertEquals("AS AH 7C 7D KC", shown());
		assertArrayEquals(new boolean[] {true, true, true, true, false}, DataAP3.data.heldInfo.heldInfo);
		driver.tap(ObjectsAP3.cards.cardPlaces[4]);
		assertTrue(DataAP3.data.heldInfo.heldInfo[4]);
		driver.tap(ObjectsAP3.cards.cardPlaces[4]);
		assertFalse(DataAP3.data.heldInfo.heldInfo[4]);

		// The draw (a bet again, fewer than five held) replaces the fifth card: full house, 12 x 20.
		driver.tap(play.deal);
		assertEquals(2460, DataCommon.data.credit);
		driver.until("the gamble", 10, () -> DataAP3.data.gameState == GameState.GAMBLE);
		assertEquals("AS AH 7C 7D AD", shown());
		assertEquals(Wins.W_FULL_HOUSE, WinChecker.getWin());
		assertEquals(240, DataCommon.data.win);
		assertTrue(ObjectsAP3.lastDealtCards.isVisible());

		// A king is high, the win doubles; half goes to the credit and the gamble goes on.
		stack("KD");
		readyToGuess();
		driver.tap(gamble.high);
		assertEquals(480, DataCommon.data.win);
		readyToGuess();
		driver.tap(gamble.half);
		driver.until("half taken", 5, () -> gamble.half.isNormalState());
		assertEquals(240, DataCommon.data.win);
		assertEquals(2700, DataCommon.data.credit);
		assertEquals(GameState.GAMBLE, DataAP3.data.gameState);

		// A queen is not low, the win is gone.
		stack("QS");
		readyToGuess();
		driver.tap(gamble.low);
		assertEquals(0, DataCommon.data.win);
		driver.until("the play scene", 5, () -> DataAP3.data.gameState == GameState.READY_TO_PLAY);

		// Cash out.
		driver.tap(play.cashOut);
		assertEquals(2700, DataCommon.data.getWallet());
		assertEquals(0, DataCommon.data.credit);
		assertEquals(GameState.IDLE, DataAP3.data.gameState);

		// Over two minutes the title's stars come and go; the faded ones don't pile up.
		for (int i = 0; i < 1200; i++) ObjectsAP3.titleStars.act(0.1f);
		assertTrue(ObjectsAP3.titleStars.getChildren().size < 30);

		// The back key goes home.
		driver.back();
		home(2700);
	}

	@Test
	public void highPairFillsTheBonusWhichPaysAndGoesHomeWithTheCredit() throws Exception {
		start();
		agree();
		// A returning player whose bonus has 17 of its 18 bulbs lit.
		DataAP3.data.bonusCount = 17;
		DataAP3.data.bonusSum = 345;
		openMachine();
		driver.tap(ObjectsAP3.buttonsPanelPlay.insertCoins);

		// A pair of queens without a win adds the bet (2) and lights the 18th bulb; the full bonus pays.
		driver.tap(ObjectsAP3.buttonsPanelPlay.deal);
		stackAfterShuffle("QS", "QH", "3C", "5D", "9C", "2D", "4H", "8S");
		driver.until("autohold", 10, () -> DataAP3.data.gameState == GameState.HELD);
		assertArrayEquals(new boolean[] {true, true, false, false, false}, DataAP3.data.heldInfo.heldInfo);
		driver.tap(ObjectsAP3.buttonsPanelPlay.deal);
		driver.until("the bonus paid", 15, () -> DataAP3.data.gameState == GameState.GAMBLE);
		assertEquals("QS QH 2D 4H 8S", shown());
		assertEquals(347, DataCommon.data.win);
		assertEquals(0, DataAP3.data.bonusSum);
		assertEquals(0, DataAP3.data.bonusCount);

		// Take all.
		readyToGuess();
		driver.tap(ObjectsAP3.buttonsPanelGamble.all);
		driver.until("the play scene", 5, () -> DataAP3.data.gameState == GameState.READY_TO_PLAY);
		assertEquals(0, DataCommon.data.win);
		assertEquals(200 - 2 - 2 + 347, DataCommon.data.credit);

		// The on-screen button goes home and moves the credit to the wallet.
		driver.tap(ObjectsAP3.buttonBackHome);
		home(2300 + 543);
	}

	private void openMachine() throws Exception {
		openMachine(Machine.AMERICAN_POKER_3);
		driver.until("the machine", 20, () -> screen() instanceof AP3GameScreen && DataAP3.data.gameState == GameState.IDLE);
	}

	private void home(long wallet) {
		driver.until("the home screen", 5, () -> screen() instanceof HomeScreen);
		assertEquals(wallet, DataCommon.data.getWallet());
		assertEquals(wallet, new PreferencesWrapper().getLong(PrefKeysCommon.WALLET, 0));
		AtomicLong written = new AtomicLong();
		String uid = GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
		GdxFIRDatabase.inst().inReference("prod/users/" + uid).readValue(FireUserDBRow.class).then(row -> written.set(row.getW()));
		assertEquals(wallet, written.get());
		for (AssetAP3 asset : AssetAP3.values()) assertFalse(asset.getName(), Ref.assetManager.isLoaded(asset.getName()));
	}

	private void press(AbstractButton button) {
		driver.tap(button);
		driver.until("the button back up", 2, button::isNormalState);
	}

	private void readyToGuess() {
		driver.until("the guess buttons", 10, () -> ObjectsAP3.buttonsPanelGamble.high.isNormalState());
	}

	private static String shown() {
		StringBuilder s = new StringBuilder();
		for (CardInfo c : ObjectsAP3.cards.getCardInfos()) s.append(s.length() > 0 ? " " : "").append(name(c));
		return s.toString();
	}

	private static String name(CardInfo c) {
		return c.isJoker() ? "*" : c.getValue().getCardNumber() + c.getSuit().name().charAt(0);
	}

	private void stackAfterShuffle(String... cards) throws Exception {
		driver.until("the shuffle", 10, () -> DataAP3.data.gameState == GameState.SHUFFLING);
		stack(cards);
	}

	/** Orders the machine's own pack: these cards come next, each swapped up from where it lies. */
	@SuppressWarnings("unchecked")
	private static void stack(String... cards) throws Exception {
		CardsPackage pack = DataAP3.data.cardsPackage;
		Field f = CardsPackage.class.getDeclaredField("cardsPackage");
		f.setAccessible(true);
		List<CardInfo> list = (List<CardInfo>) f.get(pack);
		for (int k = 0; k < cards.length; k++) {
			int at = pack.index + k;
			int from = at;
			while (!name(list.get(from)).equals(cards[k])) from++;
			Collections.swap(list, at, from);
		}
	}
}
