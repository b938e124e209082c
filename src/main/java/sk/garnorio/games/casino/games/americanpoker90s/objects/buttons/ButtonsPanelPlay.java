/*
 * A 750 by 427 group that lays out the main-game controls and the wallet box, with bulk methods
 * that set all of them to NORMAL, OFF or FREEZ. Buttons call these methods on it; the insert-coins
 * button, for instance, freezes the panel while coins move.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.box.WalletBox;

public class ButtonsPanelPlay extends AGGroup {
	public ButtonDeal deal = new ButtonDeal();
	public ButtonBetUp betUp = new ButtonBetUp();
	public ButtonBetDown betDown = new ButtonBetDown();
	public ButtonCashOut cashOut = new ButtonCashOut();
	public ButtonInsertCoins insertCoins = new ButtonInsertCoins();
	public WalletBox walletBox = new WalletBox();
	
	public ButtonsPanelPlay(int x, int y) {
		setSize(750f, 427f);
		setPosition(x, y);
		
		// Deal takes the top-right corner and insert-coins the bottom-right; bet-up sits top-left
		// with bet-down directly under it, and cash-out bottom-left with the wallet box to its
		// right.
		deal.setPosition(
				getWidth() - deal.getWidth(),
				getHeight() - deal.getHeight());
		addActor(deal);
		
		betUp.setPosition(
				0,
				getHeight() - betUp.getHeight());
		addActor(betUp);
		
		betDown.setPosition(
				0,
				getHeight() - betUp.getHeight() - betDown.getHeight());
		addActor(betDown);
		
		cashOut.setPosition(0, 0);
		addActor(cashOut);
		
		insertCoins.setPosition(getWidth() - insertCoins.getWidth(), 0);
		addActor(insertCoins);
		
		walletBox.setPosition(cashOut.getWidth(), 0);
		addActor(walletBox);
	}
	
	public void allToNormal(boolean isBonusDraw) {
		allToNormal();
		// Unless this is a bonus draw, the HELD state turns both bet buttons off again, so only
		// they differ from NORMAL afterwards.
		if (!isBonusDraw && (DataAP90.data.gameState == GameState.HELD)) {
			betDown.setState(ButtonState.OFF);
			betUp.setState(ButtonState.OFF);
		}
	}
	
	/**
	 * The wallet box is switched along with the five buttons in this method and the next two.
	 */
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
