/*
 * Draws two background layers on each frame: first the wide background centred horizontally on the
 * game width, then the play background at the origin over it.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class BGBig extends Actor {

	private TextureRegion tex;
	private TextureRegion tex2;

	public BGBig() {
		tex = TexUtils.getTextureRegionAP90(AssetAP90.gfx_background.getName());
		tex2 = TexUtils.getTextureRegionAP90(AssetAP90.gfx_background_play.getName());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The overflow is split evenly between the two sides; for example, a 900-wide region with
		// a game width of 750 gives an offset of 75 and is drawn at x -75.
		float texX = tex.getRegionWidth();
		float wid = texX - C.GAME_WIDTH;
		float moveX = wid / 2;
		batch.draw(tex, -moveX, 0);
		batch.draw(tex2, 0, 0);
	}

}
