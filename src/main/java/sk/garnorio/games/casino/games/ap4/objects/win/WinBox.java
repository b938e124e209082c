/*
 * Panel showing a win amount: a background sprite, a fixed "WIN" label at the left and the amount
 * at the right, hidden until show is called. show formats the value with space grouping and
 * reveals the box. drawByData refreshes the amount from the shared DataCommon win without touching
 * visibility.
 */
package sk.garnorio.games.casino.games.ap4.objects.win;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class WinBox extends AGGroup {

	private AGSprite winbg;
	private BitmapText winLabel;
	private BitmapText winSum;
	
	public WinBox(int x, int y) {
		setPosition(x, y);
		winbg = new AGSprite(AssetAP4.gfx_paytable_win_bg);
		winbg.setPosition(0f, 0f);
		winbg.getZIndex();
		this.addActor(winbg);
		
		winLabel = BitmapText.builder.getPaytableWin("WIN");
		winLabel.align(Align.bottomLeft);
		winLabel.setPosition(20, 24);
		this.addActor(winLabel);
		
		winSum = BitmapText.builder.getPaytableWin("");
		winSum.align(Align.bottomRight);
		// The amount is right-aligned at x 472, so longer amounts grow leftward toward the label.
		winSum.setPosition(472f, 24);
		this.addActor(winSum);
		
		setVisible(false);
	}

	public void show(long win) {
		winSum.setText(NumberUtils.formatNumber(win));
		setVisible(true);
	}

	public void hide() {
		setVisible(false);
	}
	
	public void drawByData() {
		winSum.setTextAsNumber(DataCommon.data.win);
	}

}
