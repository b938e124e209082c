/*
 * Base for image buttons with three looks (normal, off and down) and an optional glow overlay that
 * blinks. A scene2d listener passes touch down, drag and up to the subclass hooks, and the value
 * returned from touch down decides whether the later up and drag events arrive. setState always
 * stops the glow and swaps the background texture; for normal it restarts the glow if the subclass
 * asks. setAsDeal and setAsDraw replace the texture set at runtime and apply the current state
 * again.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;

public abstract class AbstractButton extends AGGroup {

    private ButtonState state = ButtonState.NORMAL;
    private AssetAP4 texNormal, texOff, texDown;
    private AGSprite bg;
    private boolean touchEnabled = true;
    private AGSprite glow = null;

    /**
     * A null glow asset means the button has no overlay, and every glow method then does nothing.
     */
    public AbstractButton(AssetAP4 normal, AssetAP4 off, AssetAP4 down, AssetAP4 glow) {
        super();

        this.texNormal = normal;
        this.texOff = off;
        this.texDown = down;

        this.bg = new AGSprite(texNormal);
        this.bg.setPosition( 0, 0);
        this.addActor(bg);

        // The button takes the background's size, so the touch area matches the normal image.
        this.setSize(bg.getWidth(), bg.getHeight());

        if (glow != null) {
            this.glow = new AGSprite(glow);
            this.glow.addAction(Actions.alpha( 0f));
            this.addActor(this.glow);
        }

        // This calls autoStartGlow from the constructor, before the subclass constructor body
        // runs, so overrides must not depend on subclass fields.
        this.setState(ButtonState.NORMAL);

        final AbstractButton self = this;
        this.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // scene2d only delivers touchUp and touchDragged to this listener when touchDown
                // returns true.
                return self.touchDownEvent(x, y);
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                self.touchUpEvent();

            }
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                self.touchMoveEvent(x, y);
            }
        });

    }

    protected abstract boolean autoStartGlow();

    /**
     * @param x zeroes at LEFT-BOTTOM
     * @param y zeroes at LEFT-BOTTOM
     */
    protected abstract boolean touchDownEvent(float x, float y);

    /**
     * @param x zeroes at LEFT-BOTTOM
     * @param y zeroes at LEFT-BOTTOM
     */
    protected void touchMoveEvent(float x, float y) {
        // nothing on default
    }

    protected void touchUpEvent(){
        // nothing on default
    }


    /**
     * Stopping the glow first means OFF and DOWN never show a glow, and NORMAL gets a fresh cycle
     * instead of a second one stacked on top.
     */
    public void setState(final ButtonState state) {
        this.stopGlowAnime();
        this.state = state;

        if (state == ButtonState.NORMAL) {
            bg.setTexture(texNormal);

            if (this.autoStartGlow()) {
                startGlowAnime();
            }
        } else if (this.state == ButtonState.OFF) {
            bg.setTexture(texOff);
        } else if (this.state == ButtonState.DOWN) {
            bg.setTexture(texDown);
        }
    }

    public boolean isNormalState() {
        return state == ButtonState.NORMAL;
    }

    public void setAsDeal() {
        // override button settings
        this.texNormal = AssetAP4.gfx_btn_deal;
        this.texOff = AssetAP4.gfx_btn_deal_off;
        this.texDown = AssetAP4.gfx_btn_deal_down;
        if (this.glow != null ) {
            this.glow.setTexture(AssetAP4.gfx_btn_deal_glow);
        }

        // Applying the current state again shows the new texture right away.
        this.setState(this.state);
    }

    public void setAsDraw() {
        // override button settings
        this.texNormal = AssetAP4.gfx_btn_draw;
        this.texOff = AssetAP4.gfx_btn_draw_off;
        this.texDown = AssetAP4.gfx_btn_draw_down;
        if (this.glow != null ) {
            this.glow.setTexture(AssetAP4.gfx_btn_draw_glow);
        }

        this.setState(this.state);
    }

    public void startGlowAnime() {
        if (this.glow != null) {
            // The glow runs for the insert-coins button only while the game is idle, and for every
            // other button only while it is not; otherwise the overlay stays hidden.
            if (
                    (DataAP4.data.gameState == GameState.IDLE && this instanceof ButtonInsertCoins)
                    ||
                    (DataAP4.data.gameState != GameState.IDLE && !(this instanceof ButtonInsertCoins))
            ) {
                this.glow.visible();
                this.glow.addAction(Actions.alpha( 0f));

                // Each cycle waits pause, shows the glow instantly, holds it for 0.4 s, then hides
                // it instantly: 0.9 s per cycle for insert coins and 4.8 s for other buttons.
                float pause = this instanceof ButtonInsertCoins ? 0.5f : 4.4f; // first blink after 0.5 sec

                AlphaAction alpha1 = Actions.fadeIn(0f);
                AlphaAction alpha2 = Actions.fadeOut(0f);
                DelayAction delay1 = Actions.delay( 0.4f);
                DelayAction delay2 = Actions.delay( pause);
                RepeatAction anime = Actions.forever(Actions.sequence(delay2, alpha1, delay1, alpha2));
                this.glow.addAction(anime);
            }

        }
    }

    public void stopGlowAnime() {
        if (this.glow != null) {
            this.glow.clearActions();
            this.glow.invisible();
        }
    }
}
