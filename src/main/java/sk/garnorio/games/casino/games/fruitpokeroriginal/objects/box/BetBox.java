/*
 * Shows the current bet, betsArray[currentBetIndex], and reads it again on every act so it tracks
 * outside changes. rollBet steps the shared DataCommon.data.currentBetIndex up or down within an
 * allowed range and wraps at both ends. It then applies the result through
 * GameActionsFPO.setBetByCurrentBetIndex.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class BetBox extends AGGroup {
	/**
	 * The start value is replaced straight away by draw() in the constructor.
	 */
	private BitmapText bet = BitmapText.builder.getCoinsYellow(1000000);
	
	public BetBox(int x, int y) {
		setPosition(x, y);
		bet.setPosition(0, 0);
		addActor(bet);
		draw();
	}
	
	@Override
	public void act(float delta) {
		draw();
		
		super.act(delta);
	}
	
	public void draw() {
		bet.setNumberFormated(DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
	}
	
	public boolean rollBet(boolean up) {
		return rollBetInternal(up);
	}
	
	/**
	 * The upper limit is the last index whose bet doubled fits in credit: bets {10,20,50} with
	 * credit 60 give max 1. When the million purchase is missing, the limit is also capped at
	 * maxBetCurrentIndex. Going past the limit either clamps to maxBetCurrentIndex and opens the
	 * bet-increase dialog, or wraps to 0. Going below 0 wraps to the limit. The result is true
	 * only for an upward step that stays in range or a downward wrap.
	 */
	private boolean rollBetInternal(boolean up) {
		int max = 0;
		for(int i = 0; i < DataCommon.data.betsArray.length; i++) {
			// Multiplying by 2L does the product in long arithmetic.
			if(DataCommon.data.credit >= DataCommon.data.betsArray[i] * 2L) {
				max = i;			
			}
		}
		
		if(!DataCommon.data.purchasedUpToMillion) {
			if(DataCommon.data.maxBetCurrentIndex < max)
				max = DataCommon.data.maxBetCurrentIndex;
		}
		
		boolean ret = true;
		if(up) {
			DataCommon.data.currentBetIndex++;
		}else {
			ret = false;
			DataCommon.data.currentBetIndex--;
		}
		
		if(DataCommon.data.currentBetIndex > max) {
			if(DataCommon.data.canBeBetDialogDisplayed()) {
				if(DataCommon.data.currentBetIndex > DataCommon.data.maxBetCurrentIndex) {
					DataCommon.data.currentBetIndex = DataCommon.data.maxBetCurrentIndex;
					Ref.dialogsStage.show(Dialog.BET_INCREASE);
				}else {
					DataCommon.data.currentBetIndex = 0;
				}
			}else {
				DataCommon.data.currentBetIndex = 0;
			}
			ret = false;
		}
		
		if(DataCommon.data.currentBetIndex < 0) {
			ret = true;
			DataCommon.data.currentBetIndex = max;
		}
		
		GameActionsFPO.setBetByCurrentBetIndex();
		
		return ret;
	}
}
