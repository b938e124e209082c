/*
 * Group of the play-phase controls and the wallet box on a 750 by 427 panel, with methods that
 * switch all six to normal, off or frozen together. The buttons call these methods themselves:
 * deal and cash-out switch everything off, and insert coins freezes the panel, then turns it off
 * and later restores it with allToNormal(false). Unlike the gamble panel, its constructor does not
 * call invisible().
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.box.WalletBox;

public class ButtonsPanelPlay extends AGGroup {
    public ButtonDeal deal;
    public ButtonBetUp betUp;
    public ButtonBetDown betDown;
    public ButtonCashOut cashOut;
    public ButtonInsertCoins insertCoins;
    public WalletBox walletBox;

    public ButtonsPanelPlay(int x, int y) {
        this.deal = new ButtonDeal();
        this.betUp = new ButtonBetUp();
        this.betDown = new ButtonBetDown();
        this.cashOut = new ButtonCashOut();
        this.insertCoins = new ButtonInsertCoins();
        this.walletBox = new WalletBox();

        setSize(750, 427);
        setPosition(x, y);

        deal.setPosition(getWidth() - deal.getWidth(), getHeight() - deal.getHeight());
        addActor(deal);
        betUp.setPosition(0, getHeight() - betUp.getHeight());
        addActor(betUp);
        // Bet down is stacked directly under bet up on the left edge, so its offset subtracts both
        // heights from the panel height.
        betDown.setPosition(0, getHeight() - betUp.getHeight() - betDown.getHeight());
        addActor(betDown);
        cashOut.setPosition(0, 0);
        addActor(cashOut);
        insertCoins.setPosition(getWidth() - insertCoins.getWidth(), 0);
        addActor(insertCoins);
        // The wallet box starts just right of cash out on the bottom row, with insert coins at the
        // far right.
        walletBox.setPosition(cashOut.getWidth(), 0);
        addActor(walletBox);
    }

    /**
     * First sets every control NORMAL. Then, unless keepBets is true, it switches both bet buttons
     * back off when the game is HELD. For example, allToNormal(false) in HELD leaves deal, cash
     * out and insert coins usable but the bet locked, while keepBets true ignores the game state.
     */
    public void allToNormal(boolean keepBets) {
        allToNormal();

        if (!keepBets) {
            if (DataAP4.data.gameState == GameState.HELD) {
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

    /**
     * Cash out and deal call this before acting, so no play control accepts a press until the
     * panel is restored.
     */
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
