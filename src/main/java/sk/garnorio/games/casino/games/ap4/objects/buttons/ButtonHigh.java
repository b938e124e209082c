/*
 * Gamble-panel guess button: during GAMBLE, a press in normal state turns the whole gamble panel
 * off, sets this button DOWN and hands over to the shared guess logic, which judges the card
 * through isWin.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;

public class ButtonHigh extends AbstractGuessButton {

    public ButtonHigh() {
        super(AssetAP4.gfx_btn_high, AssetAP4.gfx_btn_high_off, AssetAP4.gfx_btn_high_down, AssetAP4.gfx_btn_high_glow);
    }

    @Override
    public boolean isWin(CardInfo cardInfo) {
        // A black card or a joker wins for this guess, and ButtonLow also counts a joker as a win.
        return cardInfo.isBlack() || cardInfo.isJoker();
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if (isNormalState() && DataAP4.data.gameState == GameState.GAMBLE) {
            SoundPlayer.play(AssetAP4.mfx_button);
            // Switching every gamble button off first means none of them is in normal state, so no
            // second guess or take is accepted while this one is evaluated.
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
