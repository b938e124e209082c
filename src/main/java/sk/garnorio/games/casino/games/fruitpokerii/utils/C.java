package sk.garnorio.games.casino.games.fruitpokerii.utils;

/**
 * Trieda s konstantami pouzivanymi v celej hre
 */
public interface C {

    /**
     * Virtual portrait size in world units; the screen camera centers at half of each.
     */
    public static final float GAME_WIDTH = 750;
    public static final float GAME_HEIGHT = 1334;

}
