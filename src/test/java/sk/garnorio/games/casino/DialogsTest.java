/*
 * Drives the home screen's dialogs with taps, back presses and frames, then checks the shared game
 * data, the visible BitmapText strings, the toasts and the intents the activity started. Each test
 * calls start and agree first, so it begins with 2500 coins and no dialog open. A timed reward is
 * made due by moving its last-taken time back one interval, and its dialog must then open by
 * itself within two seconds.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.List;

import org.junit.Test;

import sk.garnorio.games.casino.actors.ButtonPlayMergePoker;
import sk.garnorio.games.casino.actors.DragableGroup;
import sk.garnorio.games.casino.actors.GameBoxMergePoker;
import sk.garnorio.games.casino.actors.GameBoxSolitaire;
import sk.garnorio.games.casino.actors.HomeFooter;
import sk.garnorio.games.casino.dialogs.BetProgressClaimButton;
import sk.garnorio.games.casino.dialogs.ButtonFreeCoinsCollect;
import sk.garnorio.games.casino.dialogs.ButtonPrivacyPolicy;
import sk.garnorio.games.casino.dialogs.ButtonRateGame;
import sk.garnorio.games.casino.dialogs.ButtonSupportEmail;
import sk.garnorio.games.casino.dialogs.ButtonUnlockAllNow;
import sk.garnorio.games.casino.dialogs.LuckyWheelPie;
import sk.garnorio.games.casino.dialogs.LuckyWheelWheel;
import sk.garnorio.games.casino.persistence.PrefKeysCommon;
import sk.garnorio.games.casino.persistence.PreferencesWrapper;
import sk.garnorio.games.casino.purchases.IAPProduct;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

/** The home screen's dialogs, opened and used as a player does. */
public class DialogsTest extends GameTest {
	/**
	 * Index 0 is never used. footer passes these straight to getChild, so they must follow the
	 * order in which HomeFooter adds its children.
	 */
	private static final int COG = 1, CART = 2, COINS = 3, WHEEL = 4; // HomeFooter's children, in its order

	@Test
	public void freeCoinsCountdownWhenNotDueCollectWhenDue() {
		start();
		agree();
		driver.tap(footer(COINS));
		assertEquals("FreeCoinsDialog", openDialog());
		driver.frames(2);
		List<String> shown = texts(Ref.dialogsStage.freeCoinsDialog);
		// When not due, the dialog shows WAIT PLEASE and a two-part countdown whose first part
		// reads 98 or 99 just after the install.
		assertTrue(shown.toString(), shown.contains("WAIT PLEASE") && shown.stream().anyMatch(t -> t.matches("9[89]:\\d\\d")));
		// Collecting before the reward is due pays nothing, so the wallet stays at 2500.
		driver.tap(find(Ref.dialogsStage.freeCoinsDialog, ButtonFreeCoinsCollect.class));
		assertEquals(2500, DataCommon.data.getWallet());
		driver.back();
		assertEquals("none", openDialog());

		// Moving the last reward date back one full interval makes the reward due at the current
		// server time.
		long due = ServerTime.getActualServerTime() - DataCommon.data.freeCoinsIntervalInMillis;
		DataCommon.data.lastRewardDate = due;
		driver.until("the free coins dialog by itself", 2, () -> "FreeCoinsDialog".equals(openDialog()));
		ButtonFreeCoinsCollect collect = find(Ref.dialogsStage.freeCoinsDialog, ButtonFreeCoinsCollect.class);
		driver.until("the collect button", 2, collect::isVisible);
		// Back must not dismiss a due, uncollected reward. The assert accepts the dialog either
		// staying open or being shown again at once.
		driver.back();
		assertTrue("not closed (and reopened) until collected", collect.isVisible() && Ref.dialogsStage.freeCoinsDialog.isVisible());
		// Server time is read before and after the tap, so the stored reward date can be bracketed
		// without knowing the exact instant.
		long before = ServerTime.getActualServerTime();
		driver.tap(collect);
		// A due collect adds 250 coins: 2500 becomes 2750.
		assertEquals(2750, DataCommon.data.getWallet());
		assertTrue(DataCommon.data.lastRewardDate >= before && DataCommon.data.lastRewardDate <= ServerTime.getActualServerTime());
		assertEquals(1, DataCommon.data.freeCoinsTaken);
		driver.back();
		assertEquals("none", openDialog());
	}

