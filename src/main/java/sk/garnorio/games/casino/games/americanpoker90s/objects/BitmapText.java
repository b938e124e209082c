/*
 * A scene2d actor that renders one line of text with a BitmapFont taken from the shared asset
 * manager. Text is set as a string or a number, and chainable setters change colour, alignment and
 * content. draw uses the actor's colour and position with a target width of zero, so the alignment
 * is taken around the x point.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.title.BitmapTextBuilder;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Ref;

/**
 * @see BitmapTextBuilder
 */
public class BitmapText extends Actor {

	public static BitmapTextBuilder builder;

	private BitmapFont bitmapFont;
	private String text = "";
	private int align = Align.center;
	private float yshift = 0;

	public BitmapText(AssetAP90 font) {
		this(font, Color.WHITE, Align.center);
	}

	public BitmapText(AssetAP90 font, Color color, int align) {
		// The font must already be loaded in Ref.assetManager; linear filtering is set on the
		// font's texture, which affects every user of that texture.
		bitmapFont = Ref.assetManager.get(font.getName());
		TextureRegion textureRegion = bitmapFont.getRegion();
		Texture texture = textureRegion.getTexture();
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		bitmapFont.setColor(color);
		setColor(color);
		setHeight(bitmapFont.getCapHeight());
		setWidth(bitmapFont.getXHeight());
		// Added to y when drawing; BitmapFont draws from the top of the line, so shifting by 0.85
		// of the line height lets the actor's y sit near the text's lower edge.
		yshift = bitmapFont.getLineHeight() * 0.85f;
		setAlign(align);
	}

	/**
	 * Null is stored as an empty string, so draw never receives null text.
	 */
	public void setText(String text) {
		this.text = text;
		if (text == null) {
			this.text = "";
		}
	}

	public void setNumber(long value) {
		setText("" + value);
	}

	public void setNumberFormated(long value) {
		setText(NumberUtils.formatNumber(value));
	}

	public void setAlign(int align) {
		this.align = align;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The font object comes from the asset manager and may be shared, so its colour is reset
		// from this actor on every draw.
		bitmapFont.setColor(getColor());
		bitmapFont.draw(batch, text, getX(), getY() + yshift, 0, align, false);
	}

	/**
	 * Parses the current text as a long and shows one less, so "10" becomes "9"; blank or
	 * non-numeric text is left unchanged.
	 */
	public void decrement() {
		if (text != null && text.trim().length() != 0) {
			try {
				long value = Long.parseLong(text);
				value--;
				setTextAsNumber(value);
			} catch (NumberFormatException e) {
				// ak nieje text cislom
			}
		}
	}

	public BitmapText color(Color color) {
		setColor(color);
		return this;
	}

	public BitmapText align(int align) {
		setAlign(align);
		return this;
	}

	public BitmapText setTextAsNumber(long value) {
		setText("" + value);
		return this;
	}

	public BitmapText setTextAsString(String text) {
		setText(text);
		return this;
	}

}
