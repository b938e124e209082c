/*
 * Stacks nine paytable rows, one per win type from Wins, above a minibonus line, and marks the row
 * for the current win from WinChecker as a win or as a chance. Each marking first resets every
 * row, so at most one row is marked at a time.
 */
package sk.garnorio.games.casino.games.ap4.objects.paytable;

import sk.garnorio.games.casino.games.ap4.data.WinChecker;
import sk.garnorio.games.casino.games.ap4.data.Wins;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;

public class Paytable extends AGGroup {

    private PaytableRow[] rows;
    public Minibonus minibonus;

    public Paytable(int x, int y) {
        super();

        rows = new PaytableRow[9];
        minibonus = new Minibonus();

        setPosition(x, y);
        setSize(542, 228);

        addActor(minibonus);

        for (int i = 0; i < rows.length; i++) {
            rows[i] = new PaytableRow(Wins.getByIndex(i));
            // Row i sits at y (i+1) * 32, so row 0 is at 32 and row 8 at 288, clear of the
            // minibonus line.
            rows[i].setPosition(0, (i+1) * 32);
            addActor(rows[i]);

            // Taken after addActor, when the minibonus is child 0, so row i records z-index i + 1.
            rows[i].saveOriginalZIndex();
        }
    }

    public void allRowsToNormal() {
        for (PaytableRow row : rows)
            row.showNormal();
    }

    public void showWin() {
        allRowsToNormal();

        // The win's index must lie from 0 to 8 to fit the row array.
        if (WinChecker.getWin() != null)
            rows[WinChecker.getWin().getIndex()].showWin();
    }

    public void showChance() {
        allRowsToNormal();

        if (WinChecker.getWin() != null)
            rows[WinChecker.getWin().getIndex()].showChance();
    }

    public void hideWin() {
        allRowsToNormal();
        // Also drops any actions still queued on the paytable group.
        clearActions();
    }

    public void drawByBet() {
        for (PaytableRow row : rows)
            row.drawByBet();
    }
}
