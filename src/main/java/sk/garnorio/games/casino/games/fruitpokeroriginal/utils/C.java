/*
 * Fixed game area size constants: 720 wide by 1280 high, a portrait shape.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.utils;

public interface C {

    public static final float GAME_WIDTH = 720;

    public static final float GAME_HEIGHT = 1280;
}
