/*
 * Factory for the game's styled BitmapText labels: each method makes a new BitmapText with a fixed
 * font asset, a color and, for some, an alignment, and returns it for the caller to position and
 * add. Callers elsewhere reach it through BitmapText.builder.
 */
package sk.garnorio.games.casino.games.ap3.objects.title;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.Colors;

public class BitmapTextBuilder {

	public BitmapTextBuilder() {

	}

	public BitmapText getBonus(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_32_stroke_2_5);
		bt.setText(text);
		bt.color(Colors.TEXT_YELLOW);
		return bt;
	}

	/**
	 * Sets no alignment; PaytableRow applies its own to each label.
	 */
	public BitmapText getPaytable(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_37);
		bt.setTextAsString(text);
		bt.color(Colors.PAYTABLE_CYAN_DARK);
		return bt;
	}

	/**
	 * The number is turned into plain digits with String.valueOf, unlike getWallet, which hands
	 * the long to setTextAsNumber.
	 */
	public BitmapText getBigYellow(long text) {
		return getBigYellow(String.valueOf(text));
	}

	public BitmapText getBigYellow(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_48_stroke_3);
		bt.setTextAsString(text);
		bt.color(Colors.TEXT_YELLOW);
		// Bottom-right is only a default; PaytableRow overrides it with align after creation.
		bt.align(Align.bottomRight);
		return bt;
	}

	public BitmapText getCardFont(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_64);
		bt.setTextAsString(text);
		bt.align(Align.bottomLeft);
		return bt;
	}

	public BitmapText getWallet(long text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_48_stroke_3);
		bt.setTextAsNumber(text);
		bt.color(Colors.TEXT_WALLET);
		bt.setAlign(Align.center);
		return bt;
	}

	public BitmapText getInfoText(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_35);
		// The chained call relies on setTextAsString returning the same BitmapText.
		bt.setTextAsString(text).color(Colors.TEXT_INFO_NORMAL);
		bt.setAlign(Align.center);
		return bt;
	}

	public BitmapText getFreeCoins(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_32_stroke_2_5);
		bt.setTextAsString(text);
		bt.color(Colors.TEXT_FREECOINS_NORMAL);
		return bt;
	}

	public BitmapText getToastInfo(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_40);
		bt.setTextAsString(text);
		bt.align(Align.center);
		bt.color(Colors.TEXT_TOAST_INFO);
		return bt;
	}

	/**
	 * Same font and alignment as getToastInfo; only the color differs.
	 */
	public BitmapText getToastWarn(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_passion_40);
		bt.setTextAsString(text);
		bt.align(Align.center);
		bt.color(Colors.TEXT_TOAST_WARN);
		return bt;
	}

	/**
	 * Leaves alignment to the caller, unlike getCurrencyCode, which uses the same font.
	 */
	public BitmapText getProductButtonPrice(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_lilita_40_stroke_2);
		bt.setTextAsString(text);
		bt.color(Colors.TEXT_BUTTON_PRICE);
		return bt;
	}
	
	public BitmapText getCurrencyCode(String text) {
		BitmapText bt = new BitmapText(AssetAP3.fnt_lilita_40_stroke_2);
		bt.setTextAsString(text);
		bt.color(Colors.TEXT_CURRENCY_CODE_INFO);
		bt.setAlign(Align.bottomRight);
		return bt;
	}
}
