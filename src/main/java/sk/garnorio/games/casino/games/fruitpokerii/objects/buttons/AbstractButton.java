/*
 * A scene2d group that draws a background sprite whose texture follows a three-value button state,
 * plus an optional glow sprite that pulses. The constructor builds both sprites and registers one
 * input listener that forwards touch down, up and drag to hook methods that subclasses fill in.
 * setState swaps the background texture and restarts the glow loop only in NORMAL, and only when
 * the subclass's autoStartGlow says so. setAsDeal and setAsDraw replace the texture set and
 * reapply the current state. Whether the glow actually runs also depends on the global game state
 * and on whether the button is a ButtonInsertCoins.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;

public abstract class AbstractButton extends AGGroup {

    /**
     * Starts as NORMAL; subclasses call isNormalState to ignore touches while the button is OFF or
     * DOWN.
     */
    private ButtonState state = ButtonState.NORMAL;
    private boolean touchEnabled = true;
    private AGSprite bg;
    /**
     * Stays null when the constructor gets a null glow texture, and every method that uses it
     * checks for null first.
     */
    private AGSprite glow = null;

    /**
     * These three are read by setState on every call, so changing them only shows after setState
     * runs again.
     */
    private AssetFPII texNormal;
    private AssetFPII texOff;
    private AssetFPII texDown;

    public AbstractButton(AssetFPII texNormal, AssetFPII texOff, AssetFPII texDown, AssetFPII texGlow) {
        this.texNormal = texNormal;
        this.texOff = texOff;
        this.texDown = texDown;

        bg = new AGSprite(this.texNormal);
        bg.setPosition(0, 0);
        addActor(bg);
        // The group takes the background's size, so the touch area matches the background texture.
        setSize(bg.getWidth(), bg.getHeight());

        if (texGlow != null) {
            glow = new AGSprite(texGlow);
            // Alpha 0 keeps the glow unseen until startGlowAnime runs its loop.
            glow.addAction(Actions.alpha(0));
            addActor(glow);
        }

        // This runs after the glow is created and calls the subclass's autoStartGlow during
        // construction, so an override must not depend on subclass fields; the shown overrides
        // return constants.
        setState(ButtonState.NORMAL);

        // here add events

        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                // In scene2d, returning true here is what lets this listener receive touchUp and
                // touchDragged for the same pointer.
                return touchDownEvent(x,y);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchUpEvent();
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                touchMoveEvent(x, y);
            }
        });
    }

    public void setState(ButtonState state) {

        // Stopping first hides the glow in OFF and DOWN, and it keeps a second forever loop from
        // stacking when NORMAL is set again.
        stopGlowAnime();

        this.state = state;

        // A state other than these three leaves the texture as it was.
        if (this.state == ButtonState.NORMAL) {
            bg.setTexture(texNormal);

            if (autoStartGlow()) {
                startGlowAnime();
            }
        }
        else if (this.state == ButtonState.OFF) {
            bg.setTexture(texOff);
        }
        else if (this.state == ButtonState.DOWN) {
            bg.setTexture(texDown);
        }
    }

    /**
     * Button is touchable if it is in normal state, used for blocking touch both
     * if button is in down state.
     */
    public boolean isNormalState() {
        return this.state == ButtonState.NORMAL;
    }

    /**
     * If is set as deal, than it will glow if is not in down state
     */
    public void setAsDeal() {
        this.texNormal = AssetFPII.gfx_btn_deal;
        this.texOff = AssetFPII.gfx_btn_deal_off;
        this.texDown = AssetFPII.gfx_btn_deal_down;
        if (glow != null) {
            glow.setTexture(AssetFPII.gfx_btn_deal_glow);
        }
        // Reapplying the current state shows the new texture at once and restarts the glow with
        // the new glow texture if the button is NORMAL.
        setState(this.state);
    }

    /**
     * If is set as draw, than it will glow if is not in down state
     */
    public void setAsDraw() {
        this.texNormal = AssetFPII.gfx_btn_draw;
        this.texOff = AssetFPII.gfx_btn_draw_off;
        this.texDown = AssetFPII.gfx_btn_draw_down;
        if (glow != null) {
            glow.setTexture(AssetFPII.gfx_btn_draw_glow);
        }
        setState(this.state);
    }

    public void startGlowAnime() {
        if (glow != null) {

            // Insert-coins glows only while the game is IDLE, and every other button glows only
            // while it is not IDLE; for example, the deal button glows in READY_TO_PLAY but stays
            // dark in IDLE.
            if ((DataFPII.data.gameState == GameState.IDLE && this instanceof ButtonInsertCoins) ||
                (DataFPII.data.gameState != GameState.IDLE && !(this instanceof ButtonInsertCoins))) {

                glow.visible();
                // Resetting alpha to 0 makes each new loop start from a dark glow.
                glow.addAction(Actions.alpha(0));


                // One cycle is the delay plus 0.02 s fade-in plus 0.9 s fade-out, so it lasts 1.42
                // s for insert-coins and 5.32 s for other buttons.
                float delay = this instanceof ButtonInsertCoins ? 0.5f : 4.4f;

                AlphaAction fadeIn = Actions.fadeIn(0.02f);
                AlphaAction fadeOut = Actions.fadeOut(0.9f);

                RepeatAction repAction = Actions.forever(Actions.sequence(Actions.delay(delay), fadeIn, fadeOut));
                glow.addAction(repAction);

            }
        }
    }

    public void stopGlowAnime() {
        if (glow != null) {
            // Clearing actions ends the forever loop, which would otherwise keep running while the
            // glow is hidden.
            glow.clearActions();
            glow.invisible();
        }
    }

    /**
     * A no-op by default, so subclasses override it only if they react to drags.
     */
    protected void touchMoveEvent(float x, float y) {
    }

    /**
     * Subclasses return the value the listener hands back from touchDown.
     */
    protected abstract boolean touchDownEvent(float x, float y);

    protected void touchUpEvent() {
    }

    protected abstract boolean autoStartGlow();
}
