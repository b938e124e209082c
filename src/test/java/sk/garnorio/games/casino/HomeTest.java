/*
 * Tests that drive the whole game frame by frame through the shared driver. Each test first calls
 * start(), and most also call agree() to get past the agreement. The first test taps every machine
 * box on the home list in turn, scrolling when needed. For each box it checks that the loading
 * stage starts a single machine, waits for that machine's screen, and then returns home with the
 * back key. The other tests check the back key over closable dialogs, over the processing overlay
 * and on the bare home, and check that toasts show their lines once each.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sk.garnorio.games.casino.LoginTest.homeStage;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Arrays;

import org.junit.Test;

import sk.garnorio.games.casino.actors.GameBox;
import sk.garnorio.games.casino.actors.HomeFooter;
import sk.garnorio.games.casino.actors.HomeScreenDragable;
import sk.garnorio.games.casino.games.americanpoker90s.screen.AP90GameScreen;
import sk.garnorio.games.casino.games.ap3.screen.AP3GameScreen;
import sk.garnorio.games.casino.games.ap4.screen.AP4GameScreen;
import sk.garnorio.games.casino.games.fruitpokerii.screen.FPIIGameScreen;
import sk.garnorio.games.casino.games.fruitpokeroriginal.screen.FPOGameScreen;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.stages.ProgressBar;
import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;

/** Machine boxes, the back key and toasts. */
public class HomeTest extends GameTest {

	/**
	 * The boxes are the GameBox children of the list in child order, so index i of that order must
	 * match index i of the machines and screens arrays.
	 */
	@Test
	public void eachMachineBoxLoadsItsAssetsAndOpensItsScreen() {
		start();
		agree();
		// The boxes in the list's order.
		Machine[] machines = {Machine.AMERICAN_POKER_90, Machine.FRUIT_POKER_ORIGINAL, Machine.AMERICAN_POKER_3,
				Machine.FRUIT_POKER_II, Machine.AMERICAN_POKER_4};
		Class<?>[] screens = {AP90GameScreen.class, FPOGameScreen.class, AP3GameScreen.class, FPIIGameScreen.class, AP4GameScreen.class};
		HomeScreenDragable list = find(homeStage().getRoot(), HomeScreenDragable.class);
		Actor[] boxes = Arrays.stream(list.getChildren().toArray()).filter(a -> a instanceof GameBox).toArray(Actor[]::new);
		// The asset count after home has loaded is the baseline; each opened machine must have
		// loaded more than this.
		int homeAssets = Ref.assetManager.getLoadedAssets();
		for (int i = 0; i < machines.length; i++) {
			float y = GdxDriver.screenPoint(boxes[i]).y;
			// Screen y grows downward on the 1280 high screen, so a box centre below 900 is too
			// low to tap. For a box at y 1100 the drag starts at the previous box and moves up by
			// 1100 - 640 = 460, which brings the box to about mid-screen.
			if (y > 900) {
				// Scrolls the box up into view, the finger going up from the box before; its release ends a drag.
				dragUp(GdxDriver.screenPoint(boxes[i - 1]).y, y - 640);
				// The drag ends with a release over a box, so these asserts show that the release
				// neither started a machine nor left home.
				assertFalse(Ref.loadingGamesStage.startedSomeMachine());
				assertTrue(screen() instanceof HomeScreen);
			}
			driver.tap(boxes[i]);
			assertTrue(machines[i].name(), Ref.loadingGamesStage.startedSomeMachine());
			ProgressBar bar = find(Ref.loadingGamesStage.getRoot(), ProgressBar.class);
			assertTrue(bar.isVisible());
			assertTrue(texts(bar).contains(machines[i].getTitle()));
			// The later check that activeMachine is the first machine shows that this second tap
			// started nothing.
			if (i == 0) driver.tap(boxes[1]); // dropped: the first is still loading
			Class<?> expected = screens[i];
			// Frames sleep in real time, so the limit of 20 is wall-clock seconds of loading.
			driver.until(expected.getSimpleName(), 20, () -> expected.isInstance(screen()));
			assertFalse(Ref.loadingGamesStage.startedSomeMachine());
			assertEquals(machines[i], Ref.activeMachine);
			assertTrue(Ref.assetManager.getLoadedAssets() > homeAssets);
			// Returning home before the next pass is needed, because the next tap must land on the
			// home list and not on the game screen.
			driver.back();
			driver.until("home", 10, () -> screen() instanceof HomeScreen);
		}
	}

