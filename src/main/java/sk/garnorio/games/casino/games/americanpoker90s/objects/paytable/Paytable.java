/*
 * A 542x228 group stacking nine PaytableRow actors, one per Wins index, and highlighting the row
 * that matches WinChecker.getWin(). Each highlight method first resets every row, so at most one
 * row is lit at a time. drawByBet pushes a refresh of each row's payout text.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.paytable;

import com.badlogic.gdx.graphics.Color;

import sk.garnorio.games.casino.games.americanpoker90s.data.WinChecker;
import sk.garnorio.games.casino.games.americanpoker90s.data.Wins;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;

public class Paytable extends AGGroup {

	/**
	 * Indexed by Wins index, so getWin().getIndex() must fall in 0..8.
	 */
	private PaytableRow[] rows = new PaytableRow[9];

	public Paytable(int x, int y) {
		setPosition(x, y);
		setSize(542, 228);
		Color color = Color.BLACK;
		int offset = 0;

		for (int i = 0; i < rows.length; i++) {
			// Rows 6 to 8 turn red and shift up one extra row height: i=5 sits at y=135, but i=6
			// sits at 6*27+27=189, leaving a 27 px gap.
			if (i > 5) {
				color = Color.RED;
				offset = 27;
			}

			rows[i] = new PaytableRow(Wins.getByIndex(i));
			rows[i].setPosition(0, i * 27 + offset);

			addActor(rows[i]);

			rows[i].setTextsColor(color);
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
		// Also drops any actions still running on the group.
		clearActions();
	}

	public void drawByBet() {
		for (PaytableRow row : rows) {
			row.drawByBet();
		}
	}

}
