/*
 * Base for the home-screen tiles. A subclass calls one of the init overloads first; init sets the
 * size and then draws the shared layers: a translucent backdrop, a darker lower half, 2-pixel side
 * borders and, unless the head is empty, a 40-pixel title strip with the title text. Subclasses
 * add their own content after init, because their layout reads the size init sets.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public abstract class GameBoxAbstract extends Group {

    /**
     * Full tile: 300 high, with the title strip and text.
     */
    protected void init(String text) {
        setSize(Vars.WORLD_WIDTH - 60, 300);
        initInternal(text, false);
    }

    /**
     * Sets the short 80-high tile. When emptyHead is true, the strip and the title text are
     * skipped, so the text argument is not drawn.
     */
    protected void init(String text, boolean emptyHead) {
        setSize(Vars.WORLD_WIDTH - 60, 80);
        initInternal(text, emptyHead);
    }

    protected void initInternal(String text, boolean emptyHead) {
        Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadow.setColor(Color.BLACK);
        shadow.getColor().a = 0.2f;
        shadow.setFillParent(true);
        addActor(shadow);

        //drop shadow
        Image dropShadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        dropShadow.setColor(Color.BLACK);
        dropShadow.getColor().a = 0.05f;
        dropShadow.setSize(getWidth(), getHeight()/2);
        // Aligned at the bottom center with half the tile's height, this layer darkens the lower
        // half of the tile.
        dropShadow.setPosition(getWidth()/2, 0, Align.bottom);
        addActor(dropShadow);

        //TEXT HEAD
        if (!emptyHead) {
            Image textBackGround = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
            textBackGround.setColor(Color.BLACK);
            textBackGround.getColor().a = 0.2f;
            textBackGround.setSize(getWidth(), 40);
            // Top-aligned at the tile's height, the strip covers the top 40 pixels.
            textBackGround.setPosition(getWidth()/2, getHeight(), Align.top);
            addActor(textBackGround);
        }

        //left border
        Image leftBorder = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        leftBorder.setColor(Color.BLACK);
        leftBorder.getColor().a = 0.4f;
        leftBorder.setSize(2, getHeight());
        // Aligned by its top-right corner at x 0, the border sits just outside the left edge, from
        // -2 to 0.
        leftBorder.setPosition(0, getHeight(), Align.topRight);
        addActor(leftBorder);

        //right border
        Image rightBorder = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        rightBorder.setColor(Color.BLACK);
        rightBorder.getColor().a = 0.4f;
        rightBorder.setSize(2, getHeight());
        // With its top-left corner at the width, this border spans width to width + 2, just
        // outside the right edge.
        rightBorder.setPosition(getWidth(), getHeight(), Align.topLeft);
        addActor(rightBorder);

        //TITLE TEXT INFO
        if (!emptyHead) {
            BitmapText bitmapText = new BitmapText(AssetCommon.fnt_lilita_22);
            bitmapText.setText(text);
            bitmapText.setAlign(Align.left);
            // Placed 15 pixels from the left at y 262 in a 300-high tile, inside the strip that
            // starts at 260.
            bitmapText.setPosition(15, getHeight() - 38);
            bitmapText.setColor(Color.BLACK);
            bitmapText.getColor().a = 0.5f;
            addActor(bitmapText);
        }
    }

}
