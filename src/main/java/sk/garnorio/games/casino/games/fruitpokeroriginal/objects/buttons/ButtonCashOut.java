/*
 * A button that moves the whole credit to the wallet and returns the game to idle. It acts only in
 * NORMAL and only with credit above zero.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_cash_out;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_cash_out_down;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_cash_out_off;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.mfx_cash_out;
import static sk.garnorio.games.casino.utils.AssetCommon.mfx_button;

public class ButtonCashOut extends AbstractButton {

    public ButtonCashOut() {
        super(gfx_btn_cash_out, gfx_btn_cash_out_off, gfx_btn_cash_out_down, null);
    }


    @Override
    protected boolean touchDownEvent(float x, float y) {
        // With zero credit the touch is ignored and the button stays NORMAL.
        if (isNormalState() && DataCommon.data.credit > 0) {
            setState(ButtonState.DOWN);
            SoundPlayerCommon.play(mfx_button);

            // The deal button is set back to deal art before the play panel is turned off, so it
            // shows as deal the next time the panel turns on.
            ObjectsFPO.buttonsPanelPlay.deal.setAsDeal();
            ObjectsFPO.buttonsPanelPlay.allToOff();

            // The credit is moved only after the play buttons are disabled, so no play action can
            // start during the transfer.
            GameActionsFPO.creditToWallet();

            SoundPlayer.play(mfx_cash_out);

            // The idle scene comes last, after the credit and the sounds have been handled.
            GameActionsFPO.showIdleScene();
        }
        return true;
    }


    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
