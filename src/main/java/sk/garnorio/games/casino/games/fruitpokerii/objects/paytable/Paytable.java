/*
 * Builds the paytable grid: a header row of seven symbol icons, a header column for counts 3 to 5,
 * and, for each symbol in Symbol.symbolsInPaytable, one payout cell per count taken from
 * WinMatrix. The three maps let the show methods find cells by symbol and count. showWinWithoutSum
 * and showChance first reset every cell through hideWin, then highlight the headers and the cells
 * reached by a hand of that symbol and count. showWinBox and drawWinSumByData show the win frame,
 * its arrow animation and the win total from DataCommon.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.paytable;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.animations.Animations;
import sk.garnorio.games.casino.games.fruitpokerii.data.WinMatrix;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

public class Paytable extends AGGroup {

    private AGSprite winBox;
    private BitmapText winSum;
    private Map<Symbol, Cell> headerRow;
    private Map<Integer, Cell> headerColumn;
    private Map<Symbol, Map<Integer, Cell>> matrix;

    public Paytable(int x, int y) {
        winBox = new AGSprite(AssetFPII.gfx_paytable_winbox);
        winSum = BitmapText.builder.getCoinsYellow(0);
        headerRow = new HashMap<>();
        headerColumn = new HashMap<>();
        matrix = new HashMap<>();

        // The column step is the cell width plus a 2 px gap, so 66 + 2 = 68.
        int pos = Cell.WIDTH + 2;
        int stepHeightMatrix = 42;
        int nextRow = 47;

        setPosition(x, y);
        setSize(542, 228);

        winBox.setPosition(0, 0);
        winBox.setVisible(false);
        addActor(winBox);

        winSum.setPosition(winBox.getWidth() - 6, -2);
        winSum.setVisible(false);
        addActor(winSum);

        // The column x values are 0, 68, 136 and so on up to 476. The row y values are 173, 131,
        // 89 and 47, so row[0], the header row, is at the top.
        int[] col = {0, pos, pos * 2, pos * 3, pos * 4, pos * 5, pos * 6, pos * 7};
        int[] row = {nextRow + stepHeightMatrix * 3, nextRow + stepHeightMatrix * 2, nextRow + stepHeightMatrix, nextRow};

        // The header icons take columns 1 to 7. Column 0 of the header row is left empty.
        headerRow.put(Symbol.DIAMOND,  new Cell(col[1], row[0], 1, 0, AssetFPII.gfx_paytable_diamond));
        headerRow.put(Symbol.CHERRY,   new Cell(col[2], row[0], 2, 0, AssetFPII.gfx_paytable_cherry));
        headerRow.put(Symbol.LEMON,    new Cell(col[3], row[0], 3, 0, AssetFPII.gfx_paytable_lemon));
        headerRow.put(Symbol.PLUM,     new Cell(col[4], row[0], 4, 0, AssetFPII.gfx_paytable_plum));
        headerRow.put(Symbol.MELON,    new Cell(col[5], row[0], 5, 0, AssetFPII.gfx_paytable_melon));
        headerRow.put(Symbol.BELL,     new Cell(col[6], row[0], 6, 0, AssetFPII.gfx_paytable_bell));
        headerRow.put(Symbol.BAR,      new Cell(col[7], row[0], 7, 0, AssetFPII.gfx_paytable_bar));

        for (Cell cell : headerRow.values()) {
            addActor(cell);
        }

        // Count headers are keyed by count, which is why headerColumn.get(countOfEqual) only works
        // for 3, 4 and 5.
        headerColumn.put(3, new Cell(col[0], row[1], 0, 1, 3, null));
        headerColumn.put(4, new Cell(col[0], row[2], 0, 2, 4, null));
        headerColumn.put(5, new Cell(col[0], row[3], 0, 3, 5, null));

        for (Cell cell : headerColumn.values()) {
            addActor(cell);
        }

        // column 0 holds the count headers, so symbols start at column 1
        int i = 0;
        for (Symbol symbol : Symbol.symbolsInPaytable) {
            Map<Integer, Cell> map = new HashMap<>();

            // Counts 3 to 5 map to rows 1 to 3 through j - 2. For example, the first symbol with j
            // = 3 lands at col[1], row[1], indexX 1 and indexY 1.
            for (int j = 3; j <= 5; j++) {
                Cell cell = new Cell(col[i + 1], row[j - 2], i + 1, j - 2, null, WinMatrix.getWinBase(symbol, j));
                map.put(j, cell);
                addActor(cell);
            }

            matrix.put(symbol, map);
            i++;
        }
    }

    public void drawWinSumByData() {
        // Only the label changes here. The win box must be shown separately with showWinBox.
        winSum.setNumberFormated(DataCommon.data.win);
    }

    public void showWinBox() {
        // This guard stops repeated calls from stacking another arrow animation while the box is
        // already visible.
        if (!winBox.isVisible()) {
            winBox.setVisible(true);
            winSum.setVisible(true);
            addAction(Animations.startWinArrowsAnimation(this, 100, 7, 0.1f, 2, Colors.ARROW_RED));
        }
    }

    /**
     * Three rules apply to each matrix cell. In the row for countOfEqual, every cell with indexX
     * up to the symbol's paytable index wins. In the symbol's column, every count up to
     * countOfEqual wins. The cell where both meet becomes a super win, and because that check runs
     * last it overrides the plain win. For a symbol with paytable index 3 and a count of 4, row 4
     * gets columns 1 to 3, column 3 gets counts 3 and 4, and the cell at column 3, count 4 is the
     * super win. countOfEqual must be between 3 and 5.
     */
    public void showWinWithoutSum(Symbol symbol, int countOfEqual) {
        hideWin();

        // JOKER has no header cell, so the table is left cleared.
        if (symbol == Symbol.JOKER) return;

        headerRow.get(symbol).setAsWin();
        headerColumn.get(countOfEqual).setAsWin();

        for (Symbol k_symbol : matrix.keySet()) {
            Map<Integer, Cell> v_map = matrix.get(k_symbol);
            for (Integer kk_countOfEqual : v_map.keySet()) {
                Cell vv_cell = v_map.get(kk_countOfEqual);

                if (kk_countOfEqual == countOfEqual && vv_cell.indexX <= symbol.getPaytableIndex()) {
                    vv_cell.setAsWin();
                }

                if (kk_countOfEqual <= countOfEqual && k_symbol == symbol) {
                    vv_cell.setAsWin();
                }

                if (kk_countOfEqual == countOfEqual && k_symbol == symbol) {
                    vv_cell.setAsSuperWin();
                }
            }
        }
    }

    public void showChance(Symbol symbol, int countOfEqual) {
        hideWin();

        // Counts below 3 have no row, so the table stays cleared instead of failing on the header
        // lookup.
        if (symbol == Symbol.JOKER) return;
        if (countOfEqual < 3) return;

        headerRow.get(symbol).setAsChance();
        headerColumn.get(countOfEqual).setAsChance();

        for (Symbol k_symbol : matrix.keySet()) {
            Map<Integer, Cell> v_map = matrix.get(k_symbol);
            for (Integer kk_countOfEqual : v_map.keySet()) {
                Cell vv_cell = v_map.get(kk_countOfEqual);

                if (kk_countOfEqual == countOfEqual && vv_cell.indexX <= symbol.getPaytableIndex()) {
                    vv_cell.setAsChance();
                }

                if (kk_countOfEqual <= countOfEqual && k_symbol == symbol) {
                    vv_cell.setAsChance();
                }

                if (kk_countOfEqual == countOfEqual && k_symbol == symbol) {
                    vv_cell.setAsSuperChance();
                }
            }
        }
    }

    public void hideWin() {
        // This stops the arrow animation that showWinBox started, together with any other action
        // on this group.
        clearActions();
        winBox.setVisible(false);
        winSum.setVisible(false);
        for (Cell cell : headerRow.values()) cell.setAsNormal();
        for (Cell cell : headerColumn.values()) cell.setAsNormal();
        for (Map<Integer, Cell> map : matrix.values()) for (Cell cell : map.values()) {
            cell.setAsNormal();
        }
    }
}
