/*
 * Plays short sound effects from the shared asset manager and picks the win effect and its length
 * in seconds for a symbol and a run length. getWinSound and getWinLength compute the same 1-based
 * index, so lengths must stay in step with the order of AssetFPII.mfxWins.
 */
package sk.garnorio.games.casino.games.fruitpokerii.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

/**
 * Prehrovac zvukov hry FPII
 */
public class SoundPlayer  {

    /**
     * Offset 1 to 3 of a win effect within each group of three run lengths.
     */
    private static Map<Symbol, Integer> indexes = new HashMap<Symbol, Integer>();

    // sekundy trvania jednotlivych win efektov
    private static float[] lengths = {
        1.5f,
        1.5f,
        1.9f,
        3f,
        3f,
        3.9f,
        5.7f,
        5.7f,
        7f
    };

    static {
        indexes.put(Symbol.LEMON, 1);
        indexes.put(Symbol.PLUM, 1);
        indexes.put(Symbol.MELON, 2);
        indexes.put(Symbol.BELL, 2);
        indexes.put(Symbol.CHERRY, 3);
        indexes.put(Symbol.BAR, 3);
    }

    public static void play(AssetFPII assetFPII){
        if (!DataCommon.data.settingsSound || assetFPII == null) return;
        // Failures while fetching or playing are logged through Ref.firebase instead of thrown.
        try {
            Sound sound = Ref.assetManager.get(assetFPII.getName());
            if (sound != null) sound.play(1);
        } catch (Exception e){
            Ref.firebase.logCrash("SoundPlayer FPII play exception: " + e.getMessage());
        }
    }

    /**
     * Prehra sa pri vykonani akcie, pouzite ako stage action
     */
    public static Action playAction(final AssetFPII asset){
        // The sound setting is checked both here, when the action is built, and again in play when
        // it runs.
        if (!DataCommon.data.settingsSound || asset == null) return Actions.delay(0);
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                play(asset);
            }
        });
    }


    public static AssetFPII getWinSound(int length, Symbol symbol){

        if ((symbol == Symbol.JOKER && length == 1) || (symbol == Symbol.DIAMOND && length == 5)){
            return AssetFPII.mfxWins.get(1);
        }

        Integer offset = indexes.get(symbol);
        if (offset != null){
            // Runs of 3 to 5 give indexes 1 to 9; for example MELON with length 4 gives 2 + 1 * 3
            // = 5, whose length is lengths[4] = 3 seconds.
            return AssetFPII.mfxWins.get(offset + (length - 3) * 3);
        }
        return null;

    }


    public static float getWinLength(int length, Symbol symbol){

        if ((symbol == Symbol.JOKER && length == 1) || (symbol == Symbol.DIAMOND && length == 5)){
            return getLength(1);
        }

        Integer offset = indexes.get(symbol);
        if (offset != null){
            return getLength(offset + (length - 3) * 3);
        }
        return 0f;

    }

    private static float getLength(int index){
        // Index 1 reads lengths[0]; an index below 1 or above 9 throws.
        return lengths[index - 1];
    }

}
