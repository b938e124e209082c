/*
 * A 750 by 427 group that lays out the play-phase buttons and the wallet box, with methods that
 * set one state on all six at once. ButtonInsertCoins calls allToFreez and allToOff while coins
 * are inserted, and calls allToNormal(false) when it stops with credit left. Unlike the gamble
 * panel, this group is not hidden when built.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.box.WalletBox;

public class ButtonsPanelPlay extends AGGroup {

	public ButtonDeal deal;
	public ButtonBetUp betUp;
	public ButtonBetDown betDown;
	public ButtonCashOut cashOut;
	public ButtonInsertCoins insertCoins;
	public WalletBox walletBox;

	public ButtonsPanelPlay(int x, int y) {

		deal = new ButtonDeal();
		betUp = new ButtonBetUp();
		betDown = new ButtonBetDown();
		
		cashOut = new ButtonCashOut();
		insertCoins = new ButtonInsertCoins();
		walletBox = new WalletBox();

		setSize(750f, 427f);
		setPosition(x, y);
		
		deal.setPosition(getWidth()-deal.getWidth(), getHeight()-deal.getHeight());
		addActor(deal);
		
		betUp.setPosition(0,getHeight()-betUp.getHeight());
		addActor(betUp);
		
		// Bet-down sits directly under bet-up, so its y also subtracts the bet-up height.
		betDown.setPosition(0,getHeight()-betUp.getHeight()-betDown.getHeight());
		addActor(betDown);
		
		cashOut.setPosition(0, 0);
		addActor(cashOut);
		
		insertCoins.setPosition(getWidth()-insertCoins.getWidth(), 0);
		addActor(insertCoins);
		
		// The wallet box starts at the right edge of cash-out, along the bottom row.
		walletBox.setPosition(cashOut.getWidth(), 0);
		addActor(walletBox);
		
	}

	/**
	 * Everything is set to normal first. Then, unless keepBetButtons is true, the bet buttons are
	 * switched off in the HELD state. So false in HELD leaves deal, cash-out, insert-coins and the
	 * wallet box normal, with both bet buttons off.
	 */
	public void allToNormal(boolean keepBetButtons) {
		allToNormal();		
		if(!keepBetButtons){
			if(DataFPII.data.gameState == GameState.HELD){
				betDown.setState(ButtonState.OFF);
				betUp.setState(ButtonState.OFF);
			}
		}
	}
	public void allToNormal() {
		deal.setState(ButtonState.NORMAL);
		betUp.setState(ButtonState.NORMAL);
		betDown.setState(ButtonState.NORMAL);
		
		cashOut.setState(ButtonState.NORMAL);
		insertCoins.setState(ButtonState.NORMAL);
		walletBox.setState(ButtonState.NORMAL);
	}

	public void allToOff() {
		deal.setState(ButtonState.OFF);
		betUp.setState(ButtonState.OFF);
		betDown.setState(ButtonState.OFF);

		cashOut.setState(ButtonState.OFF);
		insertCoins.setState(ButtonState.OFF);
		walletBox.setState(ButtonState.OFF);
	}
	
	public void allToFreez() {
		deal.setState(ButtonState.FREEZ);
		betUp.setState(ButtonState.FREEZ);
		betDown.setState(ButtonState.FREEZ);

		cashOut.setState(ButtonState.FREEZ);
		insertCoins.setState(ButtonState.FREEZ);
		walletBox.setState(ButtonState.FREEZ);
	}

}
