/*
 * Virtual game resolution, 750 wide by 1334 tall, used to size the viewport.
 */
package sk.garnorio.games.casino.games.ap4.utils;

public interface C {
	public final static float GAME_WIDTH = 750.0f;
	public final static float GAME_HEIGHT = 1334.0f;
}
