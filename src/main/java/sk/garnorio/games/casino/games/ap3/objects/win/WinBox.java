/*
 * Shows a win panel made of a background sprite, a "WIN" label anchored at its bottom-left and the
 * amount anchored bottom-right at x 572, all placed relative to the group position. It starts
 * hidden. show sets a formatted amount and reveals the panel, hide conceals it, and drawByData
 * refreshes the amount from the shared win value without changing visibility.
 */
package sk.garnorio.games.casino.games.ap3.objects.win;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class WinBox extends AGGroup {

	private AGSprite winbg;
	private BitmapText winLabel;
	private BitmapText winSum;

	public WinBox(int x, int y){
		setPosition(x, y);
		winbg = new AGSprite(AssetAP3.gfx_paytable_win_bg);
		winbg.setPosition(-18, -16);
		winbg.getZIndex();
		addActor(winbg);

		winLabel = BitmapText.builder.getBigYellow("WIN");
		winLabel.align(Align.left | Align.bottom);
		winLabel.setPosition(2, 0);
		addActor(winLabel);

		winSum = BitmapText.builder.getBigYellow("");
		winSum.align(Align.right | Align.bottom);
		winSum.setPosition(572, 0);
		addActor(winSum);
		
		setVisible(false);
	}

	public void show(long amount){
		// NumberUtils groups thousands with spaces, so show(12500) displays "12 500".
		winSum.setText(NumberUtils.formatNumber(amount));
		setVisible(true);
	}
	
	public void hide(){
		setVisible(false);
	}

	public void drawByData(){
		winSum.setTextAsNumber(DataCommon.data.win);
	}

}
