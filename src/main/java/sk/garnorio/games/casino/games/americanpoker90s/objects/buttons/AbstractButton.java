/*
 * Base for the poker screen's image buttons: a background sprite that swaps among normal, off and
 * pressed textures by ButtonState, plus an optional glow sprite that blinks on a timer. The
 * constructor builds both sprites and wires a scene2d InputListener that hands touch down, drag
 * and up to hooks that subclasses fill in. setState is where the background texture changes, and
 * it always stops the glow first, restarting it only for NORMAL when the subclass opts in through
 * autoStartGlow. Whether the glow starts also depends on the shared DataAP90.data.gameState, read
 * each time it is started.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;

public abstract class AbstractButton extends AGGroup {
	
	/**
	 * Current look; subclass touch handlers check it through isNormalState to ignore taps while
	 * DOWN or OFF.
	 */
	private ButtonState state = ButtonState.NORMAL;
	private boolean touchEnabled = true;
	
	private AssetAP90 texNormal;
	private AssetAP90 texOff;
	private AssetAP90 texDown;
	
	private AGSprite bg;
	private AGSprite glow = null;
	
	/**
	 * Called from setState, including during this constructor, so implementations must not rely on
	 * their own instance fields.
	 */
	protected abstract boolean autoStartGlow();
	protected abstract boolean touchDownEvent(float x, float y);
	protected void touchMoveEvent(float x, float y) {}
	protected void touchUpEvent() {}

	public AbstractButton(AssetAP90 texNormal, AssetAP90 texOff, AssetAP90 texDown, AssetAP90 texGlow) {
		
		this.texNormal = texNormal;
		this.texOff = texOff;
		this.texDown = texDown;
		
		bg = new AGSprite(this.texNormal);
		bg.setPosition(0, 0);
		addActor(bg);
		
		// Gives the group the background's bounds, so the texture area is what receives touches.
		setSize(bg.getWidth(), bg.getHeight());
		
		if (texGlow != null) {
			glow = new AGSprite(texGlow);
			// Starts fully transparent; the alpha action takes effect on the glow's next act.
			glow.addAction(Actions.alpha(0));
			addActor(glow);
		}
		
		setState(ButtonState.NORMAL);
		
		addListener(new InputListener() {
            
			@Override 
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
	
	public void setState(ButtonState state) {
		
		stopGlowAnime();
		
		this.state = state;
		
		if (this.state == ButtonState.NORMAL) {
			bg.setTexture(this.texNormal);
			if (autoStartGlow()) {
				startGlowAnime();
			}
		} else if (this.state == ButtonState.OFF) {
			bg.setTexture(this.texOff);
		} else if (this.state == ButtonState.DOWN) {
			bg.setTexture(this.texDown);
		}
		
	}
	
	public boolean isNormalState() {
		return state == ButtonState.NORMAL;
	}
	
	public void setAsDeal() {
		texNormal = AssetAP90.gfx_btn_deal;
		texOff = AssetAP90.gfx_btn_deal_off;
		texDown = AssetAP90.gfx_btn_deal_down;
		if (glow != null) {
			glow.setTexture(AssetAP90.gfx_btn_deal_glow);
		}
		// Reapplies the current state so the background picks up the new texture set at once; in
		// NORMAL this also restarts the glow.
		setState(this.state);
	}
	
	public void setAsDraw() {
		texNormal = AssetAP90.gfx_btn_draw;
		texOff = AssetAP90.gfx_btn_draw_off;
		texDown = AssetAP90.gfx_btn_draw_down;
		if (glow != null) {
			glow.setTexture(AssetAP90.gfx_btn_draw_glow);
		}
		setState(this.state);
	}
	
	public void startGlowAnime() {
		
		// the insert-coins button glows only while idle, all others only while not idle
		if (glow != null && 
			   (
			       (DataAP90.data.gameState == GameState.IDLE && this instanceof ButtonInsertCoins) ||
			       (DataAP90.data.gameState != GameState.IDLE && !(this instanceof ButtonInsertCoins))
		        )) {
			
			glow.visible();
			
			// Resets alpha so a restart begins dark rather than mid-flash.
			glow.addAction(Actions.alpha(0));
			
			// With the defaults each cycle waits 4.5 s, fades in over 0.01 s, stays lit 0.5 s and
			// fades out over 0.01 s, so the glow flashes for about half a second every 5.02 s
			// until stopGlowAnime clears it.
			float beforeBlink = getFirstPauseDur();
			float blinkLength = getSecondPauseDur();
			
			AlphaAction fadeIn = Actions.fadeIn(0.01f);
			AlphaAction fadeOut = Actions.fadeOut(0.01f);
			RepeatAction repeatAction = Actions.forever(
											Actions.sequence(
													Actions.delay(beforeBlink), fadeIn,
													Actions.delay(blinkLength), fadeOut
											)
											);
			glow.addAction(repeatAction);
			
		}
		
	}
	
	/**
	 * Subclasses may override these two durations to change the blink rhythm.
	 */
	protected float getFirstPauseDur() {
		return 4.5f;
	}
	
	protected float getSecondPauseDur() {
		return 0.5f;
	}
	
	public void stopGlowAnime() {
		if (glow != null) {
			// Removing all actions ends the forever loop, which would otherwise keep running.
			glow.clearActions();
			glow.invisible();
		}
	}

}
