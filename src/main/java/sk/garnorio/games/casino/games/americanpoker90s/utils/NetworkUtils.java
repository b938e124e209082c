/*
 * Contract for reporting whether a network connection is available.
 */
package sk.garnorio.games.casino.games.americanpoker90s.utils;

public interface NetworkUtils {

    public abstract boolean isConnectedToNetwork();
}
