/*
 * Actor that draws one string with a bitmap font taken from the shared asset manager, aligned
 * about its x position. Text is set directly or from numbers, and the chained setters return this
 * for builder-style setup. The asset manager hands back the same font object for the same asset,
 * so draw reapplies this actor's color every frame rather than trusting the font's current color.
 */
package sk.garnorio.games.casino.games.ap3.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.title.BitmapTextBuilder;
import sk.garnorio.games.casino.games.ap3.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Ref;

public class BitmapText extends Actor {

    private String text = "";
    private int align = Align.center;
    private float yshift = 0f;
    private BitmapFont bitmapFont;
    public static BitmapTextBuilder builder;

    public BitmapText(AssetAP3 asset) {
        this(asset, Color.WHITE, Align.center);
    }

    /**
     * The linear filter is set on the font's texture, so it applies to every user of that font.
     */
    public BitmapText(AssetAP3 asset, Color color, int align){
        bitmapFont = Ref.assetManager.get(asset.getName());
        bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bitmapFont.setColor(color);
        this.setColor(color);
        // Width and height come from the font's x and cap heights, not from the text, so they stay
        // fixed when the text changes.
        this.setHeight(bitmapFont.getCapHeight());
        this.setWidth(bitmapFont.getXHeight());
        // BitmapFont.draw takes y as the top of the text, so adding 85% of the line height raises
        // the text to sit roughly above the actor's y.
        yshift = bitmapFont.getLineHeight() * 0.85f;
        this.setAlign(align);
    }

    /**
     * Null is stored as the empty string, so draw and decrement never see null text.
     */
    public void setText(String t){
        text = t;
        if (t == null){
            text = "";
        }
    }

    public void setNumber(long number){
        String s = "" + number;
        setText(s);
    }

    public void setNumberFormated(long number){
        setText(NumberUtils.formatNumber(number));
    }

    public void setAlign(int a){
        align = a;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        bitmapFont.setColor(getColor());
        // A target width of 0 with the align makes the text centre on, or end at, x rather than
        // fill a box; wrapping is off.
        bitmapFont.draw(batch, text, getX(), getY() + yshift, 0f, align, false);
    }

    /**
     * Only acts when the whole text parses as a long: "12" becomes "11", while blank or
     * non-numeric text is left unchanged.
     */
    public void decrement(){
        if (text == null){ return; }
        if (text.trim().length() == 0){ return; }

        try {
            long num = Long.parseLong(text);
            num--;
            this.setTextAsNumber(num);
        } catch (NumberFormatException e){}
    }

    public BitmapText color(Color color){
        this.setColor(color);
        return this;
    }

    public BitmapText align(int align){
        this.setAlign(align);
        return this;
    }

    public BitmapText setTextAsNumber(long number){
        setText(number + "");
        return this;
    }

    public BitmapText setTextAsString(String s){
        this.setText(s);
        return this;
    }


}
