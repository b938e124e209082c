/*
 * Draws one background texture region, fetched once in the constructor, at y 0 and shifted
 * horizontally by its own draw override rather than by the sprite's position.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.bg;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class Background extends AGSprite {

    private TextureRegion tex;

    public Background() {
        super(0, 0, 0);

        tex = TexUtils.getTextureRegionFPII(
                AssetFPII.gfx_background.getName()
        );
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // center the texture horizontally on the 750 wide screen
        float posX = -(tex.getRegionWidth() - C.GAME_WIDTH) / 2f;

        batch.draw(tex, posX, 0);
    }
}
