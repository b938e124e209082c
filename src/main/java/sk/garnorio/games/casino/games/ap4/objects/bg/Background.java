/*
 * Draws the background texture region at y 0, shifted left by half of how far its width exceeds
 * C.GAME_WIDTH, so the middle of the image lines up with the middle of that width.
 */
package sk.garnorio.games.casino.games.ap4.objects.bg;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

//###############################################
// Background is centered horizontally on a 750 wide screen

public class Background extends AGSprite {

	private TextureRegion tex = TexUtils.getTextureRegionAP4(AssetAP4.gfx_background.getName());
	
	public Background() {
		super(0,0,0);
	}
	
	@Override
	public void draw(Batch batch, float delta) {
		// For a region 250 pixels wider than C.GAME_WIDTH, x = -(250)/2 = -125, so 125 pixels are
		// cut off on each side.
		batch.draw(tex, - (tex.getRegionWidth() - C.GAME_WIDTH)/2f,0);
	}


}
