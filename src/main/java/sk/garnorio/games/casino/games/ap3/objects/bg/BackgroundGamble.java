/*
 * Background sprite for the gamble screen, placed at the group origin with the z-index the caller
 * supplies.
 */
package sk.garnorio.games.casino.games.ap3.objects.bg;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;

public class BackgroundGamble extends AGSprite {
    public BackgroundGamble(int zIndex) {
        super(AssetAP3.gfx_background_gamble, 0,0,zIndex);
    }
}
