/*
 * Plays one-shot sound effects from the asset manager, either at once or wrapped in a scene2d
 * action for use in sequences, and returns how long each win sound lasts.
 */
package sk.garnorio.games.casino.games.ap3.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.ap3.data.Wins;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class SoundPlayer {

	// win sound lengths in seconds, indexed by win index
	private static float[] lengths = {1.5f, 1.5f, 1.9f, 3.0f, 3.0f, 3.9f, 5.7f, 5.7f, 7.0f};


	public static void play(AssetAP3 soundAsset){
		if(DataCommon.data.settingsSound && soundAsset != null){
			try {
				Sound audio = Ref.assetManager.get(soundAsset.getName());
				if(audio != null) {
					audio.play(1);
				}
			} catch (Exception e){
				// A failure while fetching or playing is logged instead of thrown, so a missing
				// asset only loses the sound.
				Ref.firebase.logCrash("SoundPlayer AP3 play exception: " + e.getMessage());
			}
		}
	}

	public static Action playAction(final AssetAP3 asset){
		// The setting is checked when the action is built and again by play when it runs; with
		// sound off, a zero-length delay is returned so callers can still chain it.
		if(DataCommon.data.settingsSound && asset != null) {
			return Actions.run(new Runnable() {
				@Override
				public void run() {
					play(asset);
				}
			});
		} else {
			return Actions.delay(0); //prazna akcia
		}
	}

	public static float getWinLength(Wins label){
		// Uses the win's index into the nine-entry table, so valid indices are 0 to 8; index 6
		// gives 5.7 seconds.
		return lengths[label.getIndex()];
	}

}
