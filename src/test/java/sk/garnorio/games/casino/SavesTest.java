/*
 * Sets every saved field of the common data and of each machine's data to a value that is not the
 * default. It pauses and resumes, checking that the wallet, credit and win stay apart, then
 * finishes the activity and starts a new process. After the restart it reads every field back,
 * with credit and win now added into the wallet. A second test shows that a save over preferences
 * marked with another file version throws.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.persistence.PrefKeysCommon;
import sk.garnorio.games.casino.persistence.PreferencesWrapper;
import sk.garnorio.games.casino.utils.DataCommon;

/** Everything saved through the preferences comes back on the next start of the app. */
public class SavesTest extends GameTest {
	@Test
	public void savedDataComesBackOnTheNextStartWithCreditAndWinInTheWallet() throws Exception {
		start();
		agree();
		// Each timestamp is now minus a different amount, so a field loaded into the wrong slot
		// would fail its check.
		long now = System.currentTimeMillis();
		DataCommon d = DataCommon.data;
		d.setWallet(7_654_321);
		d.credit = 300;
		d.win = 40;
		d.settingsSound = false;
		d.settingsAutohold = false;
		d.settingsSpeed = 2;
		d.settingsNotifications = false;
		d.lastRewardDate = now - 1_000;
		d.freeCoinsTaken = 3;
		d.lastWheelTime = now - 2_000;
		d.wheelTaken = 5;
		d.purchasedUpToMillion = true;
		d.maxBetCurrentIndex = 9;
		d.maxBetFirstTime = now - 4_000;
		d.maxBetLastTime = now - 3_000;
		d.wasRated = true;
		d.winCounter = 77;
		DataAP90.data.minibonusSum = 11;
		DataAP90.data.minibonusCount = 1;
		DataAP3.data.bonusSum = 12;
		DataAP3.data.bonusCount = 2;
		DataAP4.data.minibonusSum = 13;
		DataAP4.data.minibonusCount = 3;
		DataAP4.data.bonus33Sum = 14;
		DataAP4.data.bonus33Count = 4;
		DataAP4.data.bonus77Sum = 15;
		DataAP4.data.bonus77Count = 5;
		DataAP4.data.bonus99Sum = 16;
		DataAP4.data.bonus99Count = 6;
		DataFPO.data.pokerBonusSum = 17;
		// Only MELON is switched on, and the forEach after the restart checks every symbol against
		// that.
		DataFPO.data.pokerBonusSymbols.replaceAll((s, on) -> s.name().equals("MELON"));
		DataFPO.data.cherryBonusSum = 18;
		DataFPO.data.cherryBonusCount = 7;
		DataFPII.data.pokerBonusSum = 19;
		DataFPII.data.pokerBonusSymbols.replaceAll((s, on) -> s.name().equals("BELL"));
		DataFPII.data.cherryBonusSum = 20;
		DataFPII.data.cherryBonusCount = 8;

		// Pause saves; the GL thread must finish it before resume.
		controller.pause();
		driver.glThreadDone();
		controller.resume();
		driver.frames(2);
		assertEquals("resume keeps the machine's credit", 7_654_321, DataCommon.data.getWallet());
		assertEquals(300, DataCommon.data.credit);
		assertEquals(40, DataCommon.data.win);

		launcher.finish();
		// These lifecycle calls wait for the GL thread, so frames are fed from another thread
		// meanwhile.
		driver.whileBlocked(() -> controller.pause().stop().destroy());
		// a new process: the statics GameTest resets, but the preferences and the server stay
		newProcess();
		// privacyPolicyOK comes back from the save, so no agreement dialog opens on this start.
		start();
		driver.frames(5);
		assertEquals("none", openDialog());

		d = DataCommon.data;
		// 7 654 321 + 300 + 40 = 7 654 661: the loaded credit and win are folded into the wallet
		// and then reset to 0.
		assertEquals(7_654_321 + 300 + 40, d.getWallet());
		assertEquals(0, d.credit);
		assertEquals(0, d.win);
		assertTrue(d.privacyPolicyOK);
		assertFalse(d.settingsSound);
		assertFalse(d.settingsAutohold);
		assertEquals(2, d.settingsSpeed);
		assertFalse(d.settingsNotifications);
		assertEquals(now - 1_000, d.lastRewardDate);
		assertEquals(3, d.freeCoinsTaken);
		assertEquals(now - 2_000, d.lastWheelTime);
		assertEquals(5, d.wheelTaken);
		assertTrue(d.purchasedUpToMillion);
		assertEquals(9, d.maxBetCurrentIndex);
		assertEquals(now - 4_000, d.maxBetFirstTime);
		assertEquals(now - 3_000, d.maxBetLastTime);
		assertTrue(d.wasRated);
		assertEquals(77, d.winCounter);
		// Joining the values into one string lets a single assert compare every field of a
		// machine.
		assertEquals("11 1", DataAP90.data.minibonusSum + " " + DataAP90.data.minibonusCount);
		assertEquals("12 2", DataAP3.data.bonusSum + " " + DataAP3.data.bonusCount);
		assertEquals("13 3 14 4 15 5 16 6", DataAP4.data.minibonusSum + " " + DataAP4.data.minibonusCount + " "
				+ DataAP4.data.bonus33Sum + " " + DataAP4.data.bonus33Count + " " + DataAP4.data.bonus77Sum + " "
				+ DataAP4.data.bonus77Count + " " + DataAP4.data.bonus99Sum + " " + DataAP4.data.bonus99Count);
		assertEquals("17 18 7", DataFPO.data.pokerBonusSum + " " + DataFPO.data.cherryBonusSum + " " + DataFPO.data.cherryBonusCount);
		DataFPO.data.pokerBonusSymbols.forEach((s, on) -> assertEquals(s.name(), s.name().equals("MELON"), on));
		assertEquals("19 20 8", DataFPII.data.pokerBonusSum + " " + DataFPII.data.cherryBonusSum + " " + DataFPII.data.cherryBonusCount);
		DataFPII.data.pokerBonusSymbols.forEach((s, on) -> assertEquals(s.name(), s.name().equals("BELL"), on));
	}

	@Test
	public void aSaveOverAnotherPrefVersionFails() {
		start();
		PreferencesWrapper p = new PreferencesWrapper();
		// The stored version is one above the one this build writes.
		p.putInteger(PrefKeysCommon.PREF_VERSION, DataCommon.data.prefFileVersion + 1);
		p.flush();
		// Save checks the stored version first and refuses to write over it.
		RuntimeException e = assertThrows(RuntimeException.class, PersistenceManager::save);
		assertTrue(e.getMessage(), e.getMessage().startsWith("Incompatible versions of pref files"));
	}
}
