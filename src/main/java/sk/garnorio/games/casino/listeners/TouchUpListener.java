/*
 * Scene2d input listener that calls touchUpAction only when a press is released inside the bounds
 * given as a width and height at construction.
 */
package sk.garnorio.games.casino.listeners;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class TouchUpListener extends InputListener {

	private float width;
	private float height;

	/**
	 * The bounds are copied here and stay as given even if the actor is later resized.
	 */
	public TouchUpListener(float actorWidth, float actorHeight){
		this.width = actorWidth;
		this.height = actorHeight;
	}
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		// Returning true claims the touch, so scene2d delivers the matching touchUp to this
		// listener.
		return true;
	}
	
	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
	    // Bounds are inclusive in actor-local coordinates: with width 100, a release at x = 100
	    // fires, x = 100.5 does not.
	    if(x < 0 || y < 0 || x > width || y > height){
	     	return; //Click was outside of the button, so disregard it.
		}
		touchUpAction();
	}

	public abstract void touchUpAction();

}
