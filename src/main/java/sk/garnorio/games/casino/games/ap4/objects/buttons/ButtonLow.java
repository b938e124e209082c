/*
 * Gamble-panel guess button: during GAMBLE, a press in normal state turns the whole gamble panel
 * off, sets this button DOWN and lets the shared guess logic judge the card through isWin.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;

public class ButtonLow extends AbstractGuessButton {

    public ButtonLow() {
        super(AssetAP4.gfx_btn_low, AssetAP4.gfx_btn_low_off, AssetAP4.gfx_btn_low_down, AssetAP4.gfx_btn_low_glow);
    }

    @Override
    public boolean isWin(CardInfo cardInfo) {
        // A red card or a joker wins. Red and black are split between the two guess buttons, while
        // a joker wins for either of them.
        return cardInfo.isRed() || cardInfo.isJoker();
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if (isNormalState() && DataAP4.data.gameState == GameState.GAMBLE) {
            SoundPlayer.play(AssetAP4.mfx_button);
            // All gamble buttons go off first, so no further guess or take is accepted during
            // evaluation.
            ObjectsAP4.buttonsPanelGamble.allToOff();
            setState(ButtonState.DOWN);
            evaluateWinOrLose();
        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
