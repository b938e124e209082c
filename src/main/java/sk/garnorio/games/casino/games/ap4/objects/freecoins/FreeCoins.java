/*
 * Shows the free-coin amount with a countdown to the next free coins on a 350 by 130 panel, and
 * opens the free-coins dialog when touched. The text is rebuilt from shared data on every frame
 * through act, so nothing outside has to refresh it.
 */
package sk.garnorio.games.casino.games.ap4.objects.freecoins;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.util.Date;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class FreeCoins extends AGGroup {

    private String TEXT_1 = " coins!";
    private String TEXT_2 = "Click here!";

    private BitmapText text;

    private boolean animationRunning = false;
    private java.util.Date interval;

    public FreeCoins(int x, int y) {
        super();

        text = BitmapText.builder.getFreeCoins("");
        animationRunning = false;
        interval = new Date();

        setSize(350, 130);
        setPosition(x, y);

        // Placed from the group width, so setSize must run first; 350 / 2 - 1 gives x 174.
        text.setPosition(getWidth() / 2 - 1, 27);
        text.setColor(Colors.TEXT_FREECOINS_NORMAL);
        addActor(text);

        drawByData();

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchDownEvent();
                // Returning true claims the touch, so this actor also receives the rest of that
                // touch's events.
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Refreshing every frame is what makes the countdown tick.
        drawByData();
    }

    public void drawByData() {
        // Until server time is loaded an offline notice is shown. Otherwise the seconds are turned
        // into milliseconds and clamped at zero, so 90 s gives 90000 ms while an overdue -5 s
        // shows as 0 instead of a negative time.
        if (ServerTime.isLoaded())
            text.setText(DataCommon.data.getFreeCoins() + " coins " + DateUtils.formatAbsoluteMMSS(MathUtils.clamp(DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long.MAX_VALUE)));
        else
            text.setText("Offline, no free coins");
    }

    public void touchDownEvent() {
        Ref.dialogsStage.show(Dialog.FREE_COINS);
    }
}
