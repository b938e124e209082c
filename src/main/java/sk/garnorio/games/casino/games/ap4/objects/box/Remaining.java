/*
 * Shows two counters of cards left in the package: red at the origin and black right-aligned 648
 * px (315*2+18) further along. drawByData copies both counts from shared data and has to be called
 * after the package changes, because nothing in this class refreshes them on its own.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;

public class Remaining extends AGGroup {

    private BitmapText red = BitmapText.builder.getRemaining(0);
    private BitmapText black = BitmapText.builder.getRemaining(0).align(Align.bottomRight);

    public Remaining(int x, int y) {
        this.setPosition(x, y);

        red.setPosition( 0, 0);
        this.addActor(red);
        black.setPosition( 315*2+18, 0);
        this.addActor(black);

        drawByData();
    }

    public void drawByData() {
        red.setTextAsNumber(DataAP4.data.cardsPackage.remainingRed);
        black.setTextAsNumber(DataAP4.data.cardsPackage.remainingBlack);
    }


}
