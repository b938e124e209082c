/*
 * Plays one-shot Sound effects described by AssetAP90 entries, each at the entry's own volume, and
 * wraps playback as scene2d Actions for sequences. playActionHold and getWinLength are lookups
 * that feed those callers.
 */
package sk.garnorio.games.casino.games.americanpoker90s.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.Wins;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class SoundPlayer {

	public static void play(AssetAP90 asset) {
		// Does nothing when sound is off or the asset is null.
		if (DataCommon.data.settingsSound && asset != null) {
			try {
				Sound sound = Ref.assetManager.get(asset.getName());
				if (sound != null) {
					sound.play(asset.getVolume());
				}
			} catch (Exception e) {
				Ref.firebase.logCrash("SoundPlayer AP90 play exception: " + e.getMessage());
			}
		}
	}

	public static Action playAction(AssetAP90 asset) {
		// The sound setting is checked when the action is built and again when it runs, because
		// run calls play. Turning sound on after the action was built still leaves a silent delay.
		if (DataCommon.data.settingsSound && asset != null) {
			return Actions.run(new Runnable() {
				@Override
				public void run() {
					play(asset);
				}
			});
		} else {
			// A zero-length delay lets callers always put the result into a sequence.
			return Actions.delay(0);
		}
	}

	public static float getWinLength(Wins win) {
		// The hand's index selects its entry in DataAP90's winsLengths.
		return DataAP90.data.winsLengths[win.getIndex()];
	}

	public static Action playActionHold(int index) {
		return playAction(AssetAP90.hold.get(index));
	}

}
