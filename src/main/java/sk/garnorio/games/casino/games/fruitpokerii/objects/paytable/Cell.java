/*
 * One cell of the paytable grid, showing a symbol icon, a count header or a payout number.
 * Background sprites and several label variants are stacked at the same spot, and the setAs
 * methods switch their visibility to draw the normal, win, super-win, chance and super-chance
 * looks. Paytable places the cells and reads indexX to decide which of them to highlight.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.paytable;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;

public class Cell extends AGGroup {

    /**
     * Paytable spaces its columns by this width plus a 2 px gap.
     */
    static int WIDTH = 66;

    /**
     * Cells in row 0 (the header row) use this taller height in place of HEIGHT.
     */
    static int HEIGHT_HEADER = 55;

    static int HEIGHT = 42;

    /**
     * This is the column in the grid. Paytable compares it with a symbol's paytable index to pick
     * the cells that lie left of or at that symbol.
     */
    int indexX = 0;

    /**
     * This is the row in the grid, and 0 means the header row.
     */
    int indexY = 0;

    /**
     * Header cells replace both backgrounds in the constructor. Others keep these.
     */
    private AGSprite bgWin = new AGSprite(AssetFPII.gfx_paytable_bg_chance_1);

    private AGSprite bgChance = new AGSprite(AssetFPII.gfx_paytable_bg_chance_1);

    /**
     * These field values are placeholders, so the setAs methods never meet null on icon cells.
     * Placeholders that the constructor does not replace are never added as children, so toggling
     * them draws nothing.
     */
    private BitmapText label = BitmapText.builder.getPaytableCellRegular(0);

    private BitmapText labelWin = BitmapText.builder.getPaytableCellRegular(0);

    private BitmapText labelChance = BitmapText.builder.getPaytableCellRegular(0);

    private BitmapText labelRedBorder = BitmapText.builder.getPaytableCellTargetWin(0);

    private BitmapText labelYellowBorder = BitmapText.builder.getPaytableCellTargetChance(0);

    private AGSprite img;

    public Cell(int x, int y, int indexX, int indexY, AssetFPII icon, Integer paytableHeader, Integer paytableCell) {
        setPosition(x, y);
        // This is the default height. Row 0 overrides it just below.
        setSize(WIDTH, HEIGHT);
        this.indexX = indexX;
        this.indexY = indexY;

        if (indexY == 0) {
            setSize(WIDTH, HEIGHT_HEADER);
            bgWin = new AGSprite(AssetFPII.gfx_paytable_bg_chance_2);
            bgChance = new AGSprite(AssetFPII.gfx_paytable_bg_chance_2);
        }

        // The header cell in column 7 gets a third background, which replaces the one chosen for
        // row 0 above.
        if (indexY == 0 && indexX == 7) {
            bgWin = new AGSprite(AssetFPII.gfx_paytable_bg_chance_3);
            bgChance = new AGSprite(AssetFPII.gfx_paytable_bg_chance_3);
        }

        // The backgrounds are added before the icon and labels, so they are drawn underneath them.
        bgWin.setPosition(0, 0);
        bgWin.setVisible(false);
        addActor(bgWin);

        bgChance.setPosition(0, 0);
        bgChance.setVisible(false);
        addActor(bgChance);

        if (icon != null) {
            img = new AGSprite(icon);
            img.setVisible(true);
            addActor(img);
        }

        label.setVisible(false);
        labelWin.setVisible(false);
        labelChance.setVisible(false);

        // A header number gets a visible regular label and hidden win and chance variants, all at
        // half width and y 2.
        if (paytableHeader != null) {

            label = BitmapText.builder.getPaytableHeaderRegular(paytableHeader);
            label.setPosition(getWidth() / 2 - 0, 2);
            label.setVisible(true);
            addActor(label);

            labelWin = BitmapText.builder.getPaytableHeaderWin(paytableHeader);
            labelWin.setPosition(getWidth() / 2 - 0, 2);
            labelWin.setVisible(false);
            addActor(labelWin);

            labelChance = BitmapText.builder.getPaytableHeaderChance(paytableHeader);
            labelChance.setPosition(getWidth() / 2 - 0, 2);
            labelChance.setVisible(false);
            addActor(labelChance);
        }

        // A payout number also gets red and yellow border variants, placed 1 px right and 1 px
        // lower than the plain label.
        if (paytableCell != null) {

            label = BitmapText.builder.getPaytableCellRegular(paytableCell);
            label.setPosition(getWidth() / 2 - 0, 2);
            label.setVisible(true);
            addActor(label);

            labelWin = BitmapText.builder.getPaytableCellWin(paytableCell);
            labelWin.setPosition(getWidth() / 2 - 0, 2);
            labelWin.setVisible(false);
            addActor(labelWin);

            labelChance = BitmapText.builder.getPaytableCellRegular(paytableCell);
            labelChance.setPosition(getWidth() / 2 - 0, 2);
            labelChance.setVisible(false);
            addActor(labelChance);

            labelRedBorder = BitmapText.builder.getPaytableCellTargetWin(paytableCell);
            labelRedBorder.setPosition(getWidth() / 2 + 1, -1);
            labelRedBorder.setVisible(false);
            addActor(labelRedBorder);

            labelYellowBorder = BitmapText.builder.getPaytableCellTargetChance(paytableCell);
            labelYellowBorder.setPosition(getWidth() / 2 + 1, -1);
            labelYellowBorder.setVisible(false);
            addActor(labelYellowBorder);
        }
    }

    public Cell(int x, int y, int indexX, int indexY, AssetFPII img) {
        this(x, y, indexX, indexY, img, null, null);
    }

    public Cell(int x, int y, int indexX, int indexY, Integer paytableHeader, Integer paytableCell) {
        this(x, y, indexX, indexY, null, paytableHeader, paytableCell);
    }

    /**
     * Only the regular label shows, with no background.
     */
    public void setAsNormal() {
        label.setVisible(true);
        bgWin.setVisible(false);
        bgChance.setVisible(false);
        labelWin.setVisible(false);
        labelChance.setVisible(false);
        labelRedBorder.setVisible(false);
        labelYellowBorder.setVisible(false);
    }

    /**
     * The win background shows along with the win label, and every other label is hidden.
     */
    public void setAsWin() {
        bgWin.setVisible(true);
        labelWin.setVisible(true);
        bgChance.setVisible(false);
        label.setVisible(false);
        labelChance.setVisible(false);
        labelRedBorder.setVisible(false);
        labelYellowBorder.setVisible(false);
    }

    /**
     * This keeps the win background but shows the red-border label in place of the win label.
     */
    public void setAsSuperWin() {
        setAsWin();
        labelWin.setVisible(false);
        labelRedBorder.setVisible(true);
    }

    /**
     * The chance background shows along with the chance label, and every other label is hidden.
     */
    public void setAsChance() {
        bgChance.setVisible(true);
        labelChance.setVisible(true);
        bgWin.setVisible(false);
        label.setVisible(false);
        labelWin.setVisible(false);
        labelRedBorder.setVisible(false);
        labelYellowBorder.setVisible(false);
    }

    /**
     * This keeps the chance background but shows the yellow-border label in place of the chance
     * label.
     */
    public void setAsSuperChance() {
        setAsChance();
        labelChance.setVisible(false);
        labelYellowBorder.setVisible(true);
    }
}
