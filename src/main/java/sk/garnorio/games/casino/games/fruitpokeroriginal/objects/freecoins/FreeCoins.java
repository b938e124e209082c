/*
 * A tappable panel that shows how many free coins are available and the time left until them. The
 * text is rebuilt every frame from DataCommon, or reads an offline message while server time is
 * not loaded. A touch anywhere on the panel opens the free coins dialog.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.freecoins;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class FreeCoins extends AGGroup {
    
    private String TEXT_1 = " coins!";
    private String TEXT_2 = "Click here!";
    
    private BitmapText text;
    
    private SimpleDateFormat formatter;
    
    private boolean animationRunning = false;

    public FreeCoins(int x, int y) {
        text = BitmapText.builder.getFreeCoins("");
        formatter = new SimpleDateFormat("HH:mm:ss");
        
        setSize(404.0f, 155.0f);
        setPosition(x, y);
        
        text.setPosition(getWidth() / 2.0f, 22.0f);
        text.setColor(Colors.FPO_TEXT_FREECOINS_NORMAL);
        addActor(text);
        
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Draws once here so the text is set before the first act call.
        drawByData();
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true consumes the touch for this panel.
                touchDownEvent();
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Redrawing on every frame keeps the countdown current without a separate timer.
        drawByData();
    }
    
    public void drawByData() {
        if (ServerTime.isLoaded()) {
            // Seconds become milliseconds and are clamped at zero, so an overdue time of -5 s
            // shows as 0 instead of a negative value.
            text.setText(DataCommon.data.getFreeCoins() + " coins " + 
                    DateUtils.formatAbsoluteMMSS(MathUtils.clamp(DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long.MAX_VALUE)));
        } else {
            text.setText("Offline, no free coins");
        }
    }
    
    private void touchDownEvent() {
        Ref.dialogsStage.show(Dialog.FREE_COINS);
    }
}
