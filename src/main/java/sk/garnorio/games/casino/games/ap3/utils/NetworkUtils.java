/*
 * Declares a single query, to be implemented, reporting whether a network connection is available.
 */
package sk.garnorio.games.casino.games.ap3.utils;

public interface NetworkUtils{

	public boolean isConnectedToNetwork();
	
}
