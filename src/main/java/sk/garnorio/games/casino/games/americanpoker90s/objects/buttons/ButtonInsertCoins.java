/*
 * Turns a press-and-hold on the insert-coins button into coin transfers from the wallet to the
 * credit. A touch-down moves one coin at once. It then starts an action that, after half a second,
 * moves another coin every 0.1 seconds while the wallet stays positive. Touch-up, a drag of more
 * than 20 units or an empty wallet each end the cycle through endOfInserting, which stops the
 * action and restores the play panel. With an empty wallet, a touch opens the shop dialog instead.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class ButtonInsertCoins extends AbstractButton {
	/**
	 * Where the finger first went down; touchMoveEvent measures the drag distance from this point.
	 */
	Vector2 firstTouchPos = new Vector2();
	/**
	 * Counts the coins moved by the repeating action, not the first one; a non-zero count makes
	 * endOfInserting play the closing coin sound.
	 */
	int secondSoundStarts = 0;
	boolean insertingIsRunning = false;
	/**
	 * Set for the whole insert cycle; endOfInserting returns early while it is false, so a second
	 * call, such as touch-up after a drag has already ended inserting, does nothing.
	 */
	boolean internalyDeactivated = false;

	public ButtonInsertCoins() {
		super(AssetAP90.gfx_btn_insert_coins, AssetAP90.gfx_btn_insert_coins_off,
				AssetAP90.gfx_btn_insert_coins_down, AssetAP90.gfx_btn_insert_coins_glow);
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		// A negative wallet matches neither branch, so the touch does nothing.
		if (isNormalState() && DataCommon.data.getWallet() > 0) {
			ObjectsAP90.buttonsPanelPlay.allToFreez();
			setState(ButtonState.DOWN);
			SoundPlayer.play(AssetAP90.mfx_button);
			SoundPlayer.play(AssetAP90.mfx_insert_coin_1);
			DataAP90.data.justInserting = true;
			
			// One coin moves immediately on the tap; the repeat only starts after the 0.5 second
			// delay.
			GameActionsAP90.walletToCredit();
			
			GameActionsAP90.hideIdleScene();
			firstTouchPos = new Vector2(x, y);
			secondSoundStarts = 0;
			insertingIsRunning = true;
			internalyDeactivated = true;
			addAction(runInsertingCoins());
		}
		else if (isNormalState() && DataCommon.data.getWallet() == 0) {
			Ref.dialogsStage.show(Dialog.SHOP);
			SoundPlayer.play(AssetAP90.mfx_button);
		}
		
		return true;
	}

	@Override
	protected void touchUpEvent() {
		endOfInserting();
	}
	
	@Override
	protected void touchMoveEvent(float x, float y) {
		if (insertingIsRunning) {
			float moveX = firstTouchPos.x - x;
			float moveY = firstTouchPos.y - y;
			
			// dragging the finger away from the first touch stops inserting
			if (Math.abs(moveX) > 20f || Math.abs(moveY) > 20f) {
				endOfInserting();
			}
		}
	}
	
	// after a short hold, keeps moving coins from the wallet to the credit until released or the wallet is empty
	private Action runInsertingCoins() {
		RunnableAction runnable1 = Actions.run(new Runnable() {
			@Override
			public void run() {
				// allToOff also switches this button off, so it is set back to DOWN right after.
				ObjectsAP90.buttonsPanelPlay.allToOff();
				setState(ButtonState.DOWN);
			}
		});
		RunnableAction runnable2 = Actions.run(new Runnable() {
			@Override
			public void run() {
				if (DataCommon.data.getWallet() <= 0) {
					endOfInserting();
				}
			}
		});
		ParallelAction para = new ParallelAction();
		para.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				GameActionsAP90.walletToCredit();
				
				secondSoundStarts++;
				SoundPlayer.play(AssetAP90.mfx_insert_coin_2);
			}
		}));
		// The parallel lasts as long as its 0.1 second delay, which sets the repeat rate: holding
		// for one second moves the tap coin plus about five more.
		para.addAction(Actions.delay(0.1f));
		RepeatAction repeatAction = Actions.forever(new SequenceAction(runnable2, para));
		return Actions.sequence(Actions.delay(0.5f), runnable1, repeatAction);
	}
	
	private void endOfInserting() {
		if (!internalyDeactivated) {
			return;
		}
		insertingIsRunning = false;
		clearActions();
		setState(ButtonState.NORMAL);
		if (secondSoundStarts > 0) {
			SoundPlayer.play(AssetAP90.mfx_insert_coin_1);
			secondSoundStarts = 0;
		}
		// The panel only returns to normal when credit is positive; passing false turns the bet
		// buttons off again while the game state is HELD.
		if (DataCommon.data.credit > 0) {
			ObjectsAP90.buttonsPanelPlay.allToNormal(false);
		}
		internalyDeactivated = false;
		DataAP90.data.justInserting = false;
	}

	@Override
	protected boolean autoStartGlow() {
		return true;
	}

	@Override
	protected float getFirstPauseDur() {
		return 0.2f;
	}

	@Override
	protected float getSecondPauseDur() {
		return 0.2f;
	}
}
