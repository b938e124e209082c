/*
 * Contract for a platform implementation to report whether a network connection is available.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.utils;

public interface NetworkUtils {
	public boolean isConnectedToNetwork();
}