	@Test
	public void luckyWheelShowsTimeLeftOrSpinsTenSecondsAndPaysItsSlot() {
		start();
		agree();
		driver.tap(footer(WHEEL));
		assertEquals("LuckyWheelDialog", openDialog());
		driver.frames(2);
		List<String> shown = texts(Ref.dialogsStage.luckyWheelDialog);
		// Right after the install the wheel is not due, and its countdown reads 19:59 plus some
		// seconds.
		assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("19:59:\\d\\d")));
		driver.back();
		assertEquals("none", openDialog());

		// As with the free coins, one interval back makes the wheel due now.
		DataCommon.data.lastWheelTime = ServerTime.getActualServerTime() - DataCommon.data.wheelInterval;
		driver.until("the wheel dialog by itself", 2, () -> "LuckyWheelDialog".equals(openDialog()));
		LuckyWheelWheel wheel = find(Ref.dialogsStage.luckyWheelDialog, LuckyWheelWheel.class);
		driver.frames(2);
		long start = System.nanoTime();
		driver.tap(wheel); // the spin button sits on the wheel's middle
		driver.seconds(1);
		// The rotation falls while the wheel turns. A value more than one degree below this
		// one-second reading shows the spin went on after back.
		float turned = wheel.getRotation();
		driver.back();
		assertTrue("not closed (and reopened at rest) while spinning", wheel.getRotation() < turned - 1 && wheel.getParent().isVisible());
		driver.until("the wheel to stop", 14, () -> DataCommon.data.getWallet() != 2500);
		// More than 9.5 seconds of wall-clock time must pass between the tap and the payout.
		assertTrue((System.nanoTime() - start) / 1e9 > 9.5);
		Actor underPointer = null; // the slot whose outer end is highest: the pointer is on top
		// Among the LuckyWheelPie children, the slot whose rim point is highest wins, and a tie
		// keeps the earlier slot.
		for (Actor pie : wheel.getChildren()) {
			if (pie instanceof LuckyWheelPie && (underPointer == null || outerEnd(pie) > outerEnd(underPointer))) underPointer = pie;
		}
		// The slot's first visible text is its coin amount, so the payout must equal exactly the
		// slot under the pointer.
		assertEquals(2500 + Long.parseLong(texts((Group) underPointer).get(0)), DataCommon.data.getWallet());
		assertEquals(1, DataCommon.data.wheelTaken);
		assertFalse(DataCommon.data.wheelCoinsAvailable());
		driver.back();
		assertEquals("none", openDialog());
	}

	@Test
	public void betIncreaseClaimsOneStepWhenDueOnlyAndUnlockAllGoesToThePurchase() {
		start();
		agree();
		// Collects one description string for each purchase the game starts; it is checked after
		// the unlock tap.
		List<String> bought = ShopTest.recordPurchases();
		DataCommon.data.maxBetLastTime = ServerTime.getActualServerTime() - DataCommon.data.maxBetIncreaseInterval;
		driver.until("the max bet dialog by itself", 2, () -> "BetProgressDialog".equals(openDialog()));
		driver.frames(2);
		// The due view shows the current and next maximum bet, with a space as the thousands
		// separator, and a CLAIM label.
		assertTrue(texts(Ref.dialogsStage.betProgressDialog).containsAll(List.of("500", "1 000", "CLAIM")));
		BetProgressClaimButton claim = find(Ref.dialogsStage.betProgressDialog, BetProgressClaimButton.class);
		driver.tap(claim);
		// One claim moves the index to 8. On this first claim, it stamps both the last and the
		// first claim time with the server time.
		assertEquals(8, DataCommon.data.maxBetCurrentIndex);
		long claimed = DataCommon.data.maxBetLastTime;
		assertTrue(Math.abs(claimed - ServerTime.getActualServerTime()) < 1000);
		assertEquals(claimed, DataCommon.data.maxBetFirstTime);

		// A second tap right away is not due, so index and time stay the same, and the view moves
		// on to 1 000, 2 000 and a wait label.
		driver.tap(claim);
		assertEquals("not due: nothing changes", 8, DataCommon.data.maxBetCurrentIndex);
		assertEquals(claimed, DataCommon.data.maxBetLastTime);
		assertTrue(texts(Ref.dialogsStage.betProgressDialog).containsAll(List.of("1 000", "2 000", "Wait please")));

		// Unlock all only starts the PRODUCT_0 purchase. With nothing completed, the processing
		// dialog stays hidden and purchasedUpToMillion stays false.
		driver.tap(find(Ref.dialogsStage.betProgressDialog, ButtonUnlockAllNow.class));
		assertEquals(List.of("purchase " + IAPProduct.PRODUCT_0.getKey() + " over processing"), bought);
		assertFalse(Ref.dialogsStage.processingDialog.isVisible());
		assertFalse(DataCommon.data.purchasedUpToMillion);
	}

	@Test
	public void settingsRowsChangeTheSettingsAndTheNextSaveKeepsThem() throws Exception {
		start();
		agree();
		driver.tap(footer(COG));
		assertEquals("SettingsDialog", openDialog());
		Group settings = Ref.dialogsStage.settingsDialog;
		// Sound and autohold start on, so one tap each turns them off, and the rows then read OFF.
		driver.tap(findKind(settings, "DialogRowSettingsSound"));
		assertFalse(DataCommon.data.settingsSound);
		driver.tap(findKind(settings, "DialogRowSettingsAutohold"));
		assertFalse(DataCommon.data.settingsAutohold);
		assertTrue(texts(settings).contains("OFF") && !texts(settings).contains("ON"));
		Actor speed = findKind(settings, "DialogRowSettingsSpeed");
		// Speed starts at 1 and steps by one, wrapping from 2 to 0: 1, 2, 0, 1, 2.
		for (int expected : new int[] {2, 0, 1, 2}) {
			driver.tap(speed);
			assertEquals(expected, DataCommon.data.settingsSpeed);
		}
		assertTrue(texts(settings).contains(">>> FAST"));

		controller.pause();
		driver.glThreadDone();
		PreferencesWrapper saved = new PreferencesWrapper();
		// Each default passed below is the opposite of the expected value, so a key the pause did
		// not write fails the check.
		assertFalse(saved.getBoolean(PrefKeysCommon.SETTINGS_SOUND, true));
		assertFalse(saved.getBoolean(PrefKeysCommon.SETTINGS_AUTOHOLD, true));
		assertEquals(2, saved.getInteger(PrefKeysCommon.SETTINGS_SPEED, 1));
	}

	@Test
	public void rateFromThePromptAndSettingsOpensTheStoreOnlineOnly() {
		start();
		agree();
		// Among these counts only exactly 100 wins prompts; 50, 99, 120 and 130 do not.
		for (long wins : new long[] {50, 99, 120, 130}) {
			DataCommon.data.winCounter = wins;
			GameActions.showRateDialogIfConditions();
			assertEquals("no prompt at " + wins + " wins", "none", openDialog());
		}
		DataCommon.data.winCounter = 100;
		GameActions.showRateDialogIfConditions();
		assertEquals("RateDialog", openDialog());
		driver.tap(find(Ref.dialogsStage.rateDialog, ButtonRateGame.class));
		assertTrue(DataCommon.data.wasRated);
		assertStore("sk.garnorio.games.americanpoker90s", storeOpened());
		driver.back();
		DataCommon.data.winCounter = 150;
		GameActions.showRateDialogIfConditions();
		assertEquals("rated: no prompt", "none", openDialog());

		// wasRated is cleared and the active network removed, to test the settings row offline;
		// the old network is kept for restoring.
		DataCommon.data.wasRated = false;
		ConnectivityManager cm = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		driver.tap(footer(COG));
		ButtonRateGame rate = find(Ref.dialogsStage.settingsDialog, ButtonRateGame.class);
		driver.tap(rate);
		// Offline, the tap only shows a two-line toast. After 0.2 seconds, nothing is rated and no
		// activity has started.
		assertTrue(toasts().containsAll(List.of("Check your network settings", "and rate game later.")));
		driver.seconds(0.2f);
		assertFalse(DataCommon.data.wasRated);
		assertNull(shadowOf(launcher).getNextStartedActivity());

		shadowOf(cm).setActiveNetworkInfo(network);
		driver.tap(rate);
		assertTrue(DataCommon.data.wasRated);
		assertStore("sk.garnorio.games.americanpoker90s", storeOpened());
	}

	@Test
	public void supportMailPrivacyPolicyAndUidRowsFromSettings() {
		start();
		agree();
		String uid = DataCommon.data.firebaseUserID;
		assertNotNull(uid);
		driver.tap(footer(COG));
		Group settings = Ref.dialogsStage.settingsDialog;

		driver.tap(find(settings, ButtonSupportEmail.class));
		Intent mail = chosen("Send email...");
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		String to = mail.getDataString();
		assertTrue(to, to.startsWith("mailto:support.casino.android@games-studio.example?subject=American%20Poker%20Casino%20Android%20Support&body="));
		// The body carries the line FUID:<uid> followed by CRLF, percent-encoded as %3A and
		// %0D%0A.
		assertTrue(to, to.contains("FUID%3A" + uid + "%0D%0A"));

		driver.tap(find(settings, ButtonPrivacyPolicy.class));
		Intent web = chosen("Open webpage...");
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.games-studio.example/privacypolicy.html", web.getDataString());

		// The UID row copies the bare id and shows a confirmation toast, while the row keeps
		// showing the id prefixed with FUID:.
		driver.tap(findKind(settings, "DialogRowUID"));
		ClipboardManager clipboard = (ClipboardManager) launcher.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(toasts().contains("FUID copied to the clipboard"));
		assertTrue(texts(settings).contains("FUID:" + uid));
	}

	@Test
	public void otherGamesBoxesOpenTheirStorePages() {
		start();
		agree();
		Group home = homeStage().getRoot();
		DragableGroup list = find(home, DragableGroup.class);
		// Two slow drags, each from y 1100 up to 200 at 30 pixels per frame, scroll the other
		// games into reach.
		for (int swipe = 0; swipe < 2; swipe++) { // the other games are at the list's end, below the screen
			long down = SystemClock.uptimeMillis();
			driver.touch(down, MotionEvent.ACTION_DOWN, 360, 1100);
			for (int y = 1070; y >= 200; y -= 30) {
				driver.touch(down, MotionEvent.ACTION_MOVE, 360, y);
				driver.frame();
			}
			driver.touch(down, MotionEvent.ACTION_UP, 360, 200);
		}
		// The list counts as resting at its end once its y is within half a unit of 0 and it has
		// no actions.
		driver.until("the list's end", 3, () -> Math.abs(list.getY()) < 0.5f && !list.hasActions());

		// The merge poker box opens its own dialog, whose play button leads to the store. The
		// solitaire box goes to its store page directly.
		driver.tap(find(home, GameBoxMergePoker.class));
		assertEquals("MergePokerDialog", openDialog());
		driver.tap(find(Ref.dialogsStage.mergePokerDialog, ButtonPlayMergePoker.class));
		assertStore("com.example.mergepoker", storeOpened());
		driver.back();

		driver.tap(find(home, GameBoxSolitaire.class));
		assertStore("com.example.solitaire", storeOpened());
	}

	// --- helpers ---

	private static float outerEnd(Actor pie) {
		// Maps the point at half the slot's height on its local y axis to stage coordinates and
		// returns its y, so larger means nearer the top.
		return pie.localToStageCoordinates(new Vector2(0, pie.getHeight() / 2)).y;
	}

	/** The footer's part: 1 cog, 2 cart, 3 free-coins group, 4 wheel group. */
	static Actor footer(int part) {
		return find(homeStage().getRoot(), HomeFooter.class).getChild(part);
	}

	/** The home screen's stage: the one the dialogs hand input back to. */
	static Stage homeStage() {
		try {
			// parrentStage is read by reflection, and any lookup failure becomes an AssertionError
			// that fails the test.
			return (Stage) field(Ref.dialogsStage.getClass(), "parrentStage").get(Ref.dialogsStage);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static List<String> toasts() {
		return texts(Ref.toastStage.getRoot());
	}

	/** The intent the game started through a chooser with this title. */
	private Intent chosen(String title) {
		// Takes the next started activity off the shadow's queue. It must be a chooser with this
		// title, and the wrapped intent is returned.
		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private Intent storeOpened() {
		// peek leaves the intent queued so chosen can still take it. The wait covers a start that
		// comes some frames after the tap.
		driver.until("the store page", 2, () -> shadowOf(launcher).peekNextStartedActivity() != null);
		return chosen("Open store...");
	}

	private static void assertStore(String app, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + app, intent.getDataString());
	}
}
