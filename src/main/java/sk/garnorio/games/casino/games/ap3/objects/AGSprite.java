/*
 * Scene2d Image that loads its picture from the AP3 textures by asset name and can swap it later.
 * It can also remember a position so a moved or animated sprite can be put back. A save method
 * stores the point, plus either an align or the current origin. setPositionAsOriginal then
 * restores it, and does nothing until a save has run.
 */
package sk.garnorio.games.casino.games.ap3.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.utils.TexUtils;

public class AGSprite extends Image {

    private Vector2 originalPosition;
    private float originalOriginX = 0f;
    private float originalOriginY = 0f;
    /**
     * -1 means no align was saved, so a restore uses the plain bottom-left setPosition.
     */
    private int originalAlign = -1;

    public AGSprite(){}

    public AGSprite(int x, int y, int z) {
        this.setPosition(x,y);
        this.setZIndex(z);
    }

    public AGSprite(AssetAP3 texture) {
        super(TexUtils.getTextureRegionAP3(texture.getName()));
    }

    public AGSprite(AssetAP3 texture, int x, int y, int z) {
        super(TexUtils.getTextureRegionAP3(texture.getName()));
        this.setPosition(x, y);
        this.setZIndex(z);
    }

    public void setTexture(AssetAP3 texture){
        TextureRegion reg = TexUtils.getTextureRegionAP3(texture.getName());
        SpriteDrawable drawable = new SpriteDrawable(new Sprite(reg));
        this.setDrawable(drawable);
        // Resizes the actor to the new region's preferred size; without this the old size stays
        // and the new picture is scaled to it.
        this.setSize(this.getPrefWidth(), this.getPrefHeight());
    }

    public void visible(){
        this.setVisible(true);
    }

    public void invisible(){
        this.setVisible(false);
    }

    //Set original position and align;
    public void setPositionAsOriginal(){
        if (originalPosition != null){
            if (originalAlign != -1) {
                this.setPosition(originalPosition.x, originalPosition.y, originalAlign);
            } else {
                this.setPosition(originalPosition.x, originalPosition.y);
            }
            this.setOriginX(originalOriginX);
            this.setOriginY(originalOriginY);
        }
    }

    //Saves original position and align;
    public void saveOriginalPosition(float x, float y, int align){
        originalPosition = new Vector2(x, y);
        this.originalAlign = align;
    }

    /**
     * Captures the current bottom-left corner and origin and clears any align, so the restore uses
     * the plain setPosition.
     */
    public void saveOriginalPosition(){
        this.originalPosition = new Vector2(getX(), getY());
        this.originalAlign = -1;
        this.originalOriginX = getOriginX();
        this.originalOriginY = getOriginY();
    }
}
