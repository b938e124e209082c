package sk.garnorio.games.casino.games.fruitpokerii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.*;


import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

import pl.mk5.gdx.fireapp.GdxFIRAuth;
import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.GameTest;
import sk.garnorio.games.casino.firebase.FireUserDBRow;
import sk.garnorio.games.casino.games.fruitpokerii.data.CardsPackage;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.Stats;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.AbstractButton;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.fruitpokerii.screen.FPIIGameScreen;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TexUtils;

/** Fruit Poker II played from the home screen, with its own pack ordered through its own list. */
public class FruitPokerIIPlayTest extends GameTest {

	@Test
	public void coinsBetsDealHoldDrawPokerBonusLostGuessCashOutBackKey() throws Exception {
		start();
		agree();
		// a returning player: fastest deal, three poker bonus symbols lit with 1000 in the bonus
		DataCommon.data.settingsSpeed = 2;
		DataFPII.data.pokerBonusSymbols.put(CHERRY, true);
		DataFPII.data.pokerBonusSymbols.put(MELON, true);
		DataFPII.data.pokerBonusSymbols.put(BELL, true);
		DataFPII.data.pokerBonusSum = 1000;
		openMachine();
		assertEquals(GameState.IDLE, DataFPII.data.gameState);
		assertEquals(2500, Stats.stats.allCoinsStart);
		assertTrue(System.currentTimeMillis() - Stats.stats.playStart < 10000);
		ButtonsPanelPlay play = ObjectsFPII.buttonsPanelPlay;

		// Insert coins: one unit; held down it repeats until the wallet is empty; then the shop
		tapReady(play.insertCoins);
		assertEquals(2300, DataCommon.data.getWallet());
		assertEquals(200, DataCommon.data.credit);
		assertEquals(GameState.READY_TO_PLAY, DataFPII.data.gameState);
		driver.hold(play.insertCoins, "an empty wallet", 5, () -> DataCommon.data.getWallet() == 0);
		assertEquals(2500, DataCommon.data.credit);
		tapReady(play.insertCoins);
		assertEquals("ShopDialog", openDialog());
		driver.back();

		// Bet up/down; below the lowest it wraps to the top that credit and free max allow; above it the dialog
		tapReady(play.betUp);
		assertEquals(1, DataCommon.data.currentBetIndex);
		tapReady(play.betDown);
		tapReady(play.betDown);
		assertEquals(7, DataCommon.data.currentBetIndex);
		tapReady(play.betUp);
		assertEquals(7, DataCommon.data.currentBetIndex);
		assertEquals("BetProgressDialog", openDialog());
		driver.back();

		// Deal takes the bet; autohold holds the three plums and the paytable shows the chance
		DataFPII.data.cardsPackage.shuffle();
		stack(PLUM, PLUM, PLUM, LEMON, DIAMOND, JOKER, BAR, CHERRY);
		tapReady(play.deal);
		driver.until("the held cards", 10, () -> DataFPII.data.gameState == GameState.HELD);
		assertEquals(2000, DataCommon.data.credit);
		assertEquals(500, Stats.stats.higherBet);
		assertHand(PLUM, PLUM, PLUM, LEMON, DIAMOND);
		assertArrayEquals(new boolean[] {true, true, true, false, false}, DataFPII.data.heldInfo.heldInfo);
		assertTrue(cell(PLUM, 3, "labelYellowBorder").isVisible());
		driver.tap(ObjectsFPII.cards.cards[3]);
		assertTrue(DataFPII.data.heldInfo.heldInfo[3]);
		driver.tap(ObjectsFPII.cards.cards[3]);
		assertFalse(DataFPII.data.heldInfo.heldInfo[3]);

		// Draw (a bet again, fewer than five held): the joker makes four plums, 10 x 500
		tapReady(play.deal);
		driver.until("the win", 10, () -> DataCommon.data.win > 0);
		assertEquals(1500, DataCommon.data.credit);
		assertHand(PLUM, PLUM, PLUM, JOKER, BAR);
		assertEquals(5000, DataCommon.data.win);
		assertTrue(cell(PLUM, 4, "labelRedBorder").isVisible());
		// poker bonus: four plums light the last symbol with their pay, then the full bonus pays all into the win
		driver.until("plum lit", 10, () -> DataFPII.data.pokerBonusSymbols.get(PLUM));
		assertEquals(6000, DataFPII.data.pokerBonusSum);
		driver.until("the gamble", 10, () -> DataFPII.data.gameState == GameState.GAMBLE);
		assertEquals(11000, DataCommon.data.win);
		assertEquals(0, DataFPII.data.pokerBonusSum);
		assertFalse(DataFPII.data.pokerBonusSymbols.containsValue(true));

		// A wrong guess (a cherry is low) clears the win, the pack must be shuffled, back to play
		tapReady(ObjectsFPII.buttonsPanelGamble.high);
		assertEquals(0, DataCommon.data.win);
		driver.until("the play scene", 5, () -> DataFPII.data.gameState == GameState.READY_TO_PLAY);
		assertTrue(DataFPII.data.cardsPackage.mustShuffle());

		// Cash out: credit to wallet, idle scene with only insert coins
		tapReady(play.cashOut);
		assertEquals(1500, DataCommon.data.getWallet());
		assertEquals(0, DataCommon.data.credit);
		assertEquals(GameState.IDLE, DataFPII.data.gameState);
		assertTrue(play.insertCoins.isNormalState() && !play.deal.isNormalState());

		// Over two minutes the title's stars come and go; the faded ones don't pile up
		for (int i = 0; i < 1200; i++) ObjectsFPII.titleStars.act(0.1f);
		assertTrue(ObjectsFPII.titleStars.getChildren().size < 30);

		// The back key: saved, wallet written to the database, machine's assets unloaded, home shown
		driver.back();
		assertHome(1500);
	}

