/*
 * A base scene2d button that shows one of three textures (normal, off, down) over an optional glow
 * sprite that can blink. A touch listener installed in the constructor passes touch down, up and
 * drag to hooks that subclasses override; touchDownEvent and autoStartGlow must be implemented.
 * setState is the single place that swaps the texture, and it always stops the glow first,
 * restarting it only in NORMAL when autoStartGlow says so. setAsDeal and setAsDraw swap the whole
 * texture set and reapply the current state, so one button can serve both roles.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal_down;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal_glow;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal_off;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_draw;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_draw_down;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_draw_glow;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_draw_off;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState.DOWN;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState.NORMAL;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState.OFF;

@SuppressWarnings("FieldCanBeLocal")
public abstract class AbstractButton extends AGGroup {

    /**
     * Current visual state; setState changes it and isNormalState reads it, and subclasses use
     * that check to ignore touches while the button is DOWN or OFF.
     */
    private ButtonState state = NORMAL;
    private boolean touchEnabled = true;
    /**
     * Stays null when no glow texture is given, and every glow method returns early in that case.
     */
    private AGSprite glow = null;
    private AssetFPO texNormal;
    private AssetFPO texOff;
    private AssetFPO texDown;
    private AGSprite bg;


    /**
     * The button takes the size of the normal texture, so the off, down and glow textures are
     * expected to match it.
     */
    public AbstractButton(AssetFPO texNormal, AssetFPO texOff, AssetFPO texDown, AssetFPO texGlow) {
        this.texNormal = texNormal;
        this.texOff = texOff;
        this.texDown = texDown;
        bg = new AGSprite(this.texNormal);
        bg.setPosition(0, 0);
        addActor(bg);
        setSize(bg.getWidth(), bg.getHeight());

        if (texGlow != null) {
            glow = new AGSprite(texGlow);
            // The glow starts fully transparent, so nothing shows until startGlowAnime runs.
            glow.addAction(alpha(0));
            addActor(glow);
        }
        // This runs autoStartGlow while the subclass is still being built, so an override must not
        // read subclass fields.
        setState(NORMAL);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // In libGDX, returning true here lets this listener receive the touchUp and
                // touchDragged events for the same pointer.
                return touchDownEvent(x, y);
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


    protected void touchMoveEvent(float x, float y) {}


    protected void touchUpEvent() {}


    protected abstract boolean touchDownEvent(float x, float y);


    protected abstract boolean autoStartGlow();


    public void setState(ButtonState state) {
        // Stopping first clears any running blink, so a button that leaves NORMAL never keeps
        // glowing and repeated calls never stack blink actions.
        stopGlowAnime();
        this.state = state;
        if (this.state == NORMAL) {
            bg.setTexture(texNormal);
            if (autoStartGlow()) {
                startGlowAnime();
            }
        } else if (this.state == OFF) {
            bg.setTexture(texOff);
        } else if (this.state == DOWN) {
            bg.setTexture(texDown);
        }
    }


    public boolean isNormalState() {
        return state == NORMAL;
    }


    /**
     * The texture fields are replaced before setState(state) reapplies the current state, so the
     * new art shows at once with no state change.
     */
    public void setAsDeal() {
        texNormal = gfx_btn_deal;
        texOff = gfx_btn_deal_off;
        texDown = gfx_btn_deal_down;

        if (glow != null) {
            glow.setTexture(gfx_btn_deal_glow);
        }

        setState(state);
    }


    public void setAsDraw() {
        texNormal = gfx_btn_draw;
        texOff = gfx_btn_draw_off;
        texDown = gfx_btn_draw_down;

        if (glow != null) {
            glow.setTexture(gfx_btn_draw_glow);
        }

        setState(state);
    }


    /**
     * Blinks the glow: only the insert coins button while idle, the other buttons otherwise
     */
    public void startGlowAnime() {
        if (glow == null) {
            return;
        }

        // Only the insert coins button blinks while the game is IDLE, and only the other buttons
        // blink in any other state.
        if ((DataFPO.data.gameState == GameState.IDLE && this instanceof ButtonInsertCoins) ||
                (DataFPO.data.gameState != GameState.IDLE && !(this instanceof ButtonInsertCoins))) {

            // One blink cycle is timeStart + 0.01 + 0.4 + 0.01 seconds: 0.92 s for insert coins
            // and 4.82 s for the others.
            float timeStart;
            if (this instanceof ButtonInsertCoins) {
                timeStart = 0.5f;
            } else {
                timeStart = 4.4f;
            }

            // stopGlowAnime hides the sprite, so it has to be made visible again, and alpha is
            // reset to 0 before the loop begins.
            glow.visible();
            glow.addAction(alpha(0));
            AlphaAction fadeIn = Actions.fadeIn(0.01f);
            DelayAction timeHold = delay(0.4f);
            AlphaAction fadeOut = Actions.fadeOut(0.01f);

            RepeatAction repeat = forever(sequence(delay(timeStart), fadeIn, timeHold, fadeOut));
            glow.addAction(repeat);
        }
    }


    public void stopGlowAnime() {
        if (glow == null) {
            return;
        }
        // Clearing actions ends the forever loop, and hiding the sprite keeps a half-faded frame
        // from staying on screen.
        glow.clearActions();
        glow.invisible();
    }


}
