/*
 * Group laying out the play controls (deal, bet up, bet down, cash out, insert coins and the
 * wallet box) in a 750 by 427 area, with bulk methods that set all six to one state. Unlike the
 * gamble panel, it is not hidden on creation. ButtonDeal and ButtonInsertCoins drive it through
 * ObjectsAP3.buttonsPanelPlay: off or frozen while their action runs, back to normal when
 * inserting ends.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.box.WalletBox;

public class ButtonsPanelPlay extends AGGroup {
	
	public ButtonDeal deal = new ButtonDeal();
	public ButtonBetUp betUp = new ButtonBetUp();
	public ButtonBetDown betDown = new ButtonBetDown();
	public ButtonCashOut cashOut = new ButtonCashOut();	
	public ButtonInsertCoins insertCoins = new ButtonInsertCoins();	
	public WalletBox walletBox = new WalletBox();
	
	public ButtonsPanelPlay(int x, int y) {

		setSize(750, 427);
		setPosition(x, y);
		
		deal.setPosition( getWidth() - deal.getWidth(), getHeight() -deal.getHeight());
		addActor(deal);
		
		betUp.setPosition( 0, getHeight() - betUp.getHeight());
		addActor(betUp);
		
		// betDown sits directly under betUp, so its y subtracts betUp's height as well as its own.
		betDown.setPosition( 0, getHeight() - betUp.getHeight() - betDown.getHeight());		
		addActor(betDown);
		
		cashOut.setPosition(0, 0);
		addActor(cashOut);		
		
		insertCoins.setPosition(getWidth() - insertCoins.getWidth(), 0);
		addActor(insertCoins);
		
		// The wallet box starts where cashOut ends along the bottom edge.
		walletBox.setPosition(cashOut.getWidth(), 0);
		addActor(walletBox);
		
	}
	
	/**
	 * Example: in HELD, allToNormal(false) leaves deal, cashOut, insertCoins and walletBox NORMAL
	 * but turns betUp and betDown OFF. allToNormal(true), or any other state, leaves all six
	 * NORMAL.
	 */
	public void allToNormal(boolean keepHeldBets){
		allToNormal();
		if (!keepHeldBets){
			if (DataAP3.data.gameState == GameState.HELD){
				betDown.setState(ButtonState.OFF);
				betUp.setState(ButtonState.OFF);
			}
		}
	}
	
	public void allToNormal(){
		deal.setState(ButtonState.NORMAL);
		betUp.setState(ButtonState.NORMAL);
		betDown.setState(ButtonState.NORMAL);
		cashOut.setState(ButtonState.NORMAL);
		insertCoins.setState(ButtonState.NORMAL);
		walletBox.setState(ButtonState.NORMAL);
	}
	
	public void allToOff(){
		deal.setState(ButtonState.OFF);
		betUp.setState(ButtonState.OFF);
		betDown.setState(ButtonState.OFF);
		cashOut.setState(ButtonState.OFF);
		insertCoins.setState(ButtonState.OFF);
		walletBox.setState(ButtonState.OFF);
	}
	
	public void allToFreez(){
		deal.setState(ButtonState.FREEZ);
		betUp.setState(ButtonState.FREEZ);
		betDown.setState(ButtonState.FREEZ);
		cashOut.setState(ButtonState.FREEZ);
		insertCoins.setState(ButtonState.FREEZ);
		walletBox.setState(ButtonState.FREEZ);
	}

}
