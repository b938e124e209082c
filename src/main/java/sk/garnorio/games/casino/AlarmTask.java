package sk.garnorio.games.casino;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmTask implements Runnable {

    private final AlarmManager am;
    private final Calendar date;
    private final Context context;

    public AlarmTask(Context context, Calendar date) {
        this.context = context;
        this.am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.date = date;
    }

    @Override
    public void run() {
        // Request to start our service when the alarm date is upon us
        // We don't start an activity as we just want to pop up a notification into the system bar, not
        // really insisting on the user to do something.
        Intent intent = new Intent(context, NotifyService.class);
        intent.putExtra(NotifyService.INTENT_NOTIFY, true);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
        // Kept in a static holder so AndroidNotify.cancelAll can cancel the alarm later. Each run
        // overwrites the previous value.
        PendingIntentHolder.pendingIntent = pendingIntent;
        // RTC uses wall-clock time and does not wake the device. The alarm is delivered at the
        // next wake-up, and setting it again with the same intent replaces the earlier alarm.
        am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
    }

}
