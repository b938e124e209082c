/*
 * Shared Color constants built by dividing 0-255 channel values by 255f, so 7 becomes about 0.027.
 * Color objects are mutable and these are shared instances, so changing one changes it for every
 * user. The entries that reuse libGDX colours are the library's own objects.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.graphics.Color;

public class Colors {

    /**
     * Near-black at 80% opacity, used by ToastUtils for all toast text.
     */
    public static final Color TOAST_TEXT = new Color(1 / 255f, 1 / 255f, 1 / 255f, 0.8f);

    /**
     * Channels 1, about 0.973 and about 0.859, a warm off-white.
     */
    public static final Color ALMOST_WHITE = new Color(255 / 255f, 248 / 255f, 219 / 255f, 1);

    //0x072533FF
    public static final Color WALLET_BG = new Color(7 / 255f, 37 / 255f, 51 / 255f, 1);

    //FFFF0DFF
    public static final Color FREE_COINS = new Color(255 / 255f, 255 / 255f, 13 / 255f, 1f);

    /**
     * The same near-black as TOAST_TEXT, but at half opacity.
     */
    public static final Color FREE_COINS_SECOND = new Color(1 / 255f, 1 / 255f, 1 / 255f, 0.5f);

    /**
     * Near-black at one-third opacity.
     */
    public static final Color BLACK_33 = new Color(1 / 255f, 1 / 255f, 1 / 255f, .33f);

    /**
     * White at 90% opacity.
     */
    public static final Color WHITE_90 = new Color(255 / 255f, 255 / 255f, 255 / 255f, 0.9f);

    //FFFF00FF
    public static final Color YELLOW = Color.YELLOW;

    //FB2200FF
    public static final Color AP90_TEXT_RED_WIN = new Color(251 / 255f, 34 / 255f, 0, 1f);

    //000000FF
    public static final Color AP90_TEXT_FREECOINS_NORMAL = new Color(0, 0, 0, 1f);

    //FFFF00FF
    public static final Color AP90_TEXT_FREECOINS_BLINK_1 = Color.YELLOW;

    //FF0000FF
    public static final Color AP90_TEXT_FREECOINS_BLINK_2 = Color.RED;

    //193517FF
    public static final Color AP90_TEXT_BUTTON_PRICE = new Color(25 / 255f, 53 / 255f, 23 / 255f, 1);

    //1A1A19FF
    public static final Color AP90_TEXT_CURRENCY_CODE_INFO = new Color(26 / 255f, 26 / 255f, 25 / 255f, 1);

    //101720FF //FFFF00FF
    public static final Color AP90_WIN_INFO_DARK = new Color(16 / 255f, 23 / 255f, 32 / 255f, 1);
    /**
     * Same channels as Color.YELLOW, but a separate instance rather than an alias like YELLOW
     * above.
     */
    public static final Color AP90_WIN_INFO_LIGHT = new Color(255 / 255f, 255 / 255f, 0, 1);

    // 02FE00
    public static final Color AP90_SUPERWIN = new Color(2 / 255f, 254 / 255f, 0, 1f);

    //----------------------------------------------------------------------------------------
    // FPO
    //---------------------------------------------------------------------------------------
    //F7D743FF
    public static final Color FPO_TEXT_YELLOW = new Color(247 / 255f, 215 / 255f, 67 / 255f, 1);

    //010101FF
    public static final Color FPO_TEXT_REMAINING_INACTIVE = new Color(1 / 255f, 1 / 255f, 1 / 255f, 1);

    //424242FF
    public static final Color FPO_TEXT_FREECOINS_NORMAL = new Color(66 / 255f, 66 / 255f, 66 / 255f, 1f);

    //F22F0DFF
    public static final Color FPO_TEXT_FREECOINS_BLINK_1 = new Color(242 / 255f, 47 / 255f, 13 / 255f, 1f);

    //EDD012FF
    public static final Color FPO_TEXT_FREECOINS_BLINK_2 = new Color(237 / 255f, 208 / 255f, 18 / 255f, 1f);

    //F79143FF
    public static final Color FPO_TEXT_INFO_NORMAL = new Color(247 / 255f, 145 / 255f, 67 / 255f, 1);

    //000000FF
    public static final Color FPO_TEXT_INFO_BLINK = new Color(0, 0, 0, 1);

    //31E5E4FF
    public static final Color FPO_TEXT_WALLET = new Color(49 / 255f, 229 / 255f, 228 / 255f, 1);

    //002E4DFF
    public static final Color FPO_TEXT_BUTTON_PRICE = new Color(0, 46 / 255f, 77 / 255f, 1);

    //3E4E8FFF
    public static final Color FPO_TEXT_CURRENCY_CODE_INFO = new Color(62 / 255f, 78 / 255f, 143 / 255f, 1);

    //5BCBF4FF
    public static final Color HOME_BG = new Color(91 / 255f, 203 / 255f, 244 / 255f, 1);

}
