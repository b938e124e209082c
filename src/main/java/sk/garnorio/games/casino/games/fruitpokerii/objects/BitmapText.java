/*
 * Renders one string with a bitmap font fetched from the asset manager by asset name. The
 * constructor sets linear filtering and colour on the font and sizes the actor from font metrics.
 * The setters and their chainable variants replace the string. draw applies the actor colour and
 * draws the string at the actor's position, raised by yshift.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.title.BitmapTextBuilder;
import sk.garnorio.games.casino.games.fruitpokerii.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Ref;

/**
 * Custom made text object with bitmap fonts
 */
public class BitmapText extends Actor {

    private BitmapFont bitmapFont;
    private String text = "";
    private int align = Align.center;
    private float yshift = 0;

    /**
     * This static field is not assigned anywhere in this class.
     */
    public static BitmapTextBuilder builder;

    public BitmapText(AssetFPII asset, Color color, int align) {
        bitmapFont = Ref.assetManager.get(asset.getName());
        bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bitmapFont.setColor(color);
        setColor(color);
        // The size comes from font metrics rather than the text, and setText never updates width
        // or height.
        setHeight(bitmapFont.getCapHeight());
        setWidth(bitmapFont.getXHeight());
        // The draw point is raised by 85% of the line height, so a 40 px line height gives a
        // yshift of 34 px.
        yshift = 0.85f * bitmapFont.getLineHeight();
        setAlign(align);
    }

    public BitmapText(AssetFPII asset) {
        this(asset, Color.WHITE, Align.center);
    }

    /**
     * Null is stored as an empty string, so draw never receives null.
     */
    public void setText(String text) {
        this.text = text;
        if (text == null) {
            this.text = "";
        }
    }

    public void setNumber(long number) {
        this.setText("" + number);
    }

    public void setNumberFormated(long number) {
        this.setText(NumberUtils.formatNumber(number));
    }

    public void setAlign(int align) {
        this.align = align;
    }

    /**
     * Draws the text with its baseline shifted up by yshift from the actor's Y position.
     *
     * @param batch       The Batch to draw to the screen
     * @param parentAlpha Transparency alpha in the range of 0-1 inclusive
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The actor colour is re-applied on every draw, so each text shows its own colour even if
        // other texts hold the same font object.
        bitmapFont.setColor(getColor());
        // A target width of 0 with no wrapping makes the alignment relative to X: Align.center
        // centres the text on X, and Align.right ends it there.
        bitmapFont.draw(batch, text, getX(), getY() + yshift, 0, align, false);
    }

    /**
     * The string "12" becomes "11", and "0" becomes "-1" because there is no lower bound. Blank
     * text returns early, and text with spaces, separators or letters fails parsing and stays as
     * it is.
     */
    public void decrement() {
        if (text == null || text.trim().length() == 0) return;
        try {
            long cisio = Long.parseLong(text);
            setTextAsNumber(cisio - 1);
        } catch (NumberFormatException e) {
            // not a number, text stays unchanged
        }
    }

    /**
     * Sets the actor colour, which draw copies to the font, and returns this for chaining.
     */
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
