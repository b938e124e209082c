/*
 * Plays the game's background music tracks, all taken from the shared asset manager: five looping
 * gamble-wait tracks, one looping super-lucky track and three one-shot win tracks. init fills the
 * static fields and must run before any other method, which otherwise fail on the null arrays; the
 * game screen calls it in show. Each play method returns at once when sound is off in settings,
 * rewinds its track, sets its volume from the settings and plays it. The last gamble and win
 * tracks are remembered so that later stop or mute calls reach them.
 */
package sk.garnorio.games.casino.games.fruitpokerii.sound;

import com.badlogic.gdx.audio.Music;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class AudioPlayer  {

    private static Music[] gamble;
    private static Music[] wins;
    private static Music superLucky;

    private static Music lastPlayedGamble;
    private static Music lastPlayedWin;

    /**
     * Maps each symbol to a slot in wins, two symbols per slot; a symbol missing from this map
     * plays no win sound.
     */
    private static Map<Symbol, Integer> indexes = new HashMap<Symbol, Integer>();

    static  {
        indexes.put(Symbol.LEMON, 0);
        indexes.put(Symbol.PLUM, 0);
        indexes.put(Symbol.MELON, 1);
        indexes.put(Symbol.BELL, 1);
        indexes.put(Symbol.CHERRY, 2);
        indexes.put(Symbol.BAR, 2);
    }


    /**
     * Each call makes new arrays; the assets have to be loaded already, since asset manager get
     * fails for ones that are not.
     */
    public static void init(){
        gamble = new Music[5];
        wins = new Music[3];
        superLucky = Ref.assetManager.get(AssetFPII.aud_gamble_super_lucky.getName());
        gamble[0] = Ref.assetManager.get(AssetFPII.aud_gamble_wait_1.getName());
        gamble[1] = Ref.assetManager.get(AssetFPII.aud_gamble_wait_2.getName());
        gamble[2] = Ref.assetManager.get(AssetFPII.aud_gamble_wait_3.getName());
        gamble[3] = Ref.assetManager.get(AssetFPII.aud_gamble_wait_4.getName());
        gamble[4] = Ref.assetManager.get(AssetFPII.aud_gamble_wait_5.getName());
        wins[0] = Ref.assetManager.get(AssetFPII.aud_win7.getName());
        wins[1] = Ref.assetManager.get(AssetFPII.aud_win8.getName());
        wins[2] = Ref.assetManager.get(AssetFPII.aud_win9.getName());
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


    public static void setVolumeNormal(){ setVolume(1f); }
    public static void setVolumeMute(){ setVolume(0f); }

    private static void setVolume(float to){
        superLucky.setVolume(to);
        for (Music music:gamble) {
            music.setVolume(to);
        }
        for (Music win: wins ) {
            win.setVolume(to);
        }
    }

    private static void setVolumeBySettings(Music music){
        if (music != null){
            music.setVolume(DataCommon.data.settingsSound ? 1f:0f);
        }
    }


    /**
     * idx is 1-based: 1 plays gamble[0] and 5 plays gamble[4], while any other value goes out of
     * bounds. A track started earlier is not stopped here, only no longer remembered.
     */
    public static void playGambleWait(int idx){
        if (!DataCommon.data.settingsSound) return;
        lastPlayedGamble = gamble[idx-1];
        lastPlayedGamble.setPosition(0);
        setVolumeBySettings(lastPlayedGamble);
        lastPlayedGamble.play();
    }

    /**
     * Only silences the tracks; they keep playing until stopped.
     */
    public static void muteGambleWaitAndSuperlucky(){
        if (lastPlayedGamble != null) lastPlayedGamble.setVolume(0);
        if (superLucky != null) superLucky.setVolume(0);
    }

    public static void stopGambleWait(){
        if (lastPlayedGamble != null) {
            lastPlayedGamble.setVolume(0);
            lastPlayedGamble.stop();
        }
    }


    public static void playGambleSuperLucky(){
        if (!DataCommon.data.settingsSound) return;
        superLucky.setPosition(0);
        setVolumeBySettings(superLucky);
        superLucky.play();
    }

    public static void stopGambleSuperLucky(){
        if (superLucky != null){
            superLucky.setVolume(0);
            superLucky.stop();
        }
    }


    /**
     * For example CHERRY maps to slot 2 and plays the win9 track.
     */
    public static void playWinSound(Symbol symbol){
        if (!DataCommon.data.settingsSound) return;
        Integer index = indexes.get(symbol);
        if (index != null) {
            lastPlayedWin = wins[index];
            lastPlayedWin.setPosition(0);
            setVolumeBySettings(lastPlayedWin);
            lastPlayedWin.play();
        }
    }

    public static void stopWinSound(){
    }


}
