/*
 * A button that moves the credit into the wallet and ends play. A touch counts only in NORMAL with
 * credit above zero. It then goes DOWN, plays the button sound, puts the deal button back on its
 * deal textures, switches the play panel off, moves the credit to the wallet, plays the cash-out
 * sound and shows the idle scene.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonCashOut extends AbstractButton {

    public ButtonCashOut() {
        super(AssetFPII.gfx_btn_cash_out, AssetFPII.gfx_btn_cash_out_off, AssetFPII.gfx_btn_cash_out_down, null);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {

        // With zero credit the touch does nothing, but it is still reported as handled.
        if (isNormalState() && DataCommon.data.credit > 0) {

            setState(ButtonState.DOWN);

            SoundPlayer.play(AssetFPII.mfx_button);

            // The deal button gets its deal textures back in case it was showing draw textures,
            // and this happens before the panel is switched off.
            ObjectsFPII.buttonsPanelPlay.deal.setAsDeal();
            ObjectsFPII.buttonsPanelPlay.allToOff();

            GameActionsFPII.creditToWallet();

            SoundPlayer.play(AssetFPII.mfx_cash_out);
            
            GameActionsFPII.showIdleScene();


        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
