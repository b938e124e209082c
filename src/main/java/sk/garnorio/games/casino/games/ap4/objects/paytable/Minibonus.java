/*
 * Draws the minibonus line of the paytable, with the minibonus count out of 20 on the left and the
 * minibonus sum on the right, both read from the shared game data. Its colours switch between a
 * normal and a win look, either at once or through actions that can sit inside an action sequence.
 * The text changes only when drawByData is called.
 */
package sk.garnorio.games.casino.games.ap4.objects.paytable;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.Colors;
import sk.garnorio.games.casino.games.ap4.utils.NumberUtils;

public class Minibonus extends AGGroup {
    private BitmapText label, sum;

    public Minibonus() {
        super();

        // A y of -9 puts the line just under the parent's origin, below the paytable rows.
        setPosition(0, -9);

        label = BitmapText.builder.getMinibonus("");
        label.align(Align.bottomLeft);
        label.setPosition(95, 0);
        addActor(label);

        sum = BitmapText.builder.getMinibonus("");
        // Right-aligned at x 487, so a longer sum grows leftward while its right edge stays fixed.
        sum.align(Align.bottomRight);
        sum.setPosition(487, 0);
        addActor(sum);

        drawByData();
    }

    public Action showNormalAction() {
        // Wrapping the colour change in a run action lets it fire at a chosen point of a sequence.
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                showNormal();
            }
        });
    }

    public Action showWinAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                showWin();
            }
        });
    }

    public void showNormal() {
        label.setColor(Colors.MINIBONUS);
        sum.setColor(Colors.MINIBONUS);
    }

    public void showWin() {
        label.setColor(Colors.MINIBONUS_WIN);
        sum.setColor(Colors.MINIBONUS_WIN);
    }

    public void drawByData() {
        String sumText = NumberUtils.formatNumber(DataAP4.data.minibonusSum);
        sum.setText(sumText);
        // A count of 3 reads as Minibonus # 3/20.
        label.setText("Minibonus # " + (DataAP4.data.minibonusCount) + "/20");
    }
}
