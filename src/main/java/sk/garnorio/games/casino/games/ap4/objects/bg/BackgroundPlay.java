/*
 * Sprite that shows the play background asset with its origin at 0,0, on the layer the caller
 * passes in.
 */
package sk.garnorio.games.casino.games.ap4.objects.bg;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;

//###############################################
// BackgroundPlay extends AGSprite

public class BackgroundPlay extends AGSprite{

	public BackgroundPlay(int layer) {
		super(AssetAP4.gfx_background_play,0,0,layer);
	}

}
