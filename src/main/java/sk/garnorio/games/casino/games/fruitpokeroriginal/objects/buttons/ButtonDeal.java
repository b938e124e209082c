/*
 * The button that deals a hand or draws replacement cards. It acts only in NORMAL, in one of four
 * game states and with enough credit. It disables the whole play panel and charges the bet only
 * when fewer than five cards are held, then starts the deal. It blinks whenever it returns to
 * NORMAL outside IDLE.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import java.util.EnumSet;
import java.util.Set;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal_down;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_deal_off;
import static sk.garnorio.games.casino.utils.AssetCommon.mfx_button;

public class ButtonDeal extends AbstractButton {

    public ButtonDeal() {
        super(gfx_btn_deal, gfx_btn_deal_off, gfx_btn_deal_down, AssetFPO.gfx_btn_deal_glow);
    }


    @Override
    protected boolean touchDownEvent(float x, float y) {

        // The accepted states are DEALT_1, DEALT_2, READY_TO_PLAY and HELD; any other state, such
        // as a gamble state, ignores the touch.
        Set<GameState> states = EnumSet.of(GameState.DEALT_1, GameState.DEALT_2, GameState.READY_TO_PLAY, GameState.HELD);

        // All three conditions have to hold, so with too little credit even a NORMAL button in
        // READY_TO_PLAY does nothing.
        if (isNormalState() && states.contains(DataFPO.data.gameState) && DataCommon.data.isCreditMoreThenMinimum()) {
            SoundPlayerCommon.play(mfx_button);
            // The panel is turned off before this button switches to DOWN; doing it the other way
            // round would leave it OFF instead.
            ObjectsFPO.buttonsPanelPlay.allToOff();
            setState(ButtonState.DOWN);

            // With all five cards held no bet is taken; with four or fewer held the bet is
            // deducted before deal() runs.
            if (DataFPO.data.heldInfo.getHeldCount() < 5) {
                GameActionsFPO.decrementCreditAboutBet();
            }
            GameActionsFPO.deal();
        }
        return true;
    }


    @Override
    protected boolean autoStartGlow() {
        // true, so each setState(NORMAL) restarts the blink; startGlowAnime still skips it while
        // the game is IDLE.
        return true;
    }
}
