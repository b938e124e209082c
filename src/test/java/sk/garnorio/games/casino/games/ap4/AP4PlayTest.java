package sk.garnorio.games.casino.games.ap4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import pl.mk5.gdx.fireapp.GdxFIRAuth;
import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.firebase.FireUserDBRow;
import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.objects.buttons.AbstractButton;
import sk.garnorio.games.casino.games.ap4.screen.AP4GameScreen;
import sk.garnorio.games.casino.games.ap4.utils.Colors;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

/** American Poker 4 opened from its box on the home screen and played with taps, the back key and frame time. */
public class AP4PlayTest extends GameTest {

	@Test
	public void commonLoop() {
		openMachine();
		assertEquals(GameState.IDLE, DataAP4.data.gameState);

		// Insert coins: one unit per tap, repeated while held, the shop once the wallet is empty
		assertEquals(200, DataCommon.data.getWalletToCreditOneUnit());
		press(ObjectsAP4.buttonsPanelPlay.insertCoins);
		assertEquals(200, DataCommon.data.credit);
		assertEquals(2300, DataCommon.data.getWallet());
		assertEquals(GameState.READY_TO_PLAY, DataAP4.data.gameState);
		driver.hold(ObjectsAP4.buttonsPanelPlay.insertCoins, "the held button to empty the wallet", 5, () -> DataCommon.data.getWallet() == 0);
		assertEquals(2500, DataCommon.data.credit);
		press(ObjectsAP4.buttonsPanelPlay.insertCoins);
		assertEquals("ShopDialog", openDialog());
		closeDialog();
		// the in-game store button opens the shop too
		driver.tap(ObjectsAP4.buttonStore);
		assertEquals("ShopDialog", openDialog());
		closeDialog();

		// Bet up to the free max, past it the max-bet dialog; bet down
		for (int i = 1; i <= 7; i++) {
			press(ObjectsAP4.buttonsPanelPlay.betUp);
			assertEquals(i, DataCommon.data.currentBetIndex);
		}
		press(ObjectsAP4.buttonsPanelPlay.betUp);
		assertEquals("BetProgressDialog", openDialog());
		assertEquals(7, DataCommon.data.currentBetIndex);
		closeDialog();
		for (int i = 0; i < 5; i++) press(ObjectsAP4.buttonsPanelPlay.betDown);
		assertEquals(10, DataCommon.data.getBet());

		// Deal, autohold and hold/unhold, draw: two pairs pay 3 x bet
		deal("KS", "KH", "5D", "5C", "9S", "2C", "8S");
		assertEquals(2490, DataCommon.data.credit);
		assertArrayEquals(new boolean[] {true, true, true, true, false}, DataAP4.data.heldInfo.heldInfo);
		assertEquals("KS", name(ObjectsAP4.cards.cardPlaces[0].cardInfo));
		assertEquals("9S", name(ObjectsAP4.cards.cardPlaces[4].cardInfo));
		press(ObjectsAP4.cards.cardPlaces[4]);
		assertTrue(DataAP4.data.heldInfo.heldInfo[4]);
		press(ObjectsAP4.cards.cardPlaces[4]);
		assertFalse(DataAP4.data.heldInfo.heldInfo[4]);
		draw();
		assertEquals("2C", name(ObjectsAP4.cards.cardPlaces[4].cardInfo));
		assertEquals(30, DataCommon.data.win);
		assertEquals(2480, DataCommon.data.credit); // the draw takes a bet too
		// cards left per value: the dealt ones are off; remaining red and black counts
		assertEquals(Colors.CARDS_LEFT_INACTIVE, cardsLeftLabel(0, 11).getColor());
		assertEquals(Colors.CARDS_LEFT_ACTIVE, cardsLeftLabel(2, 11).getColor());
		assertEquals("25", text(ObjectsAP4.remaining, 0));
		assertEquals("23", text(ObjectsAP4.remaining, 1));

		// Gamble: black on HIGH doubles the win; half, then all, to the credit
		press(ObjectsAP4.buttonsPanelGamble.high);
		assertEquals(60, DataCommon.data.win);
		assertEquals("22", text(ObjectsAP4.remaining, 1));
		// the last dealt cards, newest first: the guessed 8, then the drawn 2
		assertEquals("8", text(ObjectsAP4.lastDealtCards, 0));
		assertEquals("2", text(ObjectsAP4.lastDealtCards, 1));
		driver.until("the next guess", 10, () -> ObjectsAP4.buttonsPanelGamble.low.isNormalState());
		assertEquals(1, DataAP4.data.gambleIndex);
		press(ObjectsAP4.buttonsPanelGamble.half);
		driver.until("half the win taken", 10, () -> ObjectsAP4.buttonsPanelGamble.low.isNormalState());
		assertEquals(30, DataCommon.data.win);
		assertEquals(2510, DataCommon.data.credit);
		takeAll(2540);

		// Cash out: the credit goes to the wallet, the idle scene shows
		press(ObjectsAP4.buttonsPanelPlay.cashOut);
		assertEquals(2540, DataCommon.data.getWallet());
		assertEquals(0, DataCommon.data.credit);
		assertEquals(GameState.IDLE, DataAP4.data.gameState);
		assertTrue(ObjectsAP4.buttonsPanelPlay.insertCoins.isNormalState());
		assertFalse(ObjectsAP4.buttonsPanelPlay.deal.isNormalState());

		// Over two minutes the title's stars come and go; the faded ones don't pile up
		for (int i = 0; i < 1200; i++) ObjectsAP4.titleStars.act(0.1f);
		assertTrue(ObjectsAP4.titleStars.getChildren().size < 30);

		// The back key saves, writes the wallet to the database, unloads the machine, shows home
		driver.back();
		assertHome(2540);
	}

