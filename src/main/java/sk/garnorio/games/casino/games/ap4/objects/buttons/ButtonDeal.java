/*
 * Button that deals cards: a press is accepted only in normal state, in one of four game states
 * and with credit above the minimum. It then turns off the play panel, takes the bet from credit
 * when needed and starts the deal, and its glow starts automatically.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import java.util.EnumSet;

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonDeal extends AbstractButton {

    public ButtonDeal() {
        super(AssetAP4.gfx_btn_deal, AssetAP4.gfx_btn_deal_off, AssetAP4.gfx_btn_deal_down, AssetAP4.gfx_btn_deal_glow);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {

        final EnumSet states = EnumSet.of(GameState.DEALT_1, GameState.DEALT_2, GameState.READY_TO_PLAY, GameState.HELD);

        if (isNormalState() && states.contains(DataAP4.data.gameState) && DataCommon.data.isCreditMoreThenMinimum()) {
            SoundPlayer.play(AssetAP4.mfx_button);
            ObjectsAP4.buttonsPanelPlay.allToOff();
            setState(ButtonState.DOWN);
            // With all five cards held no bet is charged. With fewer, for example three held, the
            // bet is taken from credit before the deal.
            if (DataAP4.data.heldInfo.getHeldCount() < 5) GameActionsAP4.decrementCreditAboutBet();
            GameActionsAP4.deal();
        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return true;
    }

}