	@Test
	public void cherryBonusRightGuessTakeHalfAndAllBackButton() throws Exception {
		start();
		agree();
		DataCommon.data.settingsSpeed = 2;
		DataFPII.data.cherryBonusCount = 19;
		DataFPII.data.cherryBonusSum = 380;
		openMachine();
		ButtonsPanelPlay play = ObjectsFPII.buttonsPanelPlay;
		tapReady(play.insertCoins);

		// two cherries and no win: the bet lights the 20th bulb, then the full cherry bonus pays its sum
		DataFPII.data.cardsPackage.shuffle();
		stack(CHERRY, CHERRY, LEMON, PLUM, DIAMOND, BELL, MELON, DIAMOND, BAR);
		tapReady(play.deal);
		driver.until("the held cards", 10, () -> DataFPII.data.gameState == GameState.HELD);
		tapReady(play.deal);
		driver.until("the gamble", 10, () -> DataFPII.data.gameState == GameState.GAMBLE);
		assertHand(CHERRY, CHERRY, BELL, MELON, DIAMOND);
		assertEquals(382, DataCommon.data.win);
		assertEquals(0, DataFPII.data.cherryBonusCount);
		assertEquals(0, DataFPII.data.cherryBonusSum);
		assertEquals(196, DataCommon.data.credit);

		// The last dealt cards hide the next one behind "?"; a right guess (a bar is high) doubles the win
		Image[] last = ObjectsFPII.lastDealtCards.getChildren().toArray(Image.class);
		assertTrue(shows(last[0], AssetFPII.gfx_last_question) && shows(last[1], AssetFPII.gfx_last_diamond));
		ButtonsPanelGamble gamble = ObjectsFPII.buttonsPanelGamble;
		tapReady(gamble.high);
		assertEquals(764, DataCommon.data.win);
		assertTrue(shows(last[0], AssetFPII.gfx_last_bar) && shows(last[1], AssetFPII.gfx_last_diamond));

		// Half moves half the win to the credit and keeps gambling; all moves the rest and ends it
		tapReady(gamble.half);
		driver.until("half taken", 10, () -> gamble.all.isNormalState());
		assertEquals(382, DataCommon.data.win);
		assertEquals(578, DataCommon.data.credit);
		assertEquals(GameState.GAMBLE, DataFPII.data.gameState);
		tapReady(gamble.all);
		driver.until("the play scene", 10, () -> DataFPII.data.gameState == GameState.READY_TO_PLAY);
		assertEquals(0, DataCommon.data.win);
		assertEquals(960, DataCommon.data.credit);

		// The back button collects the credit into the wallet
		driver.tap(ObjectsFPII.buttonBackHome);
		assertHome(2300 + 960);
	}

	/** Drags the home list up until Fruit Poker II's box shows, then taps it. */
	private void openMachine() {
		openMachine(Machine.FRUIT_POKER_II);
		assertTrue(screen() instanceof FPIIGameScreen);
	}

	private void assertHome(long wallet) {
		driver.until("the home screen", 5, () -> screen() instanceof HomeScreen);
		assertEquals(wallet, DataCommon.data.getWallet());
		assertEquals(0, DataCommon.data.credit);
		AtomicLong written = new AtomicLong();
		GdxFIRDatabase.inst().inReference("prod/users/" + GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid())
				.readValue(FireUserDBRow.class).then(row -> written.set(row.getW()));
		assertEquals(wallet, written.get());
		for (AssetFPII a : AssetFPII.values()) assertFalse(a.getName(), Ref.assetManager.isLoaded(a.getName()));
	}

	private void tapReady(AbstractButton button) {
		driver.until("the button", 5, button::isNormalState);
		driver.tap(button);
	}

	/** Orders the machine's own pack: these symbols come next, swapped forward from later in it. */
	@SuppressWarnings("unchecked")
	private static void stack(Symbol... next) throws Exception {
		CardsPackage pack = DataFPII.data.cardsPackage;
		List<Symbol> cards = (List<Symbol>) field(pack, "cards");
		for (int i = 0; i < next.length; i++) {
			int at = pack.index + i;
			Collections.swap(cards, at, at + cards.subList(at, cards.size()).indexOf(next[i]));
		}
	}

	private static void assertHand(Symbol... hand) {
		for (int i = 0; i < 5; i++) assertEquals(hand[i], ObjectsFPII.cards.cards[i].symbol);
	}

	/** A label of the paytable cell for a symbol and count. */
	private static Actor cell(Symbol symbol, int count, String label) throws Exception {
		Map<?, ?> matrix = (Map<?, ?>) field(ObjectsFPII.paytable, "matrix");
		return (Actor) field(((Map<?, ?>) matrix.get(symbol)).get(count), label);
	}

	private static boolean shows(Image image, AssetFPII asset) {
		TextureRegion region = TexUtils.getTextureRegionFPII(asset.getName());
		Sprite sprite = ((SpriteDrawable) image.getDrawable()).getSprite();
		return image.isVisible() && sprite.getTexture() == region.getTexture() && sprite.getU() == region.getU()
				&& sprite.getV() == region.getV();
	}

	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
