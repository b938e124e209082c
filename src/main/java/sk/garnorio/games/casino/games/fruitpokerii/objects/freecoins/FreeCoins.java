/*
 * Shows a clickable label with the free-coin amount and the time left until they can be collected,
 * and opens the free-coins dialog when it is touched. drawByData runs once in the constructor and
 * again on every act frame, so the text follows DataCommon without outside calls. While server
 * time is not loaded, the label shows an offline message instead of a countdown.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.freecoins;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class FreeCoins extends AGGroup {

    private String TEXT_1 = " coins!";
    private String TEXT_2 = "Click here!";
    private BitmapText text;
    private SimpleDateFormat formatter;
    private boolean animationRunning;

    public FreeCoins(int x, int y) {
        text = BitmapText.builder.getFreeCoins("");

        formatter = new SimpleDateFormat("HH:mm:ss");
        animationRunning = false;

        setSize(350, 130);

        setPosition(x, y);
        // x is half of the 350 px width plus 2, which gives 177.
        text.setPosition(getWidth() / 2 + 2, 15);
        text.setColor(Colors.TEXT_FREECOINS_NORMAL);

        addActor(text);

        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        drawByData();

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchDownEvent();
                // Returning true claims the touch, so the rest of that pointer's gesture goes to
                // this listener.
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The text is rebuilt every frame so that the countdown ticks down without any other
        // trigger.
        drawByData();
    }

    public void drawByData() {
        if (ServerTime.isLoaded()) {
            // Seconds are turned into milliseconds and clamped at zero, so a deadline already
            // passed shows zero rather than a negative time. For example, -5 s gives -5000 ms,
            // which is clamped to 0.
            text.setText(DataCommon.data.getFreeCoins() + " coins " + DateUtils.formatAbsoluteMMSS(MathUtils.clamp(DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long.MAX_VALUE)));
        } else {
            text.setText("Offline, no free coins");
        }
    }

    private void touchDownEvent() {
        Ref.dialogsStage.show(Dialog.FREE_COINS);
    }
}
