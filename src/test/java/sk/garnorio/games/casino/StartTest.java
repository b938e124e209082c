/*
 * Checks start-up and the pause and resume cycle. The first test waits five frames, then expects
 * the agreement dialog, a server time close to the device clock and no exception in the log. The
 * second checks that pause writes the wallet and a higher preference version and clears the server
 * time, and that resume reloads both.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import sk.garnorio.games.casino.persistence.PrefKeysCommon;
import sk.garnorio.games.casino.persistence.PreferencesWrapper;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class StartTest extends GameTest {

	@Test
	public void firstStartShowsHomeWithTheAgreementOpen() {
		start();
		driver.frames(5);
		assertEquals("TOCDialog", openDialog());
		assertTrue(Ref.dialogsStage.tocDialog.isVisible());
		long offset = ServerTime.getActualServerTime() - System.currentTimeMillis();
		// The server time must lie within 2000 ms of the device clock; for example, an offset of
		// -150 ms passes.
		assertTrue("server time from the stand-in, offset " + offset, Math.abs(offset) < 2000);
		assertNotNull(Ref.actionRunner);
		assertNotNull(Ref.loadingGamesStage);
		assertNotNull(Ref.toastStage);
		assertNotNull(Ref.specialDialogs);
		// Any logged throwable fails the test, even one that start-up survived.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertTrue(item.tag + ": " + item.msg, item.throwable == null);
		}
	}

	@Test
	public void pauseSavesAndClearsServerTimeResumeReloadsBoth() throws Exception {
		start();
		DataCommon.data.setWallet(1234);
		int version = DataCommon.data.prefFileVersion;
		controller.pause();
		// Pause's effects are asserted right after, so the GL thread must finish first.
		driver.glThreadDone();
		assertFalse(ServerTime.isLoaded());
		// Each pause raises the saved preference version by one.
		assertEquals(version + 1, new PreferencesWrapper().getInteger(PrefKeysCommon.PREF_VERSION, 0));
		assertEquals(1234, new PreferencesWrapper().getLong(PrefKeysCommon.WALLET, 0));

		// The in-memory 99 must be replaced by the saved 1234 on resume, which shows that resume
		// reads the wallet back from preferences.
		DataCommon.data.setWallet(99);
		controller.resume();
		driver.frames(2);
		assertEquals(1234, DataCommon.data.getWallet());
		// Pause cleared the server time, so the test waits up to 10 seconds for it to load again.
		driver.until("the server time", 10, ServerTime::isLoaded);
	}
}
