/*
 * Base for the platform rate-game prompt: subclasses implement showRateGame and share the fixed
 * package name and store URL constants.
 */
package sk.garnorio.games.casino.utils;

abstract public class AbstractRateGameUtils {
    public static final String PACKAGE_NAME = "sk.garnorio.games.americanpoker90s";
    public static final String IOS_URL = "http://itunes.apple.com/app/idAPP_ID";

    public abstract void showRateGame();
}
