/*
 * Fixed virtual screen size in world units, used for the game viewport and for centering the
 * camera.
 */
package sk.garnorio.games.casino.games.ap3.utils;

public interface C {

	public static final float GAME_WIDTH = 750;
	public static final float GAME_HEIGHT = 1334;

}
