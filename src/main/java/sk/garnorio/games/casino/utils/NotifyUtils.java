/*
 * Always clears pending notifications first, then schedules a free-coin one through
 * Ref.notification only when the notification setting is on and a handler exists.
 */
package sk.garnorio.games.casino.utils;

public class NotifyUtils {

    public static void addNotifyAboutFreeCoins(int fireIntervalSeconds) {
        cancelAll();
        if (DataCommon.data.settingsNotifications && Ref.notification != null) {
            // A zero or negative interval is raised to 2 seconds, so -5 fires after 2.
            if (fireIntervalSeconds <= 0) {
                fireIntervalSeconds = 2;
            }
            Ref.notification.notifyAboutFreeCoins(fireIntervalSeconds);
        }
    }

    public static void cancelAll() {
        if (Ref.notification != null) {
            Ref.notification.cancelAll();
        }
    }

}
