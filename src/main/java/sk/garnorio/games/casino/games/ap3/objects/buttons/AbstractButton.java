/*
 * Base for the game's buttons: a background sprite whose texture follows the NORMAL, OFF or DOWN
 * state, plus an optional glow sprite that pulses. A scene2d listener forwards touches to hooks
 * that subclasses supply. setState always stops the glow and restarts it only in NORMAL when the
 * subclass asks through autoStartGlow, so callers never need to stop it themselves.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;

public abstract class AbstractButton extends AGGroup {

	private AGSprite bg;
	private ButtonState state = ButtonState.NORMAL;
	private AssetAP3 texNormal;
	private AssetAP3 texOff;
	private AssetAP3 texDown;
	
	private boolean touchEnabled = true;
	
	private AGSprite glow = null;
	
	public AbstractButton(AssetAP3 texNormal, AssetAP3 texOff, AssetAP3 texDown, AssetAP3 texGlow) {
		super();
		
		this.texNormal = texNormal;
		this.texOff = texOff;
		this.texDown = texDown;
		
		this.bg = new AGSprite(this.texNormal);
		this.bg.setPosition(0, 0);
		addActor(bg);
		
		// The group takes the background's size, so the touch area matches the normal texture.
		setSize(bg.getWidth(), bg.getHeight());
		
		if (texGlow != null) {
			this.glow = new AGSprite(texGlow);
			// The glow starts fully transparent, so it shows nothing until it is animated.
			this.glow.addAction(Actions.alpha(0));
			addActor(this.glow);
		}
		
		this.setState(ButtonState.NORMAL);
		
		this.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// In scene2d, this listener receives touchUp and touchDragged for the touch only
				// when touchDownEvent returns true.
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
	
	/**
	 * Nastavit stav tlacidla. Automaticky sa vypne animacia glow. U odpovedajucich tlacidiel by sa mala dat opat zapint.
	 */
	public void setState(ButtonState state) {
		
		stopGlowAnime();
		
		this.state = state;
		
		if (this.state == ButtonState.NORMAL) {
			this.bg.setTexture(texNormal);
		
			if (autoStartGlow()) {
				startGlowAnime();
			}
		} else if (this.state == ButtonState.OFF) {
			this.bg.setTexture(texOff);
		} else if (this.state == ButtonState.DOWN) {
			this.bg.setTexture(texDown);
		}
	}
	
	public boolean isNormalState() {
		return this.state == ButtonState.NORMAL;
	}
	
	/**
	 * Zmeni tlacidlo na DEAL s poslednym stavom (sprite ready).
	 */
	public void setAsDeal() {
		this.texNormal = AssetAP3.gfx_btn_deal;
		this.texOff = AssetAP3.gfx_btn_deal_off;
		this.texDown = AssetAP3.gfx_btn_deal_down;
		
		if (this.glow != null) {
			this.glow.setTexture(AssetAP3.gfx_btn_deal_glow);
		}
		
		// Reapplying the current state swaps the visible texture at once and restarts or stops the
		// glow to match.
		setState(state);
	}
	
	/**
	 * Zmeni tlacidlo na DRAW s poslednym stavom (sprite ready).
	 */
	public void setAsDraw() {
		this.texNormal = AssetAP3.gfx_btn_draw;
		this.texOff = AssetAP3.gfx_btn_draw_off;
		this.texDown = AssetAP3.gfx_btn_draw_down;
		
		if (this.glow != null) {
			this.glow.setTexture(AssetAP3.gfx_btn_draw_glow);
		}
		
		// Same re-apply as in setAsDeal, now with the DRAW textures.
		setState(state);
	}
	
	protected abstract boolean autoStartGlow();
	
	protected abstract boolean touchDownEvent(float x, float y);
	
	protected void touchUpEvent() { };
	
	protected void touchMoveEvent(float x, float y) { };
	
	public void startGlowAnime() {
		
		// co ma animovat
		if (glow != null) {
			// The insert-coins button glows only while the game is IDLE, and every other button
			// only while it is not; otherwise the glow stays hidden.
			if (
					(DataAP3.data.gameState == GameState.IDLE && this instanceof ButtonInsertCoins)
					||
					(DataAP3.data.gameState != GameState.IDLE && !(this instanceof ButtonInsertCoins))
				) {
				
				glow.visible();
				// Resetting alpha to 0 makes every start begin dark, whatever alpha a previous
				// cycle left.
				glow.addAction(Actions.alpha(0));
				
				float wait = 4.4f;
				if (this instanceof ButtonInsertCoins) {
					wait = 0.50f;
				}
				
				AlphaAction alphain = Actions.fadeIn(0.02f);
				AlphaAction alphaout = Actions.fadeOut(0.90f);
				// One cycle is the wait, a 0.02 s fade in and a 0.9 s fade out: 5.32 s for most
				// buttons and 1.42 s for insert coins.
				RepeatAction repeated = Actions.forever(Actions.sequence(Actions.delay(wait), alphain, alphaout));
				glow.addAction(repeated);
			
			}
			
		}
	}
	
	public void stopGlowAnime() {
		if (glow != null) {
			// Clearing the actions ends the forever loop, and hiding covers a glow left partly
			// faded.
			glow.clearActions();
			glow.invisible();
		}
	}
	
}
