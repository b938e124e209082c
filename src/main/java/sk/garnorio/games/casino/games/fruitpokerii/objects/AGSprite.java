/*
 * Wraps a scene2d Image whose texture is looked up by asset name, with shorthands to show or hide
 * it. It can record a position and later restore it. saveOriginalPosition stores coordinates plus
 * either an alignment or the current origin, and setPositionAsOriginal replays them, so a restore
 * does nothing until some save has run.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.utils.TexUtils;

public class AGSprite extends Image {

	private Vector2 originalPosition;
	private float originalOriginX = 0;
	private float originalOriginY = 0;
	/**
	 * A value of -1 means no alignment was saved; any other value goes to the aligned setPosition
	 * on restore.
	 */
	private int originalAlign = -1;

	public AGSprite() {
		super();
	}

	public AGSprite(int x, int y, int zIndex) {
		super();
		setPosition(x, y);
		setZIndex(zIndex);
	}

	public AGSprite(AssetFPII asset) {
		super(TexUtils.getTextureRegionFPII(asset.getName()));
	}

	public AGSprite(AssetFPII asset, int x, int y, int zIndex) {
		super(TexUtils.getTextureRegionFPII(asset.getName()));
		setPosition(x, y);
		setZIndex(zIndex);
	}

	/**
	 * Builds a fresh drawable and resizes the actor to the new region's preferred size, so the
	 * bounds follow the new texture's dimensions.
	 */
	public void setTexture(AssetFPII asset) {
		TextureRegion textureRegionFPII = TexUtils.getTextureRegionFPII(asset.getName());
		setDrawable(new SpriteDrawable(new Sprite(textureRegionFPII)));
		setSize(getPrefWidth(), getPrefHeight());
	}

	public void visible() {
		setVisible(true);
	}

	public void invisible() {
		setVisible(false);
	}

	/**
	 * This is a no-op while originalPosition is null, meaning before either save overload has run.
	 */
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
	 * Records an aligned position but leaves the saved origin untouched, so a restore reapplies
	 * the origin last saved by the no-argument overload, or 0,0 if that overload never ran.
	 */
	public void saveOriginalPosition(float x, float y, int originalAlign) {
		this.originalPosition = new Vector2(x, y);
		this.originalAlign = originalAlign;
	}

	/**
	 * Saves the lower-left position and the current origin, and resets align to -1 so the restore
	 * uses the unaligned setPosition.
	 */
	public void saveOriginalPosition() {
		this.originalPosition = new Vector2(getX(), getY());
		this.originalAlign = -1;
		this.originalOriginX = getOriginX();
		this.originalOriginY = getOriginY();
	}

}
