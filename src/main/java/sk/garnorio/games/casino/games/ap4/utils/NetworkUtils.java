/*
 * Single-method contract that answers whether a network connection is available.
 */
package sk.garnorio.games.casino.games.ap4.utils;

public interface NetworkUtils {
	public boolean isConnectedToNetwork();
}
