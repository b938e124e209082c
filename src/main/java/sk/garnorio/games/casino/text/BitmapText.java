/*
 * An actor that draws bitmap-font text through a cached GlyphLayout. The layout is rebuilt only
 * when the text, alignment, parent alpha or a changed color is seen. Text and alignment changes
 * apply at once, but a color change is picked up in the next act(). The reported width and height
 * are always the layout's measured size.
 */
package sk.garnorio.games.casino.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;

public class BitmapText extends Actor {

  private GlyphLayout glyphLayout;
  private BitmapFont bitmapFont;
  private String textLast = "";
  private String text = "";

  private float parentAlphaLast = 1F;
  private Color color;
  private Color colorLast;
  private int horizontalAlign;

  private float yshift = 0;

  public BitmapText(AssetCommon asset, Color color, int horizontalAlign) {
    this.glyphLayout = new GlyphLayout();
    // Both copies isolate the actor from later changes to the caller's Color.
    this.color = color.cpy();
    this.colorLast = color.cpy();
    this.horizontalAlign = horizontalAlign;

    // The font must already be loaded in the shared asset manager.
    this.bitmapFont = Ref.assetManager.get(asset.getName());
    // The filter and color are set on the shared font texture and object, so they affect every
    // user of this font.
    bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    bitmapFont.setColor(color);

    // draw offset so that the actor's y is the bottom of the text
    this.yshift = bitmapFont.getLineHeight() * 0.85F;

    glyphLayout.setText(bitmapFont, text);
  }

  public BitmapText(AssetCommon asset) {
    this(asset, Color.WHITE, Align.center);
  }

  private void setGlyphLayout() {
    // Text alpha is multiplied by the parent's alpha; for example 0.9 under a parent alpha of 0.5
    // draws at 0.45.
    Color color = new Color(this.color.r, this.color.g, this.color.b, this.color.a * parentAlphaLast);
    // With target width 0 and no wrap, alignment is relative to x: Align.center centres the line
    // on x, and left alignment starts at x.
    glyphLayout.setText(bitmapFont, text, color, 0F, horizontalAlign, false);
  }

  @Override
  public void act(float delta) {
    // colorLast is a separate copy, so edits made directly to the object returned by getColor()
    // are also detected here.
    if (!colorLast.equals(color)) {
      colorLast = color.cpy();
      setGlyphLayout();
    }
    super.act(delta);
  }

  public void setText(String text) {
    // Null is treated as empty text.
    if (text == null) {
      text = "";
    }
    this.text = text;

    if (!textLast.equals(text)) {
      this.textLast = text;
      setGlyphLayout();
    }
  }

  public void setAlign(int horizontalAlign) {
    this.horizontalAlign = horizontalAlign;
    setGlyphLayout();
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // A changed parentAlpha, such as during a fade, forces a rebuild so the faded alpha is
    // applied.
    if (parentAlpha != this.parentAlphaLast) {
      this.parentAlphaLast = parentAlpha;
      setGlyphLayout();
    }

    bitmapFont.draw(batch, glyphLayout, getX(), getY() + yshift);
  }

  @Override
  public void setColor(Color color) {
    // Only this class's own color is replaced; the change is applied on the next act().
    this.color = color.cpy();
  }

  @Override
  public Color getColor() {
    return color;
  }

  @Override
  public float getWidth() {
    // Width and height always come from the laid-out text, so setSize does not change what is
    // reported.
    return getWidthCalculated();
  }

  @Override
  public float getHeight() {
    return getHeightCalculated();
  }

  public float getWidthCalculated() {
    return glyphLayout.width;
  }

  public float getHeightCalculated() {
    return glyphLayout.height;
  }
}
