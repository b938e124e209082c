/*
 * Button that takes half the gamble win: during GAMBLE, a press in normal state turns off the
 * gamble panel, sets this button DOWN and starts the take-half action.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;

public class ButtonTakeWinHalf extends AbstractButton {

    public ButtonTakeWinHalf() {
        // The fourth argument is where the other gamble buttons pass a glow image; here it is
        // null.
        super(AssetAP4.gfx_btn_take_half, AssetAP4.gfx_btn_take_half_off, AssetAP4.gfx_btn_take_half_down, null);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if (isNormalState() && DataAP4.data.gameState == GameState.GAMBLE) {
            SoundPlayer.play(AssetAP4.mfx_button);
            ObjectsAP4.buttonsPanelGamble.allToOff();
            setState(ButtonState.DOWN);
            // Unlike take-all, this touches neither the audio nor the card package shuffle flag.
            GameActionsAP4.runTakeWinActionHalf();
        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
