/*
 * Platform hook reporting network connectivity, which GameActions.rateGame checks.
 */
package sk.garnorio.games.casino.utils;

public interface NetworkUtils {
    boolean isConnectedToNetwork();
}
