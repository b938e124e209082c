/*
 * Extends a scene2d Image with helpers to load an atlas region by asset name, toggle visibility,
 * and snapshot then restore a position. A snapshot is taken by either saveOriginalPosition
 * overload and replayed by setPositionAsOriginal. The no-argument overload records the current
 * position and origin and clears the alignment. The three-argument overload stores a given
 * position and alignment that the restore passes to the aligned setPosition.
 */
package sk.garnorio.games.casino.games.ap4.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.utils.TexUtils;

public class AGSprite extends Image {
    private Vector2 originalPosition;
    private float originalOriginX = 0;
    private float originalOriginY = 0;
    /**
     * -1 means no alignment was saved, so the restore uses the plain bottom-left setPosition.
     */
    private int originalAlign = -1;

    public AGSprite() {
    }

    public AGSprite(int x, int y, int zIndex) {
        this.setPosition(x, y);
        this.setZIndex(zIndex);
    }

    public AGSprite(AssetAP4 asset) {
        super(TexUtils.getTextureRegionAP4(asset.getName()));
    }

    public AGSprite(AssetAP4 asset, int x, int y, int zIndex) {
        super(TexUtils.getTextureRegionAP4(asset.getName()));
        this.setPosition(x, y);
        this.setZIndex(zIndex);
    }

    /**
     * The actor is resized to the new drawable's preferred size, so a region of different
     * dimensions is not stretched to the old bounds.
     */
    public void setTexture(AssetAP4 asset) {
        TextureRegion region = TexUtils.getTextureRegionAP4(asset.getName());
        this.setDrawable(new SpriteDrawable(new Sprite(region)));
        this.setSize(this.getPrefWidth(), this.getPrefHeight());
    }

    public void visible() {
        this.setVisible(true);
    }

    public void invisible() {
        this.setVisible(false);
    }

    /**
     * Does nothing until a snapshot exists. The origin is restored in both branches from the last
     * recorded values, which stay 0,0 if only the aligned overload was ever used.
     */
    public void setPositionAsOriginal() {
        if (this.originalPosition != null) {
            if (originalAlign != -1) {
                this.setPosition(this.originalPosition.x, this.originalPosition.y, originalAlign);
            } else {
                this.setPosition(this.originalPosition.x, this.originalPosition.y);
            }
            
            this.setOriginX(originalOriginX);
            this.setOriginY(originalOriginY);
        }
    }

    /**
     * Leaves the saved origin values untouched, so a later restore keeps whatever origin was
     * recorded before.
     */
    public void saveOriginalPosition(float x, float y, int align) {
        this.originalPosition = new Vector2(x, y);
        originalAlign = align;
    }

    public void saveOriginalPosition() {
        this.originalPosition = new Vector2(this.getX(), this.getY());
        originalAlign = -1;
        this.originalOriginX = this.getOriginX();
        this.originalOriginY = this.getOriginY();
    }
}
