/*
 * Result panel made of a background, a faded "YOUR WIN" caption and a large amount label. Its
 * origin is centred so the dialog can pulse its scale around the middle.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class LuckyWheelWin extends Group {

	long win = 0;
	BitmapText winAmount;
	
	public LuckyWheelWin() {

		Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_lucky_wheel_win_bg));
		setSize(bg.getWidth(), bg.getHeight());
		setOrigin(Align.center);
		addActor(bg);
		
		BitmapText yourWinText = new BitmapText(AssetCommon.fnt_lilita_36);
		yourWinText.setText("YOUR WIN");
		yourWinText.setAlign(Align.center);
		yourWinText.setColor(Color.BLACK);
		yourWinText.getColor().a = .5f;
		yourWinText.setPosition(getWidth() / 2, getHeight() - 65, Align.center);
		addActor(yourWinText);		
		
		winAmount = new BitmapText(AssetCommon.fnt_lilita_96_stroke);
		winAmount.setText("1250");
		winAmount.setAlign(Align.center);
		winAmount.setColor(Color.YELLOW);
		winAmount.setPosition(getWidth() / 2, 35, Align.center);
		addActor(winAmount);
	}
	
	public void setWin(long win) {
		
		// Rewrites the label only when the amount differs from the last one set.
		if (win == this.win) return;
		
		this.win = win;
		winAmount.setText(String.valueOf(win));
	}
}
