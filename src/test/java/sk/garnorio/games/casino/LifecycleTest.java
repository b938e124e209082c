/*
 * Checks the launcher's lifecycle against the running game. The first test reads the launcher's
 * private update manager by reflection to show that the update check ran, then shows that no
 * activity, result request or intent sender was started and that home is showing. The second test
 * finishes the activity and runs pause, stop and destroy while frames are fed, then checks that
 * assets are unloaded and the purchase references are cleared.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.assets.AssetManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.utils.Ref;

public class LifecycleTest extends GameTest {

	/** onCreate and onResume ask the store for an update; with none available the game runs on. */
	@Test
	public void noUpdateFlowStartsWithoutAnUpdate() throws Exception {
		start();
		Field manager = AndroidLauncher.class.getDeclaredField("appUpdateManager");
		manager.setAccessible(true);
		assertNotNull("the update check ran", manager.get(launcher));
		driver.frames(3);
		ShadowActivity activity = shadowOf(launcher);
		assertNull(activity.getNextStartedActivity());
		assertNull(activity.getNextStartedActivityForResult());
		assertNull(activity.getLastIntentSenderRequest());
		assertTrue(screen() instanceof HomeScreen);
	}

	/** Finishing the activity disposes the game. */
	@Test
	public void finishingDisposesTheGame() throws Exception {
		start();
		// A local reference is kept so the same manager can be checked after destroy.
		AssetManager assets = Ref.assetManager;
		assertTrue(assets.getLoadedAssets() > 0);
		assertNotNull(Ref.purchaseManager);
		launcher.finish();
		// These lifecycle calls wait for the GL thread, so whileBlocked keeps drawing frames on
		// another thread until they return.
		driver.whileBlocked(() -> controller.pause().stop().destroy());
		assertEquals(0, assets.getLoadedAssets());
		assertNull(Ref.purchaseHelper);
		assertNull(Ref.purchaseManager);
	}
}
