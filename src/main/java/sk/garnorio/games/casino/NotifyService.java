/*
 * Posts the free-coins notification when started and then stops itself. onStartCommand reads the
 * INTENT_NOTIFY extra, and only when it is true calls showNotification. That builds a notification
 * which opens AndroidLauncher, posts it under a fixed id and calls stopSelf. mNM is set in
 * onCreate, which the system runs before any start command. ServiceBinder hands this instance to
 * bound clients.
 */
package sk.garnorio.games.casino;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import sk.garnorio.games.americanpoker90s.R;

public class NotifyService extends Service {

    public static final String INTENT_NOTIFY = "sk.garnorio.games.casino.service.INTENT_NOTIFY";
    /**
     * A fixed id means a newer free-coins notification replaces the previous one instead of
     * stacking beside it.
     */
    private static final int NOTIFICATION = 88813;

    private NotificationManager mNM;

    @Override
    public void onCreate() {
        Log.i("NotifyService", "onCreate()");
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocalService", "Received start id " + startId + ": " + intent);
        // We don't care if this service is stopped as we have already delivered our notification.
        boolean notify = intent.getBooleanExtra(INTENT_NOTIFY, false);
        // The extra defaults to false, so an intent without it starts the service but posts
        // nothing.
        if (notify) {
            showNotification();
        }
        // If the process is killed, the system does not recreate the service and redeliver a null
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    // This is the object that receives interactions from clients.
    private final IBinder mBinder = new ServiceBinder();

    /**
     * Shows the free coins notification and stops the service.
     */
    @SuppressWarnings("deprecation")
    private void showNotification() {

        // Notification.Builder.build needs API 16, so on older systems nothing is posted and the
        // service only stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The PendingIntent to launch our activity if the user selects this notification
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, AndroidLauncher.class), Intent.FLAG_ACTIVITY_NEW_TASK);
            CharSequence contentTitle = "Let's play Poker Casino!";
            int icon = R.drawable.ic_stat_notify_icon;
            CharSequence contentText = "We have free coins for you!";
            long when = System.currentTimeMillis();

            Notification notification;

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification.Builder mBuilder = new Notification.Builder(this);
            mBuilder.setSmallIcon(icon);
            mBuilder.setContentTitle(contentTitle);
            mBuilder.setContentText(contentText);
            mBuilder.setWhen(when);
            mBuilder.setContentIntent(contentIntent);
            mBuilder.setSound(soundUri);
            notification = mBuilder.build();
            // Auto-cancel removes the notification from the bar as soon as the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            mNM.notify(NOTIFICATION, notification);
        }
        // Don't forget to shutdown!
        stopSelf();
    }


    /**
     * Clears every notification this app posted through the manager, not only the free-coins one;
     * mNM must already be set by onCreate.
     */
    public void cancelAll() {
        mNM.cancelAll();
    }

    public class ServiceBinder extends Binder {
        NotifyService getService() {
            return NotifyService.this;
        }
    }

}
