/*
 * Declares the abstract calls for scheduling free-coin notifications and cancelling them all.
 */
package sk.garnorio.games.casino.games.fruitpokerii.notify;

public abstract class NotificationHandler {

    public abstract void notifyAboutFreeCoins(int minutes);

    public abstract void cancelAll();
}
