/*
 * Sprite showing the gamble background at the origin; the caller passes the z-index used for
 * layering.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.bg;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;

public class BackgroundGamble extends AGSprite {

    public BackgroundGamble(int zIndex) {
        super(AssetFPII.gfx_background_gamble, 0, 0, zIndex);
    }

}
