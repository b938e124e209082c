/*
 * Sprite showing the play background at position 0, 0; the caller chooses its z-index.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.bg;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;

public class BackgroundPlay extends AGSprite {

    public BackgroundPlay(int zIndex) {
        super(AssetFPII.gfx_background_play, 0, 0, zIndex);
    }

}
