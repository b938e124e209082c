/*
 * Insert-coins button that moves money from wallet to credit while held down, or opens the shop
 * dialog when the wallet is empty. A press with money does one transfer at once. It then starts an
 * actor action that, after 0.5 s, keeps transferring about every 0.1 s. Release, a drag of more
 * than 20 units on either axis, or an empty wallet ends the run through endOfInserting, which
 * restores the button and, if credit remains, the play panel.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class ButtonInsertCoins extends AbstractButton {

	/**
	 * Where the press started; touchMoveEvent measures drift from here.
	 */
	Vector2 firstTouchPos = new Vector2();
	/**
	 * Counts looped transfers in the current run; when above zero, endOfInserting plays the first
	 * insert sound once more.
	 */
	int secondSoundStarts = 0;
	boolean insertingIsRunning = false;
	/**
	 * True only while a run is active, so endOfInserting does nothing otherwise, for example on
	 * the release after a press that opened the shop.
	 */
	boolean internalyDeactivated = false;
	AGSprite textOnly;
	
	public ButtonInsertCoins(){
		super(	AssetAP3.gfx_btn_insert_coins,
				AssetAP3.gfx_btn_insert_coins_off,
				AssetAP3.gfx_btn_insert_coins_down,
				AssetAP3.gfx_btn_insert_coins_glow);
		
		textOnly = new AGSprite(AssetAP3.gfx_btn_insert_coins_text);
		textOnly.invisible();
		addActor(textOnly);		
	}
	
	@Override
	protected boolean autoStartGlow() { return true; }

	@Override
	protected boolean touchDownEvent(float x, float y) {

		if (isNormalState() && DataCommon.data.getWallet() > 0) {
			
			ObjectsAP3.buttonsPanelPlay.allToFreez();
			
			setState(ButtonState.DOWN);
			SoundPlayer.play(AssetAP3.mfx_button);
			SoundPlayer.play(AssetAP3.mfx_insert_coin_1);
			DataAP3.data.justInserting = true;
			
			GameActionsAP3.walletToCredit();
			
			GameActionsAP3.hideIdleScene();
			
			firstTouchPos = new Vector2(x,y);
			secondSoundStarts = 0;
			insertingIsRunning = true;
			internalyDeactivated = true;
			
			addAction(runInsertingCoins());
			
		}
		
		else if (isNormalState() && DataCommon.data.getWallet() == 0){
			Ref.dialogsStage.show(Dialog.SHOP);
			SoundPlayer.play(AssetAP3.mfx_button);
		}
		
		return true;
	}
	
	@Override
	protected void touchUpEvent () {	
		endOfInserting();
	};
	
	@Override
	protected void touchMoveEvent (float x, float y) {
		if (insertingIsRunning){
			float dx = firstTouchPos.x - x;
			float dy = firstTouchPos.y - y;
			// Example: a press at (100, 50) moved to (100, 75) gives dy of -25, whose absolute
			// value exceeds 20, so inserting stops.
			if (Math.abs(dx) > 20 || Math.abs(dy) > 20)endOfInserting();
		}
	};
	
	/////////////////////////////////////////////
	// main action
	/////////////////////////////////////////////
	private Action runInsertingCoins(){
				
		RunnableAction a_noninteractive = Actions.run(new Runnable(){
			@Override
			public void run(){
				ObjectsAP3.buttonsPanelPlay.allToOff();
				setState(ButtonState.DOWN);
			}
		});
		
		RunnableAction a_test = Actions.run(new Runnable(){
			@Override
			public void run(){
				// This check runs before each looped transfer, so the loop stops as soon as the
				// wallet is empty instead of transferring from zero.
				if (DataCommon.data.getWallet() <= 0)endOfInserting();
			}
		});
	
		// The transfer runnable finishes at once, so this parallel action lasts as long as its 0.1
		// s delay, which paces each loop pass.
		ParallelAction a_aftersound = new ParallelAction();
		RunnableAction a_sound2 = Actions.run(new Runnable(){
			@Override
			public void run() {
				GameActionsAP3.walletToCredit();
				secondSoundStarts++;
				SoundPlayer.play(AssetAP3.mfx_insert_coin_2);
			}
		});
		
		a_aftersound.addAction(a_sound2);
		DelayAction a_delay = Actions.delay(0.1f);
		a_aftersound.addAction(a_delay);

		RepeatAction a_loop = Actions.forever(new SequenceAction(a_test,a_aftersound));
		
		DelayAction d_beforeloop = Actions.delay(0.5f);

	    SequenceAction s_main =  Actions.sequence(
	    		d_beforeloop,
	    		a_noninteractive,
	    		a_loop);
		
		return s_main;	
	}
	/////////////////////////////////////////////
	
	private void endOfInserting(){
		
		if (!internalyDeactivated)return;
		
		insertingIsRunning = false;
		// Removing the forever loop is what actually stops further transfers.
		clearActions();
		setState(ButtonState.NORMAL);
		
		if (secondSoundStarts>0){
			SoundPlayer.play(AssetAP3.mfx_insert_coin_1);
			secondSoundStarts = 0;
		}
		
		// Passing false leaves the bet buttons off when the game is in HELD.
		if (DataCommon.data.credit > 0)ObjectsAP3.buttonsPanelPlay.allToNormal(false);
		internalyDeactivated = false;
		DataAP3.data.justInserting = false;
	}
}
