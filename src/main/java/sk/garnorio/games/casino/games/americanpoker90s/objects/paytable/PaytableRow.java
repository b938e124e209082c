/*
 * One paytable line: the hand title is anchored at the left and its formatted payout at the right,
 * over a highlight background that starts hidden. The row switches between a normal color, set by
 * the owner, and a yellow highlight. The payout text comes from win.getFullWin() and is re-read in
 * drawByBet.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.paytable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.data.Wins;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;

public class PaytableRow extends AGGroup {

	private BitmapText label;
	private BitmapText sum;
	private AGSprite winbg;
	private Wins win;

	/**
	 * Null until setTextsColor runs, so call that before showNormal.
	 */
	private Color colorNormal;
	private Color colorWin = Color.YELLOW;

	public PaytableRow(Wins win) {
		this.win = win;
		String sumText = NumberUtils.formatNumber(win.getFullWin());

		winbg = new AGSprite(AssetAP90.gfx_paytable_win_bg);
		// The negative offset lets the background reach past the text on the left and bottom.
		winbg.setPosition(-23, -5);
		addActor(winbg);
		winbg.invisible();

		label = BitmapText.builder.getPaytable(win.getTitle());
		label.align(Align.bottomLeft);
		label.setPosition(25, 0);
		addActor(label);

		sum = BitmapText.builder.getPaytable(sumText);
		sum.align(Align.bottomRight);
		// The right-bottom anchor at x=562 keeps the payout's right edge fixed, whatever its digit
		// count.
		sum.setPosition(562, 0);
		addActor(sum);
	}

	public void setTextsColor(Color colorNormal) {
		this.colorNormal = colorNormal;
		label.setColor(colorNormal);
		sum.setColor(colorNormal);
	}

	public void showNormal() {
		winbg.invisible();
		label.color(colorNormal);
		sum.color(colorNormal);
	}

	public void showChance() {
		// A chance uses the same highlight as a win.
		showWin();
	}

	public void showWin() {
		winbg.visible();
		label.color(colorWin);
		sum.color(colorWin);
	}

	public void drawByBet() {
		// Reads getFullWin() again instead of reusing the constructor's text, so the payout
		// follows its current value.
		String sumText = NumberUtils.formatNumber(win.getFullWin());
		sum.setText(sumText);
	}

}
