/*
 * Draws one background image each frame. The image is centred horizontally on the game width and
 * sits on the bottom edge, so any extra width is cut off equally on both sides.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bg;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class Background extends AGSprite {

	private TextureRegion tex;
	
	public Background() {
		super(0, 0, 0);
		// The region is looked up by asset name only once, here, and then reused on every draw.
		tex = TexUtils.getTextureRegionFPO(AssetFPO.gfx_background.getName());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The width difference is halved, so with a 1000 px wide region and a game width of 800
		// the image is drawn at x = -100.
		batch.draw(tex, -(tex.getRegionWidth() - C.GAME_WIDTH) / 2f, 0);
	}
}
