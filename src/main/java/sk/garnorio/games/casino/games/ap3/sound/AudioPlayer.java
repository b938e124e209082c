/*
 * Keeps static music for the gamble waiting phase (five looping variants plus a looping
 * super-lucky track) and three one-shot win jingles, all fetched from the shared asset manager by
 * init. Play methods run only while the sound setting is on; each rewinds its track to zero and
 * records the last gamble or win track so it can later be muted or stopped. Muting drops the
 * volume to zero and leaves the track running, while stopping also halts it.
 */
package sk.garnorio.games.casino.games.ap3.sound;

import com.badlogic.gdx.audio.Music;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.ap3.data.Wins;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class AudioPlayer {

	private static Music superLucky;
	private static Music[] gamble;
	private static Music[] wins;

	/** Maps a win to its index in the wins music array **/
	private static Map<Wins, Integer> indexes = new HashMap<Wins, Integer>();

	static {
		// Only these three wins have music; any other value has no entry, so playWinSound plays
		// nothing for it.
		indexes.put(Wins.W_STRAIGHT_FLUSH, 0);
		indexes.put(Wins.W_ROYAL_FLUSH, 1);
		indexes.put(Wins.W_5_OF_A_KIND, 2);
	}

	/** Last played win music **/
	private static Music lastPlayedWin;
	private static Music lastPlayedGamble;

	public static void init(){
		gamble = new Music[5];
		wins = new Music[3];

		superLucky = Ref.assetManager.get(AssetAP3.aud_gamble_super_lucky.getName());
		gamble[0] = Ref.assetManager.get(AssetAP3.aud_gamble_wait_1.getName());
		gamble[1] = Ref.assetManager.get(AssetAP3.aud_gamble_wait_2.getName());
		gamble[2] = Ref.assetManager.get(AssetAP3.aud_gamble_wait_3.getName());
		gamble[3] = Ref.assetManager.get(AssetAP3.aud_gamble_wait_4.getName());
		gamble[4] = Ref.assetManager.get(AssetAP3.aud_gamble_wait_5.getName());

		wins[0] = Ref.assetManager.get(AssetAP3.aud_win7.getName());
		wins[1] = Ref.assetManager.get(AssetAP3.aud_win8.getName());
		wins[2] = Ref.assetManager.get(AssetAP3.aud_win9.getName());

		superLucky.setLooping(true);
		gamble[0].setLooping(true);
		gamble[1].setLooping(true);
		gamble[2].setLooping(true);
		gamble[3].setLooping(true);
		gamble[4].setLooping(true);

		wins[0].setLooping(false);
		wins[1].setLooping(false);
		wins[2].setLooping(false);
	}

	public static void setVolumeNormal() {
		setVolume(1f);
	}

	public static void setVolumeMute() {
		setVolume(0f);
	}

	/**
	 * Touches every loaded track, so init must have run first or the arrays are still null.
	 */
	private static void setVolume(float volume) {
		superLucky.setVolume(volume);
		for (Music music : gamble) {
			music.setVolume(volume);
		}
		for (Music music : wins) {
			music.setVolume(volume);
		}
	}

	/**
	 * The callers shown reach this only while sound is on, so it sets the volume to 1 there.
	 */
	private static void setVolumeBySettings(Music sound) {
		if (sound != null) {
			final float volume = DataCommon.data.settingsSound ? 1f : 0f;
			sound.setVolume(volume);
		}
	}


	/********** Gamble *********/
	public static void playGambleWait(int musicNumber){
		if (DataCommon.data.settingsSound) {
			// musicNumber is 1-based: 3 selects gamble[2], the third wait track, and valid values
			// are 1 to 5.
			lastPlayedGamble = gamble[musicNumber - 1];
			lastPlayedGamble.setPosition(0);
			setVolumeBySettings(lastPlayedGamble);
			lastPlayedGamble.play();
		}
	}

	public static void muteGambleWaitAndSuperlucky() {
		// mute gamble wait
		if (lastPlayedGamble != null) {
			// Volume goes to zero but the looping track keeps playing; stopGambleWait halts it.
			lastPlayedGamble.setVolume(0f);
		}

		// mute superlucky if playing
		if (superLucky != null) {
			superLucky.setVolume(0f);
		}

	}

	public static void stopGambleWait() {
		if (lastPlayedGamble != null) {
			lastPlayedGamble.setVolume(0f);
			lastPlayedGamble.stop();
		}
	}

	public static void playGambleSuperLucky() {
		if (DataCommon.data.settingsSound) {
			superLucky.setPosition(0);
			setVolumeBySettings(superLucky);
			superLucky.play();
		}
	}

	public static void stopGambleSuperLucky(){
		if (superLucky != null) {
			superLucky.setVolume(0f);
			superLucky.stop();
		}
	}


	/********** Wins ***********/
	public static void playWinSound(Wins win) {
		if (!DataCommon.data.settingsSound) {
			return;
		}
		Integer index = indexes.get(win);
		if(index != null){
			// W_ROYAL_FLUSH maps to 1, so it plays wins[1], the aud_win8 track.
			lastPlayedWin = wins[index];
			lastPlayedWin.setPosition(0);
			setVolumeBySettings(lastPlayedWin);
			lastPlayedWin.play();
		}
	}

	public static void stopWinSound() {
	}
}
