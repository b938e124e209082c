/*
 * Plays one-shot Sound assets from Ref.assetManager when the sound setting is on, and sends any
 * exception to Ref.firebase.logCrash. playAction wraps that in a scene2d action. getWinSound and
 * getWinLength map a win count and symbol to a sound and a length. playCoin steps through the coin
 * sounds until resetCoins starts them over.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class SoundPlayer {
	/**
	 * This table is indexed by count - 3, so counts 3, 4 and 5 give 1f, 2f and 3f.
	 */
	private static float lengths[] = new float[]{1f,2f,3f};
	private static int coinPosition = 0;
    public static void play(final AssetFPO assetFPO){
    	// The if has no braces and governs the whole try statement.
    	if(DataCommon.data.settingsSound && assetFPO != null)
    	try{
    		Sound aud = Ref.assetManager.get(assetFPO.getName());
    		if (aud != null) aud.play(1.0f);	
    	} catch (Exception e) {
    		Ref.firebase.logCrash("SoundPlayer FPO play exception: "+e.getMessage());
    	}
    }
    
    public static Action playAction(final AssetFPO asset) {
    	if (!DataCommon.data.settingsSound || asset == null) {
    		// When sound is off or the asset is null, it returns a zero delay, so callers building
    		// a sequence still get an action. The setting is checked here when the action is
    		// built, and again in play when it runs.
    		return Actions.delay(0);
    	}
    	
    	return Actions.run(new Runnable() {
    		public void run() {
    			play(asset);
    		}
		});
    }
    
    public static AssetFPO getWinSound(int count, Symbol sym){
    	// Joker with count 1 and diamond with count 5 are treated like count 3: mfxWins.get(3)
    	// here, and getLength(3), which is lengths[0] = 1f, in getWinLength.
    	if(sym == Symbol.JOKER && count == 1 
    		|| sym == Symbol.DIAMOND && count == 5)
    		return AssetFPO.mfxWins.get(3);
    	if(count < 3 || count > 5)
    		return null;
    	// mfxWins is indexed by the count itself, while lengths uses count - 3.
    	return AssetFPO.mfxWins.get(count);
    }
    
    public static float getWinLength(int count, Symbol sym){
    	if(sym == Symbol.JOKER && count == 1 || sym == Symbol.DIAMOND && count == 5)
    		return getLength(3);
    	if(count < 3 || count > 5)
    		return 0;
    	return getLength(count);
    }
    
    private static float getLength(int count){
    	// Only counts 3 to 5 reach this method, which keeps the index within 0 to 2.
    	return lengths[count-3];
    }
    
    public static void resetCoins(){
    	// Call this before a coin sequence so it starts again from the first coin sound.
    	coinPosition = 0;
    }
    
    public static void playCoin(){
    	// past the last coin sound, keep repeating the last one
    	int index = coinPosition >= AssetFPO.mfxCoins.size() ? AssetFPO.mfxCoins.size() - 1 : coinPosition;
		play(AssetFPO.mfxCoins.get(index));
		// coinPosition keeps growing past the list size, and the clamp above keeps the index on
		// the last entry.
		coinPosition++;
    }
    
}
