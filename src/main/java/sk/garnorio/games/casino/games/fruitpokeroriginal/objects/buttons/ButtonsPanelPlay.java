/*
 * Groups the main play controls in a 720 by 410 panel and switches them together between the
 * normal, off and freeze states. The wallet box is switched along with the buttons. Other buttons
 * reach the panel through ObjectsFPO.buttonsPanelPlay; for example, insert-coins freezes it on a
 * press and restores it when inserting ends.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box.WalletBox;

public class ButtonsPanelPlay extends AGGroup
{
    public ButtonDeal deal;
    public ButtonBetUp betUp;
    public ButtonBetDown betDown;
    public ButtonCashOut cashOut;
    public ButtonInsertCoins insertCoins;
    public WalletBox walletBox;


    public ButtonsPanelPlay(int x, int y)
    {
        deal = new ButtonDeal();
        betUp = new ButtonBetUp();
        betDown = new ButtonBetDown();
        cashOut = new ButtonCashOut();
        insertCoins = new ButtonInsertCoins();
        walletBox = new WalletBox();

        setSize(720,410);
        setPosition(x,y);

        deal.setPosition(this.getWidth() - deal.getWidth(), this.getHeight() - deal.getHeight());
        addActor(deal);

        betUp.setPosition(0, this.getHeight() - betUp.getHeight());
        addActor(betUp);

        // Bet-down sits directly below bet-up, so its y is the panel height minus both buttons'
        // heights.
        betDown.setPosition(0, this.getHeight() - betUp.getHeight() - betDown.getHeight());
        addActor(betDown);

        cashOut.setPosition(0, 0);
        addActor(cashOut);

        insertCoins.setPosition(this.getWidth() - insertCoins.getWidth(), 0);
        addActor(insertCoins);

        // The wallet box starts at cash-out's right edge on the bottom row.
        walletBox.setPosition(cashOut.getWidth(), 0);
        addActor(walletBox);
    }

    /**
     * Sets everything to NORMAL, then turns both bet buttons back off only when leaveBetsOn is
     * false and the game is HELD. In any other state the flag has no effect; for example, ending a
     * coin insertion during HELD passes false, so bets stay off.
     */
    public void allToNormal(boolean leaveBetsOn)
    {
        allToNormal();

        if(leaveBetsOn == false && DataFPO.data.gameState == GameState.HELD)
        {
            betDown.setState(ButtonState.OFF);
            betUp.setState(ButtonState.OFF);
        }

    }

    /**
     * Covers all six members, including the wallet box, with no game-state condition.
     */
    public void allToNormal()
    {
        deal.setState(ButtonState.NORMAL);
        betUp.setState(ButtonState.NORMAL);
        betDown.setState(ButtonState.NORMAL);
        cashOut.setState(ButtonState.NORMAL);
        insertCoins.setState(ButtonState.NORMAL);
        walletBox.setState(ButtonState.NORMAL);
    }

    public void allToOff()
    {
        deal.setState(ButtonState.OFF);
        betUp.setState(ButtonState.OFF);
        betDown.setState(ButtonState.OFF);
        cashOut.setState(ButtonState.OFF);
        insertCoins.setState(ButtonState.OFF);
        walletBox.setState(ButtonState.OFF);
    }

    public void allToFreez()
    {
        deal.setState(ButtonState.FREEZ);
        betUp.setState(ButtonState.FREEZ);
        betDown.setState(ButtonState.FREEZ);
        cashOut.setState(ButtonState.FREEZ);
        insertCoins.setState(ButtonState.FREEZ);
        walletBox.setState(ButtonState.FREEZ);
    }



}
