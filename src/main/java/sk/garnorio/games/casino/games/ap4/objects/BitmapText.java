/*
 * Renders one string with a bitmap font taken from the shared asset manager, as a scene2d actor.
 * Text is set through plain setters or chained fluent calls, and numbers are stored as their
 * decimal text. draw copies the actor's color into the font, then draws at the actor position with
 * the chosen horizontal alignment. The static builder field holds a factory for preset styles.
 */
package sk.garnorio.games.casino.games.ap4.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Ref;

/**
 * Bitmap text
 */
public class BitmapText extends Actor {
	/**
	 * Shared factory of preset styles; it is null until something assigns it.
	 */
	public static BitmapTextBuilder builder;
	
	private BitmapFont bitmapFont;
	private String text = "";
	private int align = Align.center;
	private float yshift = 0;

	public BitmapText(AssetAP4 asset, Color color, int align) {
		// The asset manager hands back the same font object for the same name, so the filter and
		// color set here affect every user of that asset.
		bitmapFont = (BitmapFont) Ref.assetManager.get(asset.getName());
		bitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		bitmapFont.setColor(color);
		this.setColor(color);
		
		// Bounds come from font metrics, not from the text, so they don't change when the text
		// does.
		this.setHeight(bitmapFont.getCapHeight());
		this.setWidth(bitmapFont.getXHeight());

		// Added to y in draw because BitmapFont draws downward from the given y; this lifts the
		// text so the actor's y sits near the baseline.
		yshift = bitmapFont.getLineHeight() * 0.85f;

		this.setAlign(align);
	}

	public BitmapText(AssetAP4 asset) {
		this(asset, Color.WHITE, Align.center);
	}
	
	// ----------------------------------------------------------------------------------------------------------------
	// Setters
	// ----------------------------------------------------------------------------------------------------------------
	
	public void setText(final String text) {
		this.text = text;

		// Null becomes an empty string, so draw and decrement never see null.
		if (text == null) {
			this.text = "";
		}
	}
	
	public void setNumber(long number) {
		setText("" + number);
	}
	
	public void setNumberFormated(long number) {
		setText(NumberUtils.formatNumber(number));
	}
	
	public void setAlign(int align) {
		this.align = align;
	}
	
	// ----------------------------------------------------------------------------------------------------------------
	// Other
	// ----------------------------------------------------------------------------------------------------------------	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Re-applied every frame because the font may be shared and color() changes only the actor
		// color.
		this.bitmapFont.setColor(this.getColor());
		// A target width of 0 aligns relative to x: center centers the text on x, right ends it at
		// x.
		bitmapFont.draw(batch, text, getX(), getY() + yshift, 0, align, false);
	}
	
	/**
	 * Text that is blank or doesn't parse as a long is left unchanged; "12" becomes "11".
	 */
	public void decrement() {
		if (this.text == null || this.text.trim().length() == 0) {
			return;
		}
		
		try {
			this.setTextAsNumber(Long.parseLong(this.text) - 1);
		} catch (NumberFormatException e) {
		}
	}
	
	// ----------------------------------------------------------------------------------------------------------------
	// FLUENT API
	// ----------------------------------------------------------------------------------------------------------------
	
	public BitmapText color(Color color) {
		this.setColor(color);
		return this;
	}
	
	public BitmapText align(int align) {
		this.setAlign(align);
		return this;
	}
	
	public BitmapText setTextAsNumber(long number) {
		this.setText("" + number);
		return this;
	}

	public BitmapText setTextAsString(String text) {
		this.setText(text);
		return this;
	}

}
