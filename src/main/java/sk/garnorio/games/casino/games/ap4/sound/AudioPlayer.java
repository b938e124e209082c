/*
 * Static music control for the gamble and win tracks. init fetches nine Music tracks from
 * Ref.assetManager, sets the five gamble waits and the super-lucky track to loop and the three win
 * tracks to play once. Each play method returns at once when sound is off in DataCommon settings,
 * otherwise rewinds its track and starts it. The last gamble and win tracks are remembered so
 * later calls can silence or stop them. init must run before any play or setVolume call, because
 * the arrays and tracks are null until then.
 */
package sk.garnorio.games.casino.games.ap4.sound;

import com.badlogic.gdx.audio.Music;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.ap4.data.Wins;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class AudioPlayer {
	private static Music[] gamble;
	private static Music superLucky;
	private static Music[] wins;

	private static Music lastPlayedGamble;
	private static Music lastPlayedWin;
	
	/**
	 * Only these three hands have a win track; any other Wins value gets null and playWinSound
	 * plays nothing.
	 */
	private static Map<Wins, Integer> indexes = new HashMap<Wins, Integer>();
	static {
		indexes.put(Wins.W_STRAIGHT_FLUSH, 0);
		indexes.put(Wins.W_ROYAL_FLUSH, 1);
		indexes.put(Wins.W_5_OF_A_KIND, 2);
	}
	public static void init() {
		gamble = new Music[5];
		wins = new Music[3];
		superLucky = Ref.assetManager.get(AssetAP4.aud_gamble_super_lucky.getName());
		
		gamble[0] = Ref.assetManager.get(AssetAP4.aud_gamble_wait_1.getName());
		gamble[1] = Ref.assetManager.get(AssetAP4.aud_gamble_wait_2.getName());
		gamble[2] = Ref.assetManager.get(AssetAP4.aud_gamble_wait_3.getName());
		gamble[3] = Ref.assetManager.get(AssetAP4.aud_gamble_wait_4.getName());
		gamble[4] = Ref.assetManager.get(AssetAP4.aud_gamble_wait_5.getName());
		
		wins[0] = Ref.assetManager.get(AssetAP4.aud_win7.getName());
		wins[1] = Ref.assetManager.get(AssetAP4.aud_win8.getName());
		wins[2] = Ref.assetManager.get(AssetAP4.aud_win9.getName());
		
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
	private static void setVolume(float volume) {
		superLucky.setVolume(volume);
		for(Music music:gamble) music.setVolume(volume);
		for(Music music:wins) music.setVolume(volume);
	}
	private static void setVolumeBySettings(Music music) {
		if(music!=null) music.setVolume(DataCommon.data.settingsSound?1f:0f);
	}
	
	public static void playGambleWait(int symbol) {
		if(!DataCommon.data.settingsSound) return;
		// Symbol is 1-based: symbol 3 picks gamble[2]. Values outside 1 to 5 throw
		// ArrayIndexOutOfBoundsException.
		lastPlayedGamble = gamble[symbol-1];
		lastPlayedGamble.setPosition(0);
		// The settings check above has already returned when sound is off, so this always sets
		// volume 1.
		setVolumeBySettings(lastPlayedGamble);
		lastPlayedGamble.play();
	}
	public static void muteGambleWaitAndSuperlucky() {
		// Only lowers the volume: the looping tracks keep running, so a later setVolumeNormal
		// makes them audible again from their current position.
		if(lastPlayedGamble!=null) lastPlayedGamble.setVolume(0);
		if(superLucky!=null) superLucky.setVolume(0);
	}
	public static void stopGambleWait() {
		if(lastPlayedGamble!=null) {
			lastPlayedGamble.setVolume(0);
			lastPlayedGamble.stop();
		}
	}
	
	
	public static void playGambleSuperLucky() {
		if(!DataCommon.data.settingsSound) return;
		superLucky.setPosition(0);
		setVolumeBySettings(superLucky);
		superLucky.play();
	}
	public static void stopGambleSuperLucky() {
		if(superLucky!=null) {
			superLucky.setVolume(0);
			superLucky.stop();			
		}
	}

	
	public static void playWinSound(Wins win) {
		if(!DataCommon.data.settingsSound) return;
		Integer i = indexes.get(win);
		if(i!=null) {
			lastPlayedWin = wins[i];
			lastPlayedWin.setPosition(0);
			setVolumeBySettings(lastPlayedWin);
			lastPlayedWin.play();			
		}
	}

	public static void stopWinSound() {
		// wins sounds are not looping
	}
	
	
	
	
	
}
