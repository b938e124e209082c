/*
 * Abstract hooks for a free-coins notice given hours, and cancelling all.
 */
package sk.garnorio.games.casino.games.ap4.notify;

public abstract class NotificationHandler {

    public abstract void notifyAboutFreeCoins(int hours);
    public abstract void cancelAll();

}
