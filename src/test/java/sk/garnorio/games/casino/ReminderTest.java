/*
 * Covers the free-coins reminder set when the game pauses. Pausing waits for the GL thread, then
 * Robolectric's alarm manager should hold one RTC alarm whose operation is a service PendingIntent
 * to NotifyService, timed for when free coins are due. Starting that service posts one
 * notification whose content intent opens the launcher. A later pause replaces the alarm, and a
 * pause with notifications off leaves none. The static PendingIntentHolder.pendingIntent is
 * cleared before each test.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

import sk.garnorio.games.americanpoker90s.R;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.ServerTime;

/** The free-coins reminder, scheduled when the game pauses. */
public class ReminderTest extends GameTest {

	@Before
	public void noAlarmYet() {
		PendingIntentHolder.pendingIntent = null; // a fresh process has scheduled nothing
	}

	private List<ScheduledAlarm> alarms() {
		return shadowOf((AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	private void pause() throws InterruptedException {
		controller.pause();
		// The alarm is set by the game's pause, so alarms are read only after the GL thread has
		// run it.
		driver.glThreadDone();
	}

	@Test
	public void pauseSchedulesTheReminderWhichPostsANotificationThatOpensTheGame() throws Exception {
		start();
		DataCommon.data.lastRewardDate -= 600_000; // coins due in 1.65 h - 10 min
		// The expected time comes from the same seconds-to-coins value after the shift, and the
		// alarm may differ from it by under 2000 ms.
		long due = System.currentTimeMillis() + DataCommon.data.getSecondsToFreeCoins() * 1000;
		pause();
		assertEquals(1, alarms().size());
		ScheduledAlarm alarm = alarms().get(0);
		assertEquals(AlarmManager.RTC, alarm.type);
		assertTrue("alarm at " + alarm.triggerAtTime + ", due " + due, Math.abs(alarm.triggerAtTime - due) < 2000);
		ShadowPendingIntent operation = shadowOf(alarm.operation);
		assertTrue(operation.isServiceIntent());
		Intent intent = operation.getSavedIntent();
		assertEquals(NotifyService.class.getName(), intent.getComponent().getClassName());

		// The service is run with the alarm's own saved intent, as if the alarm had fired.
		Robolectric.buildService(NotifyService.class, intent).create().startCommand(0, 1);
		NotificationManager nm = (NotificationManager) launcher.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(88813);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		assertEquals("Let's play Poker Casino!", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("We have free coins for you!", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.ic_stat_notify_icon, n.getSmallIcon().getResId());
		n.contentIntent.send();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(AndroidLauncher.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void aSecondPauseReplacesTheAlarmAndNotificationsOffCancelIt() throws Exception {
		start();
		pause();
		long first = alarms().get(0).triggerAtTime;
		controller.resume();
		// Resume starts a new server time load, and the test waits for it before changing the
		// reward date again.
		driver.until("the server time", 10, ServerTime::isLoaded);
		DataCommon.data.lastRewardDate -= 600_000;
		pause();
		assertEquals(1, alarms().size());
		// Moving lastRewardDate back 600 000 ms moves the due time back as well; the 500 000 ms
		// bound leaves 100 s for real time passing between the two pauses.
		assertTrue(alarms().get(0).triggerAtTime < first - 500_000);

		controller.resume();
		driver.frames(2);
		DataCommon.data.settingsNotifications = false;
		pause();
		// With notifications off the pause cancels the earlier alarm rather than leaving it set.
		assertEquals(0, alarms().size());
	}
}
