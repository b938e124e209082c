/*
 * Draws a two-layer backdrop from two texture regions that are looked up once, at construction.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class BGBig extends Actor {

	private TextureRegion tex;
	private TextureRegion tex2;

	public BGBig() {
		this.tex = TexUtils.getTextureRegionFPII(AssetFPII.gfx_background.getName());
		this.tex2 = TexUtils.getTextureRegionFPII(AssetFPII.gfx_background_play.getName());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// center the wide background horizontally on the 750 px wide screen
		float x = -(tex.getRegionWidth() - C.GAME_WIDTH) / 2f;
		batch.draw(tex, x, 0);
		// This layer is drawn second, at the batch origin and without the centring shift, so it
		// lies over the first. Both draws ignore the actor's own position, size and parentAlpha.
		batch.draw(tex2, 0, 0);
	}

}
