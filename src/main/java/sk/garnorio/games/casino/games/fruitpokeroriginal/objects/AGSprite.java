/*
 * A scene2d Image that loads its picture from an asset by name, can swap it later, and can
 * remember and restore a position. saveOriginalPosition records a point and setPositionAsOriginal
 * puts the sprite back there. The no-argument save also records the origin, while the
 * three-argument save records an alignment instead.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.utils.TexUtils;

public class AGSprite extends Image {

    /**
     * Null until a save call; setPositionAsOriginal does nothing while it is null.
     */
    private Vector2 originalPosition; // for repositioning
    private float originalOriginX = 0f;
    private float originalOriginY = 0f;
    /**
     * -1 means no alignment was saved, so the plain two-argument setPosition is used.
     */
    private int originalAlign = -1;

    public AGSprite() {
    }

    public AGSprite(int x, int y, int zIndex) {
        setPosition(x, y);
        setZIndex(zIndex);
    }

    public AGSprite(AssetFPO asset) {
        super(TexUtils.getTextureRegionFPO(asset.getName()));
    }

    public AGSprite(AssetFPO asset, int x, int y, int zIndex) {
        super(TexUtils.getTextureRegionFPO(asset.getName()));
        setPosition(x, y);
        setZIndex(zIndex);
    }

    /**
     * Resizes to the new region's preferred size, so the sprite takes the new image's size rather
     * than keeping its old bounds.
     */
    public void setTexture(AssetFPO asset) {
        TextureRegion region = TexUtils.getTextureRegionFPO(asset.getName());
        setDrawable(new SpriteDrawable(new Sprite(region)));
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void visible() {
        setVisible(true);
    }

    public void invisible() {
        setVisible(false);
    }

    public void setPositionAsOriginal() {
        if (originalPosition != null) {
            if (originalAlign != -1) {
                setPosition(originalPosition.x, originalPosition.y, originalAlign);
            } else {
                setPosition(originalPosition.x, originalPosition.y);
            }
            setOriginX(originalOriginX);
            setOriginY(originalOriginY);
        }
    }

    /**
     * Leaves originalOriginX/Y untouched, so a later restore reapplies the origin from an earlier
     * no-argument save, or 0,0 if there was none.
     */
    public void saveOriginalPosition(float x, float y, int originalAlign) {
        originalPosition = new Vector2(x, y);
        this.originalAlign = originalAlign;
    }

    public void saveOriginalPosition() {
        originalPosition = new Vector2(getX(), getY());
        originalAlign = -1;
        originalOriginX = getOriginX();
        originalOriginY = getOriginY();
    }

}
