/*
 * Schedules and cancels the free-coins reminder on Android. notifyAboutFreeCoins turns a delay in
 * seconds into a calendar time and hands it to ScheduleClient, while cancelAll cancels, through
 * the AlarmManager, the PendingIntent that AlarmTask stores in PendingIntentHolder.
 */
package sk.garnorio.games.casino;

import android.app.AlarmManager;
import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import sk.garnorio.games.casino.utils.Log;
import sk.garnorio.games.casino.utils.NotificationHandler;

public class AndroidNotify extends NotificationHandler {
    DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd hh:mm:ss");
    private AlarmManager alarmManager;
    private ScheduleClient scheduleClient;


    public AndroidNotify(ScheduleClient scheduleClient) {
        this.scheduleClient = scheduleClient;
        alarmManager = (AlarmManager) scheduleClient.mContext.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void notifyAboutFreeCoins(int afterSeconds) {
        // A zero or negative delay falls back to 2 seconds, so afterSeconds 0 fires about two
        // seconds from now, while 90 fires in 90 seconds.
        int secondsAfterShow = afterSeconds <= 0
                ? 2
                : afterSeconds;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, secondsAfterShow);

        scheduleClient.setAlarmForNotification(calendar);


        String info = "Notification set for: " + dateFormat.format(calendar.getTime());
        Log.debug(info);
    }


    @Override
    public void cancelAll() {
        // The static holder stays null until AlarmTask has run, and then there is nothing to
        // cancel.
        if (PendingIntentHolder.pendingIntent != null) {
            alarmManager.cancel(PendingIntentHolder.pendingIntent);
        }
        Log.debug("All notifications was canceled");
    }
}
