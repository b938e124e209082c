/*
 * A factory for BitmapText labels, with one method per UI use, each choosing a font asset, a color
 * and an alignment. Every call builds a new instance. Most methods chain setters that return the
 * BitmapText, so a caller gets a ready label and can still override its color or position.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.title;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.utils.Colors;

public class BitmapTextBuilder {

	public BitmapText getBonus(String text) {
		// Unlike the other methods, this one uses setText rather than the chained setTextAsString.
		BitmapText label = new BitmapText(AssetAP90.fnt_pressStart_22);
		label.setText(text);
		label.color(Color.BLACK);
		return label;
	}

	public BitmapText getPaytable(String text) {
		return new BitmapText(AssetAP90.fnt_pressStart_22).setTextAsString(text).color(Color.BLACK);
	}

	public BitmapText getBigYellow(long text) {
		// Long.toString adds no digit grouping, so 1500 becomes "1500".
		return getBigYellow(Long.toString(text));
	}

	public BitmapText getBigYellow(String text) {
		// No color is set here, so callers such as WinBox set their own.
		return new BitmapText(AssetAP90.fnt_8bit_32_3).setTextAsString(text).align(Align.bottomRight);
	}

	public BitmapText getCardFont(String text) {
		return new BitmapText(AssetAP90.fnt_cards).setTextAsString(text).align(Align.bottomLeft);
	}

	public BitmapText getWallet(long text) {
		// The number goes to setTextAsNumber as a long; it is not formatted here.
		BitmapText label = new BitmapText(AssetAP90.fnt_8bit_32).setTextAsNumber(text).color(Color.CYAN);
		label.setAlign(Align.center);
		return label;
	}

	public BitmapText getInfoText(String text) {
		BitmapText label = new BitmapText(AssetAP90.fnt_pressStart_22).setTextAsString(text).color(Color.YELLOW);
		label.setAlign(Align.center);
		return label;
	}

	public BitmapText getFreeCoins(String text) {
		// Black by default; FreeCoins replaces the color after building the label.
		return new BitmapText(AssetAP90.fnt_pressStart_19).setTextAsString(text).color(Color.BLACK);
	}

	public BitmapText getProductButtonPrice(String text) {
		return new BitmapText(AssetAP90.fnt_8bit_32).setTextAsString(text).color(Colors.AP90_TEXT_BUTTON_PRICE);
	}

	public BitmapText getCurrencyCode(String text) {
		// Anchored bottom-right like the big numeric labels, so the code lines up against a right
		// edge.
		BitmapText label = new BitmapText(AssetAP90.fnt_8bit_32).setTextAsString(text).color(Colors.AP90_TEXT_CURRENCY_CODE_INFO);
		label.setAlign(Align.bottomRight);
		return label;
	}

}
