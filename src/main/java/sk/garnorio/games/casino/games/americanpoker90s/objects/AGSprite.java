/*
 * A scene2d Image that can be built from a named game asset, swap its texture later, and remember
 * a position to return to. saveOriginalPosition captures either the current position and origin,
 * or given coordinates with an alignment. setPositionAsOriginal restores that capture and does
 * nothing until one has been saved.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.utils.TexUtils;

public class AGSprite extends Image {

	private Vector2 originalPosition;
	private float originalOriginX = 0;
	private float originalOriginY = 0;
	/**
	 * -1 means no alignment was given, so a restore uses the plain bottom-left setPosition.
	 */
	private int originalAlign = -1;

	public AGSprite() {
	}

	public AGSprite(int x, int y, int zIndex) {
		setPosition(x, y);
		setZIndex(zIndex);
	}

	public AGSprite(AssetAP90 asset) {
		super(TexUtils.getTextureRegionAP90(asset.getName()));
	}

	public AGSprite(AssetAP90 asset, int x, int y, int zIndex) {
		super(TexUtils.getTextureRegionAP90(asset.getName()));
		setPosition(x, y);
		setZIndex(zIndex);
	}

	public void setTexture(AssetAP90 asset) {
		TextureRegion textureRegionAP90 = TexUtils.getTextureRegionAP90(asset.getName());
		setDrawable(new SpriteDrawable(new Sprite(textureRegionAP90)));
		// Resizes to the new region's preferred size so a texture of different dimensions is not
		// stretched to the old bounds.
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
	 * Leaves the saved origin as it is, so a restore reapplies the origin last captured by the
	 * no-argument overload, or 0,0.
	 */
	public void saveOriginalPosition(float x, float y, int align) {
		originalPosition = new Vector2(x, y);
		originalAlign = align;
	}

	public void saveOriginalPosition() {
		originalPosition = new Vector2(getX(), getY());
		originalAlign = -1;
		originalOriginX = getOriginX();
		originalOriginY = getOriginY();
	}

}
