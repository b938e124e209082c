/*
 * One paytable line for a single win type, drawn in one of three looks: normal, chance, or win
 * with a background sprite. Each look has its own title and sum text. The show methods turn one
 * pair on and the others off, and the win look also shows the background and lifts the row above
 * its siblings. showNormal and showChance restore the z-index kept by saveOriginalZIndex, so that
 * index has to be saved once the row sits in its parent.
 */
package sk.garnorio.games.casino.games.ap4.objects.paytable;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.data.Wins;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.NumberUtils;

public class PaytableRow extends AGGroup {

    private Wins win;
    private BitmapText label, sum;
    private BitmapText labelChance, sumChance;
    private BitmapText winLabel, winSum;
    private AGSprite winbg;

    private int originalZindex;

    public PaytableRow(Wins win) {
        super();

        this.win = win;

        // Formatted once and shared by all three sum texts, so the looks agree until drawByBet
        // refreshes them.
        String sumText = NumberUtils.formatNumber(win.getFullWin());

        labelChance = BitmapText.builder.getPaytableChance(win.getTitle());
        labelChance.align(Align.bottomLeft);
        // Chance texts sit a little lower and wider than the normal ones: x 83 and 503 with y -5,
        // against 85 and 499 with y 0.
        labelChance.setPosition(83, -5);
        labelChance.setVisible(false);
        addActor(labelChance);

        sumChance = BitmapText.builder.getPaytableChance(sumText);
        sumChance.align(Align.bottomRight);
        sumChance.setPosition(503, -5);
        sumChance.setVisible(false);
        addActor(sumChance);

        label = BitmapText.builder.getPaytable(win.getTitle());
        label.align(Align.bottomLeft);
        label.setPosition(85, 0);
        addActor(label);

        sum = BitmapText.builder.getPaytable(sumText);
        sum.align(Align.bottomRight);
        sum.setPosition(499, 0);
        addActor(sum);

        // Added after the normal texts and before the win texts, so the win texts draw over the
        // background.
        winbg = new AGSprite(AssetAP4.gfx_paytable_win_bg);
        // A y of -32, one row spacing, drops the background below the row's baseline.
        winbg.setPosition(45, -32);
        winbg.getZIndex();
        addActor(winbg);
        winbg.invisible();

        winLabel = BitmapText.builder.getPaytableWin(win.getTitle());
        winLabel.align(Align.bottomLeft);
        winLabel.setPosition(65, -7);
        addActor(winLabel);
        winLabel.setVisible(false);

        winSum = BitmapText.builder.getPaytableWin(sumText);
        winSum.align(Align.bottomRight);
        winSum.setPosition(520, -7);
        addActor(winSum);
        winSum.setVisible(false);
    }

    public void saveOriginalZIndex() {
        // getZIndex gives the row's place among its parent's children, so the saved value means
        // something only after the row has been added.
        originalZindex = getZIndex();
    }

    public void showNormal() {
        labelChance.setVisible(false);
        sumChance.setVisible(false);

        winbg.invisible();
        winLabel.setVisible(false);
        winSum.setVisible(false);

        label.setVisible(true);
        sum.setVisible(true);

        // Puts back the saved place, undoing the lift from showWin.
        setZIndex(originalZindex);
    }

    public void showChance() {
        labelChance.setVisible(true);
        sumChance.setVisible(true);

        winbg.invisible();
        winLabel.setVisible(false);
        winSum.setVisible(false);

        label.setVisible(false);
        sum.setVisible(false);

        setZIndex(originalZindex);
    }

    public void showWin() {
        labelChance.setVisible(false);
        sumChance.setVisible(false);

        winbg.visible();
        winLabel.setVisible(true);
        winSum.setVisible(true);

        label.setVisible(false);
        sum.setVisible(false);

        // raise the winning row above the other rows so its background is not covered
        setZIndex(originalZindex + 100);
    }

    public void drawByBet() {
        // Only the sums follow the bet; the titles stay as built. All three sum texts are set,
        // whichever one is visible.
        String sumText = NumberUtils.formatNumber(win.getFullWin());
        sum.setText(sumText);
        sumChance.setText(sumText);
        winSum.setText(sumText);
    }
}
