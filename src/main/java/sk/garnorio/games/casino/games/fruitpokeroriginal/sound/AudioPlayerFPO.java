/*
 * Holds two looping music tracks in static fields, loaded from Ref.assetManager by init. The play
 * methods check the sound setting, then restart their track from the start at full volume. The
 * stop methods set the volume to zero, then stop. init must run before either play method, because
 * they skip the null checks that the stop and volume methods make. setVolumeNormal and
 * setVolumeMute act on both tracks at once.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.sound;

import com.badlogic.gdx.audio.Music;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class AudioPlayerFPO {
    private static Music superLucky;
    private static Music gamble;

    public static void init() {
        superLucky = Ref.assetManager.get(AssetFPO.aud_gamble_super_lucky.getName());
        superLucky.setLooping(true);
        
        gamble = Ref.assetManager.get(AssetFPO.aud_gamble_wait_1.getName());
        gamble.setLooping(true);
    }

    public static void setVolumeNormal(){
        setVolume(1.0f);
    }

    public static void setVolumeMute(){
        setVolume(0.0f);
    }

    private static void setVolume(float volume){
        if(superLucky != null)
        	superLucky.setVolume(volume);
        if(gamble != null)
        	gamble.setVolume(volume);
    }
    
    public static void playGambleWait(){
    	if(DataCommon.data.settingsSound){
	    	// Rewinding to 0 makes every call start the loop from its beginning, not from where it
	    	// was stopped.
	    	gamble.setPosition(0);
	    	gamble.setVolume(1);
	    	gamble.play();
    	}
    }
    
    public static void stopGambleWaitAndSuperlucky(){
    	stopGambleWait();
    	stopGambleSuperLucky();
    }
    
    public static void stopGambleWait(){
    	if(gamble != null) {
	    	// The volume is zeroed as well as stopped, so a later setVolumeNormal or play call
	    	// sets it again.
	    	gamble.setVolume(0);
	    	gamble.stop();
    	}
    }
    
    public static void playGambleSuperLucky(){
    	if(DataCommon.data.settingsSound){
	    	superLucky.setPosition(0);
	    	superLucky.setVolume(1);
	    	superLucky.play();
    	}
    }
    
    public static void stopGambleSuperLucky(){
    	if(superLucky != null) {
	    	superLucky.setVolume(0);
	    	superLucky.stop();
    	}
    }

    
}
