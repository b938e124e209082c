package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.math.Vector2;

public class Vars {

    /**
     * A portrait minimum, since the height exceeds the width.
     */
    public static final float MIN_WORLD_HEIGHT = 1280f;
    public static final float MIN_WORLD_WIDTH = 720f;

    /**
     * These hold 0 or null until assigned.
     */
    public static float WORLD_WIDTH;
    public static float WORLD_HEIGHT;
    public static Vector2 WORLD_CENTER;
    public static Vector2 WORLD_BOTTOM_LEFT;

    public static float SAFE_TOP;

    public static final String LOGIN_ANONYM_PASS = "ANONYMOUS_LOGIN_PASSWORD";

    public static final long COINS_INIT_AMOUNT = 2500;

    /**
     * Where ServerTime asks for the time; a setting, so that a run can point it at this machine.
     */
    public static String TIME_SERVICE_URL = "https://www.time-service.example/api/time.php";

}
