/*
 * Claim button that raises the player's maximum bet by one step. On touch it stamps the server
 * time into the shared data, records the first claim, and advances maxBetCurrentIndex without
 * passing the last index of betsArray. Every frame, act reads the same shared data to pick one of
 * three looks: enabled "CLAIM" with stars, "Wait please", or "Connection lost!". It hides the
 * button once the last bet is reached. The layered images match AbstractButton, with a drop shadow
 * and two Star actors added.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.actors.Star;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class BetProgressClaimButton extends Group {
    private static final float BORDER = 3;

    /**
     * A separate copy, so tinting the fill leaves Color.GREEN unchanged.
     */
    Color color = new Color(Color.GREEN.r, Color.GREEN.g, Color.GREEN.b, Color.GREEN.a);

    Star starProgress1 = new Star(8, 240, 4, 30, 0.1f);
    Star starProgress2 = new Star(5, 220, 16, -15, 0.1f);


    BitmapText text;

    public BetProgressClaimButton() {

        // Actors draw in the order they are added, so the stars added first appear behind every
        // layer of the button.
        addActor(starProgress1);
        addActor(starProgress2);

        text = new BitmapText(AssetCommon.fnt_lilita_36);
        text.setText("CLAIM");
        // Fixed at 300 by 80 rather than sized from the label, since act swaps the text between
        // labels of different widths.
        setSize(300, 80);

        Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadow.setColor(Color.BLACK);
        shadow.getColor().a = 0.3f;
        shadow.setSize(getWidth() + 20, getHeight() + 5);
        // The shadow is 320 by 85 and centred 10 pixels below the button's centre, so it sticks
        // out sideways and underneath.
        shadow.setPosition(getWidth()/2f, getHeight()/2f -10, Align.center);
        addActor(shadow);

        Image background = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        background.setColor(Color.BLACK);
        background.getColor().a = 0.8f;
        background.setSize(getWidth() + 2*BORDER, getHeight() + 2*BORDER);
        background.setPosition(-BORDER, -BORDER);
        addActor(background);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(color);
        bg.getColor().a = 1f;
        bg.setSize(getWidth(), getHeight());
        addActor(bg);

        Image bgLine = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bgLine.setColor(Color.BLACK);
        bgLine.getColor().a = 0.1f;
        bgLine.setSize(getWidth(), getHeight()/2f);
        addActor(bgLine);

        text.setAlign(Align.center);
        text.setColor(Color.BLACK);
        text.getColor().a = 0.7f;
        text.setPosition((getWidth()/2f) + 2, (getHeight()/2f) -18, Align.center);
        addActor(text);

        // Stars are centred only now, after the size is known.
        starProgress1.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
        starProgress2.setPosition(getWidth()/2f, getHeight()/2f, Align.center);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {

                // Claims need server time, so a touch is ignored until it has loaded.
                if (! ServerTime.isLoaded()) {
                    return;
                }

                SoundPlayerCommon.play(AssetCommon.mfx_bet_upgrade);
                long now = ServerTime.getActualServerTime();
                // The handler does not check betIncreaseAvailable itself; it relies on act turning
                // touches off while no increase is available.
                DataCommon.data.maxBetLastTime = now;
                // Zero marks the first time is not yet set, so only the first claim writes it.
                if (DataCommon.data.maxBetFirstTime == 0) {
                    DataCommon.data.maxBetFirstTime = now;
                }
                // Caps the index at betsArray.length-1: with 18 bets, index 16 moves to 17, and 17
                // stays at 17.
                if (DataCommon.data.maxBetCurrentIndex < DataCommon.data.betsArray.length-1) {
                    DataCommon.data.maxBetCurrentIndex++;
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        // The disabled looks only lower alpha and turn touches off, so the button stays in the
        // layout.
        if (DataCommon.data.betIncreaseAvailable()) {
            getColor().a = 1f;
            setTouchable(Touchable.enabled);
            starProgress1.setVisible(true);
            starProgress2.setVisible(true);
            text.setText("CLAIM");
        } else {
            // This branch separates waiting for the timer from having no server time.
            if (ServerTime.isLoaded()) {
                getColor().a = 0.5f;
                setTouchable(Touchable.disabled);
                starProgress1.setVisible(false);
                starProgress2.setVisible(false);
                text.setText("Wait please");
            } else {
                getColor().a = 0.5f;
                setTouchable(Touchable.disabled);
                starProgress1.setVisible(false);
                starProgress2.setVisible(false);
                text.setText("Connection lost!");
            }

        }
        // Checked after the state above, so at the last index the button is hidden whatever state
        // was chosen.
        if (DataCommon.data.maxBetCurrentIndex < DataCommon.data.betsArray.length-1) {
            setVisible(true);
        } else {
            setVisible(false);
        }
        // Called last, so children act with the visibility and text set this frame.
        super.act(delta);
    }
}
