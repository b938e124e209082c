/*
 * Actor that draws one line of text with a bitmap font. It keeps a cached GlyphLayout and rebuilds
 * it only when the text, alignment, color or parent alpha changes. Text and alignment changes
 * rebuild at once, a color change is picked up on the next act(), and parent alpha is picked up on
 * the next draw(), where it multiplies the color's alpha. Chainable setters let the builder set up
 * an instance in one expression.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Ref;

public class BitmapText extends Actor {

    public static BitmapTextBuilder builder;

    private BitmapFont bitmapFont;
    private GlyphLayout glyphLayout = new GlyphLayout();

    /**
     * The fields ending in Last hold what the cache was last built with; comparing against them
     * avoids rebuilding the layout every frame.
     */
    private String textLast = "";
    private String text = "";
    private Color color;
    private Color colorLast;
    private float parentAlphaLast = 1f;
    private float yshift = 0f;
    private int horizontalAlign;
    private int horizontalAlignLast;


    public BitmapText(AssetFPO asset, Color color, int alignment) {
        this.color = color.cpy();
        this.colorLast = color.cpy();
        this.horizontalAlign = alignment;
        this.horizontalAlignLast = alignment;
        bitmapFont = Ref.assetManager.get(asset.getName());
        // The font comes from the shared asset manager, so the filter and color set here apply to
        // every text that uses the same font asset.
        bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bitmapFont.setColor(color);
        // Font drawing starts from the top of the text, so y is raised by 85% of the line height
        // to make the text sit mostly above the actor's y; a line height of 40 gives a shift of
        // 34.
        yshift = bitmapFont.getLineHeight() * 0.85f;
        glyphLayout.setText(bitmapFont, text);
    }

    public BitmapText(AssetFPO asset) {
        this(asset, Color.WHITE, Align.center);
    }

    private void setGlyphLayout() {
        Color colorWithParentAlpha = new Color(color.r, color.g, color.b, color.a * parentAlphaLast);
        // With a target width of 0, center alignment centers the text on x and right alignment
        // ends it at x.
        glyphLayout.setText(bitmapFont, text, colorWithParentAlpha, 0f, horizontalAlign, false);
    }

    @Override
    public void act(float delta) {
        // Also catches in-place changes to the object returned by getColor, since color and
        // colorLast are separate copies.
        if (!colorLast.equals(color)) {
            colorLast = color.cpy();
            setGlyphLayout();
        }
        super.act(delta);
    }

    public void setText(String text) {
        // Null becomes empty text so the equals check below cannot throw.
        if (text == null) {
            text = "";
        }
        this.text = text;
        if (!textLast.equals(text)) {
            textLast = text;
            setGlyphLayout();
        }
    }

    public void setNumber(long number) {
        setText("" + number);
    }

    public void setNumberFormated(long number) {
        setText(NumberUtils.formatNumber(number));
    }

    public void setAlign(int align) {
        this.horizontalAlign = align;
        if (horizontalAlignLast != align) {
            horizontalAlignLast = align;
            setGlyphLayout();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (parentAlpha != parentAlphaLast) {
            parentAlphaLast = parentAlpha;
            setGlyphLayout();
        }
        bitmapFont.draw(batch, glyphLayout, getX(), getY() + yshift);
    }

    @Override
    public void setColor(Color color) {
        this.color = color.cpy();
    }

    @Override
    public Color getColor() {
        return color;
    }

    /**
     * Works only when the text is a plain long, for example "12" becomes "11"; text with spaces or
     * separators fails to parse and stays unchanged.
     */
    public void decrement() {
        if (text == null || text.trim().length() == 0) {
            return;
        }
        try {
            setTextAsNumber(Long.parseLong(this.text) - 1);
        } catch (NumberFormatException e) {
            // text is not a number, leave it unchanged
        }
    }

    @Override
    public float getWidth() {
        return getWidthCalculated();
    }

    @Override
    public float getHeight() {
        return getHeightCalculated();
    }

    /**
     * Builds a new layout on each call, so every width or height query allocates.
     */
    public float getWidthCalculated() {
        return new GlyphLayout(bitmapFont, text).width;
    }

    public float getHeightCalculated() {
        return new GlyphLayout(bitmapFont, text).height;
    }

    public BitmapText color(Color color) {
        setColor(color);
        return this;
    }

    public BitmapText align(int align) {
        setAlign(align);
        return this;
    }

    public BitmapText setTextAsNumber(long number) {
        setText("" + number);
        return this;
    }

    public BitmapText setTextAsString(String text) {
        setText(text);
        return this;
    }

}
