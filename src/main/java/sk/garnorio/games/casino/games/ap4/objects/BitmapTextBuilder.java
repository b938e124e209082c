/*
 * Creates BitmapText instances preset for each on-screen use. Every method picks a font asset,
 * sets the initial text, and chains color and alignment calls on the new actor. Each call
 * constructs a fresh actor and nothing here adds it to a stage, so the caller owns and places it.
 * Calls that skip color or align keep the constructor defaults of white and centered.
 */
package sk.garnorio.games.casino.games.ap4.objects;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.utils.Colors;

public class BitmapTextBuilder {

	public BitmapText getBonus(int level) {
		// No color call, so the text stays white; align(Align.center) repeats the default.
		return new BitmapText(AssetAP4.fnt_luckiest_26_2).setTextAsNumber(level).align(Align.center);
	}

	public BitmapText getPaytable(String text) {
		// No align call, so the text keeps the default center alignment.
		return new BitmapText(AssetAP4.fnt_luckiest_26).setTextAsString(text).color(Colors.PAYTABLE_BROWN);
	}
	
	public BitmapText getMinibonus(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_24_s).setTextAsString(text).color(Colors.MINIBONUS);
	}
	
	public BitmapText getCardLeft(String text) {
		// Centered explicitly, so the text is centered on the actor's x.
		return new BitmapText(AssetAP4.fnt_luckiest_26).setTextAsString(text).color(Colors.CARDS_LEFT_INACTIVE).align(Align.center);
	}
	
	public BitmapText getPaytableChance(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_26_3).setTextAsString(text).color(Colors.PAYTABLE_CHANCE);
	}
	
	public BitmapText getPaytableWin(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_32_3).setTextAsString(text).color(Colors.PAYTABLE_WIN);
	}
	
	/**
	 * Converts with String.valueOf, so the value shows without NumberUtils grouping.
	 */
	public BitmapText getCoinsFont(long credit) {
		return this.getCoinsFont(String.valueOf(credit));
	}
	
	public BitmapText getCoinsFont(String text) {
		// bottomRight with zero target width makes the text end at the actor's x.
		return new BitmapText(AssetAP4.fnt_luckiest_40_3).setTextAsString(text).color(Colors.TEXT_COINS).align(Align.bottomRight);
	}
	
	public BitmapText getCardFont(String text) {
		// No color call, so card text is white; bottomLeft starts the text at x.
		return new BitmapText(AssetAP4.fnt_luckiest_56).setTextAsString(text).align(Align.bottomLeft);
	}
	
	public BitmapText getMiniCardFont(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_48).setTextAsString(text).align(Align.center);
	}
	
	public BitmapText getRemaining(int remaining) {
		// bottomLeft starts the number at the actor's x and it grows rightward.
		return new BitmapText(AssetAP4.fnt_luckiest_48).setTextAsNumber(remaining).align(Align.bottomLeft).color(Colors.TEXT_REMAINING);
	}
	
	public BitmapText getWallet(long coins) {
		// The number is stored as plain decimal text, so decrement can still parse it.
		return new BitmapText(AssetAP4.fnt_luckiest_40_3).setTextAsNumber(coins).color(Colors.TEXT_WALLET).align(Align.center);
	}

	public BitmapText getInfoText(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_32_3).setTextAsString(text).align(Align.center).color(Colors.TEXT_INFO_NORMAL);
	}

	public BitmapText getFreeCoins(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_24).setTextAsString(text).color(Colors.TEXT_FREECOINS_NORMAL);
	}

	/**
	 * Toast info
	 */
	public BitmapText getToastInfo(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_32_3).setTextAsString(text).align(Align.center).color(Colors.TEXT_TOAST_INFO);
	}
	
	public BitmapText getToastWarn(String text) {
		return new BitmapText(AssetAP4.fnt_luckiest_32_3).setTextAsString(text).align(Align.center).color(Colors.TEXT_TOAST_WARN);
	}

	/**
	 * Product button
	 */
	public BitmapText getProductButtonPrice(String price) {
		// Relies fully on the constructor defaults: white and centered.
		return new BitmapText(AssetAP4.fnt_luckiest_40_2).setTextAsString(price);
	}

	public BitmapText getCurrencyCode(String code) {
		// Aligned like getCoinsFont, so the code ends at the actor's x.
		return new BitmapText(AssetAP4.fnt_luckiest_40_3).setTextAsString(code).color(Colors.TEXT_CURRENCY_CODE_INFO).align(Align.bottomRight);
	}
}
