/*
 * Named colors for cards, paytable and UI text. Each is given as 0 to 255 RGB components divided
 * by 255, with full opacity.
 */
package sk.garnorio.games.casino.games.ap3.utils;

import com.badlogic.gdx.graphics.Color;

public class Colors {
	
	/**
	 * Dividing by 255 maps each channel into 0 to 1, so 184 becomes about 0.72.
	 */
	public static final Color CARD_NUMBER_RED = new Color(
			184f / 255f, 6f / 255f, 6f / 255f, 1);
	public static final Color CARD_NUMBER_BLACK = new Color(
			28f / 255f, 27f / 255f, 27f / 255f, 1);
	public static final Color PAYTABLE_CYAN_DARK = new Color(
			5f / 255f, 45f / 255f, 45f / 255f, 1);
	public static final Color TEXT_RED_WIN = new Color(
			214f / 255f, 32f / 255f, 32f / 255f, 1);

	/**
	 * 255, 242, 0 gives (1.0, about 0.95, 0.0); TEXT_FREECOINS_BLINK_2 uses the same values.
	 */
	public static final Color TEXT_YELLOW = new Color(
			255f / 255f, 242f / 255f, 0f / 255f, 1);

	public static final Color TEXT_BLUE_NOWIN = new Color(
			26f / 255f, 184f / 255f, 184f / 255f, 1);
	
	public static final Color TEXT_FREECOINS_NORMAL = new Color(
			52f / 255f, 160f / 255f, 255f / 255f, 1);
	
	public static final Color TEXT_FREECOINS_BLINK_1 = new Color(
			215f / 255f, 55f / 255f, 9f / 255f, 1);
	
	public static final Color TEXT_FREECOINS_BLINK_2 = new Color(
			255f / 255f, 242f / 255f, 0f / 255f, 1);
	
	public static final Color TEXT_INFO_NORMAL = new Color(
			1f / 255f, 187f / 255f, 255f / 255f, 1);
	
	public static final Color TEXT_INFO_BLINK = new Color(
			255f / 255f, 255f / 255f, 255f / 255f, 1);
	
	/**
	 * libGDX Color is mutable and these instances are shared, so a caller that needs a changed
	 * shade should copy one instead of modifying it.
	 */
	public static final Color TEXT_WALLET = new Color(
			29f / 255f, 164f / 255f, 19f / 255f, 1);

	public static final Color TEXT_TOAST_INFO = new Color(
			34f / 255f, 37f / 255f, 1f / 255f, 1);
	
	public static final Color TEXT_TOAST_WARN = new Color(
			251f / 255f, 225f / 255f, 141f / 255f, 1);
	
	public static final Color TEXT_BUTTON_PRICE = new Color(
			222f / 255f, 222f / 255f, 212f / 255f, 1);

	public static final Color TEXT_CURRENCY_CODE_INFO = new Color(
			0f / 255f, 251f / 255f, 221f / 255f, 1);
}
