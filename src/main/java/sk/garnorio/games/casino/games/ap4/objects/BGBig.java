/*
 * Draws two backgrounds each frame: the wide background centered horizontally on the game width,
 * then the play background at the origin on top of it.
 */
package sk.garnorio.games.casino.games.ap4.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class BGBig extends Actor {
    private TextureRegion tex;
    private TextureRegion tex2;

    public BGBig() {
        tex = TexUtils.getTextureRegionAP4(AssetAP4.gfx_background.getName());
        tex2 = TexUtils.getTextureRegionAP4(AssetAP4.gfx_background_play.getName());
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // Offset is negative when the region is wider than C.GAME_WIDTH, e.g. a 900-wide region
        // with a width of 720 gives -(900 - 720) / 2 = -90.
        batch.draw(tex, -(tex.getRegionWidth() - C.GAME_WIDTH) / 2f, 0);
        // Drawn second so it overlays the first; neither draw uses the actor's position or the
        // alpha argument.
        batch.draw(tex2, 0, 0);
    }
}
