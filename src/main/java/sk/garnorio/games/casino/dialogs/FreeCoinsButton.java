/*
 * A row that shows the free-coins amount alongside either "COLLECT" or a countdown, and credits
 * the coins when touched. Both texts are refreshed from DataCommon.data on every draw, so they
 * follow the data without explicit updates. A touch always clicks; only when coins are available
 * does it add them to the wallet, stamp the server time as the last reward date and count the
 * collection.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Date;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.DebugHelper;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class FreeCoinsButton extends Group {

    private BitmapText freeCoinsAmount = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
    private BitmapText freeCoinsTime = new BitmapText(AssetCommon.fnt_lilita_29_stroke);

    public FreeCoinsButton() {
        setSize(620, 96);

        Image bgImage = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
        bgImage.setSize(getWidth(), getHeight());
        if (DebugHelper.debugShape) {
            addActor(bgImage);
        }

        freeCoinsAmount.setAlign(Align.left);
        freeCoinsAmount.setColor(Colors.YELLOW);
        freeCoinsAmount.setPosition(28, 30);
        addActor(freeCoinsAmount);

        freeCoinsTime.setAlign(Align.center);
        freeCoinsTime.setPosition(490, 30);
        addActor(freeCoinsTime);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                SoundPlayerCommon.play(AssetCommon.mfx_click);
                // Availability is checked again at touch time; touching during the countdown only
                // plays the click.
                if (DataCommon.data.freeCoinsAvailable()) {
                    SoundPlayerCommon.play(AssetCommon.mfx_cash_out);
                    // getFreeCoins is read before lastRewardDate and freeCoinsTaken change, so the
                    // credited amount comes from the state before this collection.
                    DataCommon.data.setWallet(DataCommon.data.getWallet() + DataCommon.data.getFreeCoins());
                    DataCommon.data.lastRewardDate = ServerTime.getActualServerTime();
                    DataCommon.data.freeCoinsTaken++;
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Texts are updated before the children draw, so this frame already shows current values.
        drawByData();
        super.draw(batch, parentAlpha);
    }

    public void drawByData() {
        freeCoinsAmount.setText(String.valueOf(DataCommon.data.getFreeCoins()));
        if (DataCommon.data.freeCoinsAvailable()) {
            freeCoinsTime.setText("COLLECT");
        } else {
            // Seconds become a Date that many milliseconds after the epoch, and the long literal
            // keeps the product in long arithmetic. For example, 3725 seconds gives 3,725,000 ms,
            // which is 1 h 2 min 5 s.
            Date interval = new Date(DataCommon.data.getSecondsToFreeCoins()*1000L);
            freeCoinsTime.setText(DateUtils.formatHHMMSS(interval));
        }
    }


}
