/*
 * Shows the bet at DataCommon.data.currentBetIndex in betsArray and re-reads it on every act, so
 * changes made elsewhere appear on the next frame. rollBet moves that index one step, caps it by
 * credit and by maxBetCurrentIndex, and then calls GameActionsAP4.setBetByCurrentBetIndex so the
 * new index takes effect.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

//###############################################
// BetBox extends AGGroup
// 
// 0,0      293,60

public class BetBox extends AGGroup {

	private BitmapText bet = BitmapText.builder.getCoinsFont(1L);

	public BetBox(int x, int y) {
		setSize(293, 60);
		setPosition(x, y);

		this.bet.setPosition(getWidth() - 10, 9);
		addActor(bet);

		draw();
	}

	@Override
	public void act(float delta) {
		draw();
		super.act(delta);
	}
	
	public void draw(){
		this.bet.setNumberFormated(DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
	}

	public boolean rollBet(boolean isUp) {
		//
		// changes data.currentBetIndex
		// returns true if the bet was raised within range or wrapped from below zero
		//

		return rollBetInternal(isUp);

	}
	
	private boolean rollBetInternal(boolean isUp){
		boolean returnValue = false;
		boolean raised;
		
		int maxBetIndexByCredit = 0;
		
		// Finds the highest index whose bet is at most half the credit. For example, bets {1,5,10}
		// with credit 12 give index 1, because 10*2 exceeds 12. If no bet fits, the index stays 0.
		for(int i=0; i<DataCommon.data.betsArray.length; i++){
			if(DataCommon.data.credit >= DataCommon.data.betsArray[i]*2L){
				maxBetIndexByCredit = i;
			}
		}
		
		// Without purchasedUpToMillion, the cap from credit is further limited by
		// maxBetCurrentIndex.
		if(!DataCommon.data.purchasedUpToMillion && DataCommon.data.maxBetCurrentIndex < maxBetIndexByCredit){
			maxBetIndexByCredit = DataCommon.data.maxBetCurrentIndex;
		}
		
		// Up or down
		if (isUp){
			DataCommon.data.currentBetIndex += 1;
			raised = true;
		}else{
			DataCommon.data.currentBetIndex -= 1;
			raised = false;
		}
		
		// Invalid bet
		if (DataCommon.data.currentBetIndex > maxBetIndexByCredit){
			if(DataCommon.data.canBeBetDialogDisplayed()){
				if (DataCommon.data.currentBetIndex > DataCommon.data.maxBetCurrentIndex) {
					DataCommon.data.currentBetIndex = DataCommon.data.maxBetCurrentIndex;
					Ref.dialogsStage.show(Dialog.BET_INCREASE);
				}
				else {
					DataCommon.data.currentBetIndex = 0;
				}
			}
			else {
				DataCommon.data.currentBetIndex = 0;
			}
		}else{
			returnValue = raised;
		}
		
		// Stepping below 0 wraps to the cap, so pressing down from the lowest bet jumps to the
		// highest bet allowed.
		if(DataCommon.data.currentBetIndex < 0){
			DataCommon.data.currentBetIndex = maxBetIndexByCredit;
			returnValue = true;
		}
		
		// set new bet
		GameActionsAP4.setBetByCurrentBetIndex();
		
		return returnValue;
	}

}
