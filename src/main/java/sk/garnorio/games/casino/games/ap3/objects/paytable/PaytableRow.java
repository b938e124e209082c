/*
 * Draws one paytable line, a win title on the left and its formatted amount on the right, in one
 * of three states. Normal and chance keep the small texts and differ only in color and the chance
 * background; win hides them and shows larger yellow copies over the win background, raising the
 * row above its siblings. saveOriginalZIndex must run after the row is added to its parent and
 * before any show method, or the restored z-index is 0.
 */
package sk.garnorio.games.casino.games.ap3.objects.paytable;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.data.Wins;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.Colors;
import sk.garnorio.games.casino.games.ap3.utils.NumberUtils;

public class PaytableRow extends AGGroup {

	private Wins win;

	private AGSprite chancebg, winbg;
	private BitmapText label, sum, winLabel, winSum;
	private int originalZindex;

	public PaytableRow(Wins win) {
		super();

		this.win = win;
		String strWin = NumberUtils.formatNumber(win.getFullWin());

		chancebg = new AGSprite(AssetAP3.gfx_paytable_chance_bg);
		chancebg.setPosition(-4, -4);
		addActor(chancebg);
		chancebg.invisible();

		label = BitmapText.builder.getPaytable(win.getTitle());
		// The title is left-aligned at x 25 and the amount right-aligned at x 557, so the title
		// grows rightward and the amount ends at the same edge whatever its digit count.
		label.align(Align.left + Align.bottom);
		label.setPosition(25, 0);
		addActor(label);

		sum = BitmapText.builder.getPaytable(strWin);
		sum.align(Align.right + Align.bottom);
		sum.setPosition(557, 0);
		addActor(sum);

		winbg = new AGSprite(AssetAP3.gfx_paytable_win_bg);
		winbg.setPosition(-18, -16);
		winbg.getZIndex();
		addActor(winbg);
		winbg.invisible();

		winLabel = BitmapText.builder.getBigYellow(win.getTitle());
		winLabel.align(Align.left + Align.bottom);
		winLabel.setPosition(22, 0);
		addActor(winLabel);
		winLabel.setVisible(false);

		winSum = BitmapText.builder.getBigYellow(strWin);
		winSum.align(Align.right + Align.bottom);
		winSum.setPosition(564, 0);
		addActor(winSum);
		winSum.setVisible(false);
	}

	public void saveOriginalZIndex() {
		originalZindex = getZIndex();
	}

	public void showNormal() {
		chancebg.invisible();
		winbg.invisible();
		winLabel.setVisible(false);
		winSum.setVisible(false);
		label.setVisible(true);
		label.color(Colors.PAYTABLE_CYAN_DARK);
		sum.setVisible(true);
		sum.color(Colors.PAYTABLE_CYAN_DARK);

		setZIndex(originalZindex);
	}

	public void showChance() {
		chancebg.visible();
		winbg.invisible();
		winLabel.setVisible(false);
		winSum.setVisible(false);
		label.setVisible(true);
		label.color(Colors.TEXT_RED_WIN);
		sum.setVisible(true);
		sum.color(Colors.TEXT_RED_WIN);

		setZIndex(originalZindex);
	}

	public void showWin() {
		chancebg.invisible();
		winbg.visible();
		winLabel.setVisible(true);
		winSum.setVisible(true);
		label.setVisible(false);
		sum.setVisible(false);

		// Adding 100 exceeds the sibling count, which scene2d clamps, so the row is drawn last and
		// its larger win background is not covered by neighbouring rows.
		setZIndex(originalZindex + 100);
	}

	public void drawByBet() {
		// Reads getFullWin again and sets both texts, so the normal and win states show the same
		// amount.
		String strWin = NumberUtils.formatNumber(win.getFullWin());
		sum.setText(strWin);
		winSum.setText(strWin);
	}
}
