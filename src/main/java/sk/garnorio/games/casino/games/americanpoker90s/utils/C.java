/*
 * Fixed game width and height, 750 by 1334, shared as constants.
 */
package sk.garnorio.games.casino.games.americanpoker90s.utils;

public interface C {

    public static final float GAME_WIDTH = 750;

    public static final float GAME_HEIGHT = 1334;
}
