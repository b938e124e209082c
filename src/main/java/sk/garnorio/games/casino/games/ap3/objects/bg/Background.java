/*
 * Draws the game's main background texture, centred horizontally on the game width and anchored at
 * the bottom, by overriding draw instead of relying on the sprite base class.
 */
package sk.garnorio.games.casino.games.ap3.objects.bg;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class Background extends AGSprite {

    /**
     * The region is looked up once, when the object is built, so the texture must already be
     * loaded by then.
     */
    private TextureRegion tex = TexUtils.getTextureRegionAP3(AssetAP3.gfx_background.getName());

    public Background() {
        super(0, 0, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The x offset centres a texture wider than the game area, so a region 100 units wider
        // than C.GAME_WIDTH is drawn 50 units to the left.
        batch.draw(tex, - (tex.getRegionWidth() - C.GAME_WIDTH)/2, 0);
    }
}
