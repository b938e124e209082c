/*
 * Draws a thin 620 by 6 separator between shop rows, split into a top colour band and a bottom
 * colour band of 3 units each.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class ShopDialogRowGap extends Group {

	/**
	 * ShopDialog also reads this when it moves its layout offset past a gap.
	 */
	public static float HEIGHT = 6f;

	public ShopDialogRowGap(Color top, Color bot) {
		this.setSize(620f, HEIGHT);

		// upper half
		Image bg1 = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		bg1.setColor(top);
		bg1.setSize(this.getWidth(), this.getHeight() / 2f);
		// A top-left anchor at full height puts this band at y 3 to 6, above the lower band at y 0
		// to 3.
		bg1.setPosition(0f, this.getHeight(), Align.topLeft);
		addActor(bg1);

		// lower half
		Image bg2 = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		bg2.setColor(bot);
		bg2.setSize(this.getWidth(), this.getHeight() / 2f);
		bg2.setPosition(0f, 0f, Align.bottomLeft);
		addActor(bg2);
	}
}
