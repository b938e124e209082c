package sk.garnorio.games.casino.games.ap3.objects.paytable;

import sk.garnorio.games.casino.games.ap3.data.WinChecker;
import sk.garnorio.games.casino.games.ap3.data.Wins;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;

public class Paytable extends AGGroup {

	private PaytableRow[] rows;

	public Paytable(int x, int y) {
		super();
		rows = new PaytableRow[9];

		setPosition(x, y);
		setSize(542, 228);

		for (int i = 0; i < rows.length; i++) {
			rows[i] = new PaytableRow(Wins.getByIndex(i));
			rows[i].setPosition(0, i * 37);
			addActor(rows[i]);
			// Saved after addActor, since a z-index is the row's position among the parent's
			// children.
			rows[i].saveOriginalZIndex();
		}
	}

	public void allRowsToNormal() {
		for (PaytableRow row : rows) {
			row.showNormal();
		}
	}

	public void showWin() {
		allRowsToNormal();

		if (WinChecker.getWin() != null) {
			rows[WinChecker.getWin().getIndex()].showWin();
		}
	}

	public void showChance() {
		allRowsToNormal();

		if (WinChecker.getWin() != null) {
			rows[WinChecker.getWin().getIndex()].showChance();
		}
	}

	public void hideWin() {
		allRowsToNormal();
		clearActions();
	}

	public void drawByBet() {
		for (PaytableRow row : rows) {
			row.drawByBet();
		}
	}
}