	@Test
	public void backClosesAClosableDialogNotProcessingAndOnTheBareHomeEndsTheApp() {
		start();
		agree();
		HomeFooter footer = find(homeStage().getRoot(), HomeFooter.class);
		driver.tap(footer.getChildren().get(1)); // the cog
		assertEquals("SettingsDialog", openDialog());
		driver.back();
		assertEquals("none", openDialog());

		driver.tap(footer.getChildren().get(2)); // the cart
		assertEquals("ShopDialog", openDialog());
		Ref.dialogsStage.showProcessing(); // as a purchase does until the store answers
		driver.back();
		// Back during processing leaves the processing overlay up, and the shop dialog stays under
		// it.
		assertTrue(Ref.dialogsStage.processingDialog.isVisible());
		Ref.dialogsStage.hideProcessing();
		// Once processing is hidden, the same key closes the shop.
		driver.back();
		assertEquals("none", openDialog());
		// Closing a dialog with back does not end the activity.
		assertFalse(launcher.isFinishing());

		driver.back();
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void aToastShowsItsLinesAndTheSameToastQueuedTwiceShowsOnce() throws Exception {
		start();
		Toast first = new Toast(ToastSeverity.WARN, "Purchase system disabled");
		Toast second = new Toast(ToastSeverity.INFO, "FUID copied", "to the clipboard");
		ToastUtils.show(first);
		ToastUtils.show(second);
		// The same Toast object is queued twice while the first toast is still pending.
		ToastUtils.show(second);
		driver.frame();
		// Only the first toast is on the stage after one frame, so queued toasts show one at a
		// time.
		assertEquals(1, Ref.toastStage.getActors().size);
		assertEquals(first.text, texts(shownToast()));

		// Two actors are on the toast stage at once while the second arrives, and peek returns the
		// last added, which is the second toast.
		driver.until("the second toast", 5, () -> Ref.toastStage.getActors().size == 2);
		assertEquals(second.text, texts(shownToast()));
		// The second toast is queued again while it is on screen; the count of 0 afterwards shows
		// that neither repeat produced another toast.
		ToastUtils.show(second);
		driver.until("the end of the second toast", 6, () -> Ref.toastStage.getActors().size != 2);
		assertEquals("no toast after the second", 0, Ref.toastStage.getActors().size);
	}

	private static Group shownToast() {
		// The stage's actors in the order they were added; the last one is the newest toast.
		return (Group) Ref.toastStage.getActors().peek();
	}

	/** A finger on the list at screen height y goes up by dy, ending slowly so the list does not coast on. */
	private void dragUp(float y, float dy) {
		long down = SystemClock.uptimeMillis();
		driver.touch(down, MotionEvent.ACTION_DOWN, 360, y);
		driver.frame();
		float end = y - dy;
		while (y > end) {
			// Steps are 12 px while more than 4 px remain, then 1 px, each with a frame. From y
			// 1000 with dy 28 the finger goes 988, 976, then 975, 974, 973 and 972, so the last
			// steps are slow.
			y = Math.max(end, y - (y - end > 4 ? 12 : 1));
			driver.touch(down, MotionEvent.ACTION_MOVE, 360, y);
			driver.frame();
		}
		// The same down time keeps the release part of the gesture that the down began.
		driver.touch(down, MotionEvent.ACTION_UP, 360, y);
		driver.frames(25); // an overshoot slides back in 0.35 s
	}
}
