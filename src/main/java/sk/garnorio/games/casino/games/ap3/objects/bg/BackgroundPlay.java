/*
 * Background sprite for the play screen, placed at the group origin with the z-index the caller
 * supplies.
 */
package sk.garnorio.games.casino.games.ap3.objects.bg;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;

public class BackgroundPlay extends AGSprite {
    public BackgroundPlay(int zIndex) {
        super(AssetAP3.gfx_background_play, 0,0,zIndex);
    }
}
