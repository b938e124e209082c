/*
 * Plays one-shot Sound effects from Ref.assetManager when sound is enabled, wraps that as a
 * scene2d action, and holds a fixed table of win length values.
 */
package sk.garnorio.games.casino.games.ap4.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.ap4.data.Wins;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class SoundPlayer {

	
	 /**
	  * Indexed by Wins.getIndex(). With nine entries, only indexes 0 to 8 are valid.
	  */
	 private static float[] lengths = {
		1.5f,
		1.5f,
		1.9f,
		3.0f,
		3.0f,
		3.9f,
		5.7f,
		5.7f,
		7.0f
	};

	public static void play(AssetAP4 assets) {
		if(!DataCommon.data.settingsSound)return;
		
		if(assets==null) return;
		
		try {
			Sound sound = Ref.assetManager.get(assets.getName());
			if(sound != null) sound.play(1f);
		} catch (Exception e) {
			Ref.firebase.logCrash("SoundPlayer AP4 play exception: "+e.getMessage());
		}


	}
	
	

	public static Action playAction(final AssetAP4 assets) {
		// The sound setting is checked when the action is built and again by play when it runs;
		// when sound is off, an empty delay is returned instead.
		if(!DataCommon.data.settingsSound)return Actions.delay(0);
		
		if(assets==null) return Actions.delay(0);
		
		return Actions.run(new Runnable() {
			
			@Override
			public void run() {
				SoundPlayer.play(assets);
			}
		});
	}


	public static float getWinLength(Wins win) {
		return lengths[win.getIndex()];
	}
	
	
	
}
