/*
 * Platform hook that schedules a free-coin reminder after a delay in seconds, or cancels all
 * pending reminders.
 */
package sk.garnorio.games.casino.utils;

public abstract class NotificationHandler {

    public abstract void cancelAll();

    public abstract void notifyAboutFreeCoins(int seconds);

}