	@Test
	public void bonusStep() {
		// A returning player's pots: 99 and 77 full, 33 one star short, the minibonus two hands short.
		openMachine(() -> {
			DataAP4.data.bonus99Count = 7;
			DataAP4.data.bonus99Sum = 90;
			DataAP4.data.bonus77Count = 7;
			DataAP4.data.bonus77Sum = 70;
			DataAP4.data.bonus33Count = 6;
			DataAP4.data.bonus33Sum = 60;
			DataAP4.data.minibonusCount = 18;
			DataAP4.data.minibonusSum = 180;
		});
		press(ObjectsAP4.buttonsPanelPlay.insertCoins);
		// The credit (200) covers bets up to 100 (index 5): past it the bet wraps to the lowest, and down from it to 100
		for (int i = 0; i < 6; i++) press(ObjectsAP4.buttonsPanelPlay.betUp);
		assertEquals(0, DataCommon.data.currentBetIndex);
		press(ObjectsAP4.buttonsPanelPlay.betDown);
		assertEquals(100, DataCommon.data.getBet());
		press(ObjectsAP4.buttonsPanelPlay.betUp);
		assertEquals(2, DataCommon.data.getBet());

		// a pair of 3s without a win lights the seventh 33 star with the bet; 99 and 77 full: "Bonus 379" pays all three
		deal("3S", "3H", "8D", "JC", "5S", "6D", "10C", "KH", "4C");
		assertArrayEquals(new boolean[] {true, true, false, false, false}, DataAP4.data.heldInfo.heldInfo);
		draw();
		assertEquals(90 + 70 + 62, DataCommon.data.win);
		assertEquals(0, DataAP4.data.bonus33Count + DataAP4.data.bonus77Count + DataAP4.data.bonus99Count);
		assertEquals(0, DataAP4.data.bonus33Sum + DataAP4.data.bonus77Sum + DataAP4.data.bonus99Sum);
		// A wrong guess (black on LOW) clears the win and the pack must be shuffled
		press(ObjectsAP4.buttonsPanelGamble.low);
		assertEquals(0, DataCommon.data.win);
		driver.until("the play scene", 5, () -> DataAP4.data.gameState == GameState.READY_TO_PLAY);
		assertTrue(DataAP4.data.cardsPackage.mustShuffle());
		assertEquals(196, DataCommon.data.credit);

		// exactly two aces without a win add the bet to the minibonus; all five held, the draw is free
		deal("AS", "AH", "4D", "8C", "2S");
		for (int i = 2; i < 5; i++) press(ObjectsAP4.cards.cardPlaces[i]);
		press(ObjectsAP4.buttonsPanelPlay.deal);
		driver.until("the hand's end", 10, () -> DataAP4.data.gameState == GameState.DEALT_2
				&& ObjectsAP4.buttonsPanelPlay.deal.isNormalState());
		assertEquals(194, DataCommon.data.credit);
		assertEquals(19, DataAP4.data.minibonusCount);
		assertEquals(182, DataAP4.data.minibonusSum);
		// the next hand takes its bet though the last one held all five; its twentieth minibonus pays the sum
		deal("AD", "AC", "4H", "8D", "2C", "6H", "9C", "JD");
		assertEquals(192, DataCommon.data.credit);
		draw();
		assertEquals(184, DataCommon.data.win);
		assertEquals(0, DataAP4.data.minibonusCount);
		assertEquals(0, DataAP4.data.minibonusSum);

		// The on-screen button saves credit and win into the wallet and goes home
		driver.tap(ObjectsAP4.buttonBackHome);
		assertHome(2300 + 190 + 184);
	}

