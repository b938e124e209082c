/*
 * Button that cashes out: in normal state with positive credit, a press sets it DOWN, switches the
 * deal button to its deal mode, turns every play-panel control off, moves credit back to the
 * wallet and shows the idle scene, with click and cash-out sounds.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonCashOut extends AbstractButton {

    public ButtonCashOut() {
        super(AssetAP4.gfx_btn_cash_out, AssetAP4.gfx_btn_cash_out_off, AssetAP4.gfx_btn_cash_out_down, null);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        // With zero or negative credit the touch is still consumed but nothing happens.
        if (isNormalState() && DataCommon.data.credit > 0) {
            setState(ButtonState.DOWN);
            SoundPlayer.play(AssetAP4.mfx_button);
            ObjectsAP4.buttonsPanelPlay.deal.setAsDeal();
            ObjectsAP4.buttonsPanelPlay.allToOff();
            GameActionsAP4.creditToWallet();
            SoundPlayer.play(AssetAP4.mfx_cash_out);
            GameActionsAP4.showIdleScene();
        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
