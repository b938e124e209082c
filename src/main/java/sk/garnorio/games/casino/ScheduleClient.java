package sk.garnorio.games.casino;

import android.content.Context;

import java.util.Calendar;

/**
 * Schedules the free coins alarm for AndroidNotify by running an AlarmTask.
 */
public class ScheduleClient {

    public Context mContext;

    public ScheduleClient(Context context) {
        mContext = context;
    }

    public void setAlarmForNotification(Calendar calendar) {
        new AlarmTask(mContext, calendar).run();
    }
}
