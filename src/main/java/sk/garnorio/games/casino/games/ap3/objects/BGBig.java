/*
 * Actor that draws two background textures at fixed coordinates, ignoring its own position. The
 * wide background is centred horizontally on the game width, and the play background is drawn over
 * it at the origin.
 */
package sk.garnorio.games.casino.games.ap3.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class BGBig extends Actor {

    private TextureRegion tex = TexUtils.getTextureRegionAP3(AssetAP3.gfx_background.getName());
    private TextureRegion tex2 = TexUtils.getTextureRegionAP3(AssetAP3.gfx_background_play.getName());


    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Offset is minus half the overflow: a region 1000 wide on a game 720 wide draws at x =
        // -140, cutting equal parts off each side.
        batch.draw(tex, -((tex.getRegionWidth() - C.GAME_WIDTH) / 2f), 0f);
        batch.draw(tex2, 0f,0f);
    }
}
