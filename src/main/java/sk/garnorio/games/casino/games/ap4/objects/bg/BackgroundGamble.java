/*
 * Sprite that shows the gamble background asset with its origin at 0,0, on whatever layer the
 * caller passes in.
 */
package sk.garnorio.games.casino.games.ap4.objects.bg;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;

//###############################################
// BackgroundGamble is background for gamble
// 

public class BackgroundGamble extends AGSprite {

	public BackgroundGamble(int layer) {
		super(AssetAP4.gfx_background_gamble,0,0,layer);
	}

}
