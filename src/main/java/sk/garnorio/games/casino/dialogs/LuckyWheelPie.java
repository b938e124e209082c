/*
 * Shows one prize amount in a 250 by 40 group. Its right-middle point sits at the given spot and
 * its rotation pivots there, so the wheel can fan the labels around its centre.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;

public class LuckyWheelPie extends Group {

	BitmapText bt;

	public LuckyWheelPie(float x, float y, int align) {
		
		setSize(250, 40);
		setPosition(x, y, align);
		
		setOrigin(Align.right);
		
		bt = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
		bt.setText("1000");
		bt.setAlign(Align.left);
		bt.setColor(Colors.YELLOW);
		bt.setPosition(0, 1);
		addActor(bt);
	}
	
	public void setAmount(long amount) {
		
		bt.setText(String.valueOf(amount));
	}
	
	/**
	 * Also colours the label directly, because scene2d passes a group's alpha but not its tint to
	 * children; this is how LuckyWheelWheel's light sweep reaches the text.
	 */
	@Override
	public void setColor(Color color) {

		super.setColor(color);
		bt.setColor(color);
	}
}
