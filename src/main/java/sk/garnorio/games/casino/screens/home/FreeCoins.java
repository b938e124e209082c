/*
 * Home-screen panel that counts down to the next free-coin reward and opens the free-coins dialog
 * when tapped. Every act call rewrites its label from DataCommon.data. While ServerTime has not
 * loaded, the label shows an offline message instead.
 */
package sk.garnorio.games.casino.screens.home;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.TexUtils;

public class FreeCoins extends Group {

    private String TEXT_1 = " coins!";
    private String TEXT_2 = "Click here!";

    private BitmapText text;
    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");

    public FreeCoins() {
        setSize(350, 130);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
        bg.setFillParent(true);

        text = new BitmapText(AssetCommon.fnt_lilita_36);
        text.setPosition(getWidth() / 2 - 3, getHeight() / 2 - 20); // manual centering tweaks
        text.setColor(Colors.ALMOST_WHITE);
        addActor(text);

        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                FreeCoins.this.touchDownEvent();
            }
        });
    }

    private boolean animationRunning = false;

    public void drawByData() {
        if (ServerTime.isLoaded()) {
            // The label reads as the coin amount followed by the remaining time. The remaining
            // seconds are turned into milliseconds for the formatter and clamped at zero, so 95
            // seconds becomes 95000 ms and a negative value such as -5 prints as zero.
            text.setText(
                    DataCommon.data.getFreeCoins() + " coins in " +
                            DateUtils.formatAbsoluteMMSS(
                                    MathUtils.clamp(
                                            DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long.MAX_VALUE
                                    )
                            )
            );
        } else {
            text.setText("Offline, no free coins");
        }
    }

    @Override
    public void act(float delta) {
        // The label is rebuilt on every frame, not only when the data changes, so the countdown
        // keeps ticking on screen.
        drawByData();

        super.act(delta);
    }

    /**
     * Runs on touch-up through the listener set in the constructor, and can also be called
     * directly to open the same dialog.
     */
    public void touchDownEvent() {
        Ref.dialogsStage.show(Dialog.FREE_COINS);
    }
}