	private void assertHome(long wallet) {
		driver.until("the home screen", 5, () -> screen() instanceof HomeScreen);
		assertEquals(wallet, DataCommon.data.getWallet());
		assertFalse(Ref.assetManager.isLoaded(AssetAP4.gfx_btn_deal.getName()));
		AtomicReference<FireUserDBRow> row = new AtomicReference<>();
		String uid = GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
		GdxFIRDatabase.inst().inReference("prod/users/" + uid).readValue(FireUserDBRow.class).then(row::set);
		assertEquals(wallet, (long) row.get().getW());
	}

	private void openMachine() {
		openMachine(() -> { });
	}

	/** From a first start: agree, set the fastest deal, the saved state, then drag the home list up to the box and tap it. */
	private void openMachine(Runnable savedState) {
		start();
		agree();
		DataCommon.data.settingsSpeed = 2;
		savedState.run();
		openMachine(Machine.AMERICAN_POKER_4);
		assertTrue(screen() instanceof AP4GameScreen);
	}

	/** Taps an actor once it takes touches (a button back to normal). */
	private void press(Actor actor) {
		if (actor instanceof AbstractButton) {
			driver.until("the button", 5, ((AbstractButton) actor)::isNormalState);
		}
		driver.tap(actor);
	}

	private void closeDialog() {
		driver.back();
		driver.until("no dialog", 5, () -> "none".equals(openDialog()));
	}

	/** Taps DEAL; once the machine has shuffled, its own pack is ordered so the given cards come next. */
	private void deal(String... cards) {
		press(ObjectsAP4.buttonsPanelPlay.deal);
		driver.until("the deal", 10, () -> DataAP4.data.gameState == GameState.SHUFFLING
				|| DataAP4.data.gameState == GameState.DEALING_1);
		stack(cards);
		driver.until("the dealt hand", 10, () -> DataAP4.data.gameState == GameState.HELD);
	}

	private void draw() {
		press(ObjectsAP4.buttonsPanelPlay.deal);
		driver.until("the gamble", 15, () -> DataAP4.data.gameState == GameState.GAMBLE);
	}

	private void takeAll(long credit) {
		press(ObjectsAP4.buttonsPanelGamble.all);
		driver.until("the win taken", 10, () -> DataAP4.data.gameState == GameState.READY_TO_PLAY);
		assertEquals(0, DataCommon.data.win);
		assertEquals(credit, DataCommon.data.credit);
	}

	@SuppressWarnings("unchecked")
	private static void stack(String... cards) {
		List<CardInfo> pack = (List<CardInfo>) field(DataAP4.data.cardsPackage, "cardsPackage");
		int at = DataAP4.data.cardsPackage.index;
		for (String card : cards) {
			int from = at;
			while (!name(pack.get(from)).equals(card)) from++;
			Collections.swap(pack, at++, from);
		}
	}

	private static String name(CardInfo card) {
		return card.isJoker() ? "JO" : card.getValue().getCardNumber() + card.getSuit().name().charAt(0);
	}

	/** The CardsLeft label of a value (index) in a standard suit column (0 spade, 1 heart, 2 diamond, 3 club). */
	private static Actor cardsLeftLabel(int suit, int valueIndex) {
		return ObjectsAP4.cardsLeft.getChildren().get(valueIndex * 4 + suit);
	}

	/** The text of the n-th BitmapText under a group. */
	private static String text(Group group, int n) {
		List<Actor> labels = new ArrayList<>();
		for (Actor a : group.getChildren()) if (a instanceof BitmapText) labels.add(a);
		return (String) field(labels.get(n), "text");
	}

	private static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
