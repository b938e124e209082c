/*
 * Static holder for two looping gamble tracks and three one-shot win jingles, all taken from
 * Ref.assetManager. init must run after those assets are loaded and before any play method,
 * because the play methods use the fields without null checks, while the stop and volume methods
 * check for null first. Each play method returns early when DataCommon.data.settingsSound is off.
 * A win jingle is chosen through the indexes map.
 */
package sk.garnorio.games.casino.games.americanpoker90s.sound;

import com.badlogic.gdx.audio.Music;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.americanpoker90s.data.Wins;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class AudioPlayerAP90 {

	private static Music superLucky;
	private static Music gamble;
	private static Music[] wins;
	private static Music lastPlayedWin;
	/**
	 * Only these three hands have a jingle; any other Wins value finds no entry, so playWinSound
	 * does nothing for it.
	 */
	private static Map<Wins, Integer> indexes = new HashMap<>();

	static {
		indexes.put(Wins.W_STRAIGHT_FLUSH, 0);
		indexes.put(Wins.W_ROYAL_FLUSH, 1);
		indexes.put(Wins.W_5_OF_A_KIND, 2);
	}

	public static void init() {
		superLucky = Ref.assetManager.get(AssetAP90.aud_gamble_super_lucky.getName());
		superLucky.setLooping(true);

		gamble = Ref.assetManager.get(AssetAP90.aud_gamble_wait.getName());
		gamble.setLooping(true);

		// Slot order must match indexes: straight flush plays win7, royal flush win8, five of a
		// kind win9.
		wins = new Music[3];
		wins[0] = Ref.assetManager.get(AssetAP90.aud_win7.getName());
		wins[1] = Ref.assetManager.get(AssetAP90.aud_win8.getName());
		wins[2] = Ref.assetManager.get(AssetAP90.aud_win9.getName());

		wins[0].setLooping(false);
		wins[1].setLooping(false);
		wins[2].setLooping(false);
	}

	public static void setVolumeNormal() {
		setVolume(1);
	}

	public static void setVolumeMute() {
		setVolume(0);
	}

	private static void setVolume(float volume) {
		if (superLucky != null) {
			superLucky.setVolume(volume);
		}

		if (gamble != null) {
			gamble.setVolume(volume);
		}

		// The null checks let mute and unmute run before init.
		if (wins != null && wins.length > 0) {
			for (Music music : wins) {
				music.setVolume(volume);
			}
		}
	}

	public static void playGambleWait() {
		if (DataCommon.data.settingsSound) {
			gamble.setPosition(0);
			// Sets the volume back to 1, because stopGambleWait leaves it at 0.
			gamble.setVolume(1);
			gamble.play();
		}
	}

	public static void muteGambleWaitAndSuperlucky() {
		stopGambleWait();
		stopGambleSuperLucky();
	}

	public static void stopGambleWait() {
		if (gamble != null) {
			// Volume drops to zero before stop, so a later replay has to restore it.
			gamble.setVolume(0);
			gamble.stop();
		}
	}

	public static void playGambleSuperLucky() {
		if (DataCommon.data.settingsSound) {
			superLucky.setPosition(0);
			superLucky.setVolume(1);
			superLucky.play();
		}
	}

	public static void stopGambleSuperLucky() {
		if (superLucky != null) {
			superLucky.setVolume(0);
			superLucky.stop();
		}
	}

	public static void playWinSound(Wins win) {
		if (!DataCommon.data.settingsSound) {
			return;
		}

		Integer index = indexes.get(win);
		if (index != null) {
			// Keeps a reference to the jingle that was started.
			lastPlayedWin = wins[index];
			lastPlayedWin.setPosition(0);
			lastPlayedWin.setVolume(1);
			lastPlayedWin.play();
		}
	}

	public static void stopWinSound() {
	}

}
