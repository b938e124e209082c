/*
 * Turns a press-and-hold on this button into repeated walletToCredit calls: one on touch down,
 * then, after half a second, about one every 0.1 seconds while the wallet stays above zero. Touch
 * down starts a scene2d action chain on this actor. Touch up, a drag beyond 20 units or an empty
 * wallet all lead to endOfInserting, which clears the chain and restores the buttons. The fields
 * carry state between these callbacks. With a wallet of exactly zero, a press opens the shop
 * dialog instead.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class ButtonInsertCoins extends AbstractButton {

	Vector2 firstTouchPos = new Vector2();

	/**
	 * Counts the transfers made by the repeating loop; a nonzero count makes endOfInserting play
	 * the closing coin sound.
	 */
	int secondSoundStarts = 0;

	boolean insertingIsRunning = false;
	boolean internalyDeactivated = false;
	
	AGSprite textOnly;

	public ButtonInsertCoins() {

		super(AssetFPII.gfx_btn_insert_coins, AssetFPII.gfx_btn_insert_coins_off, AssetFPII.gfx_btn_insert_coins_down,
				AssetFPII.gfx_btn_insert_coins_glow);

		textOnly = new AGSprite(AssetFPII.gfx_btn_insert_coins_text);
		textOnly.invisible();
		addActor(textOnly);

	}

	@Override
	protected boolean autoStartGlow() {
		return true;
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		
		// Only a button in the normal state reacts; a negative wallet matches neither branch, so
		// such a press does nothing.
		if(isNormalState() && DataCommon.data.getWallet() > 0){
			
			// Freezing the play panel first keeps its other buttons out of use while coins move;
			// the delayed action later switches them off.
			ObjectsFPII.buttonsPanelPlay.allToFreez();
			setState(ButtonState.DOWN);
			
			SoundPlayer.play(AssetFPII.mfx_button);
			SoundPlayer.play(AssetFPII.mfx_insert_coin_1);
			
			DataFPII.data.justInserting = true;

			GameActionsFPII.walletToCredit();
			GameActionsFPII.hideIdleScene();
			
			firstTouchPos = new Vector2(x, y);
			secondSoundStarts = 0;

			insertingIsRunning = true;
			internalyDeactivated = true;

			this.addAction(runInsertingCoins());
			
		}else if(isNormalState() && DataCommon.data.getWallet() == 0){
			
			Ref.dialogsStage.show(Dialog.SHOP);
			SoundPlayer.play(AssetFPII.mfx_button);
			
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
			float dx = firstTouchPos.x - x;
			float dy = firstTouchPos.y - y;

			// Either axis is enough on its own: from (100, 50), a move to (125, 50) gives dx = -25
			// and stops inserting.
			if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
				endOfInserting();
			}
		}

	}
	
	private Action runInsertingCoins() {

		RunnableAction setDownAction = Actions.run(new Runnable() {

			@Override
			public void run() {

				ObjectsFPII.buttonsPanelPlay.allToOff();
				setState(ButtonState.DOWN);

			}
		});

		RunnableAction checkWalletAction = Actions.run(new Runnable() {

			@Override
			public void run() {

				if (DataCommon.data.getWallet() <= 0) {
					endOfInserting();
				}

			}
		});

		ParallelAction insertAction = new ParallelAction();

		insertAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {

				GameActionsFPII.walletToCredit();
				secondSoundStarts++;

				SoundPlayer.play(AssetFPII.mfx_insert_coin_2);
			}
		}));
		insertAction.addAction(Actions.delay(0.1f));

		// Each repeat checks the wallet before transferring, so once the wallet reaches zero the
		// loop ends without another transfer.
		RepeatAction repeatAction = Actions.forever(new SequenceAction(checkWalletAction, insertAction));
		return Actions.sequence(Actions.delay(0.5f), setDownAction, repeatAction);
	}

	private void endOfInserting() {

		// Touch up, the drag check and the wallet check can each reach here for the same press;
		// the flag turns every call after the first into a no-op.
		if (!internalyDeactivated) {
			return;
		}
		
		insertingIsRunning = false;
		
		this.clearActions();
		setState(ButtonState.NORMAL);
		
		if (secondSoundStarts > 0) {
			SoundPlayer.play(AssetFPII.mfx_insert_coin_1);
			secondSoundStarts = 0;
		}

		// With no credit the play panel keeps the frozen or off state it was given, and only this
		// button returns to normal.
		if(DataCommon.data.credit > 0)
			ObjectsFPII.buttonsPanelPlay.allToNormal(false);
		
		internalyDeactivated = false;
		
		DataFPII.data.justInserting = false;

	}

}
