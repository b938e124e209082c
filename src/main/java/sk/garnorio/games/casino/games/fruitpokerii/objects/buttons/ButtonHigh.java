/*
 * A guess button that bets the hidden card is one of Symbol.highSymbols. A touch counts only in
 * NORMAL while the game is in GAMBLE: it plays the button sound, switches the gamble panel off,
 * goes DOWN and runs the shared evaluateWinOrLose. autoStartGlow is true, so it glows in NORMAL
 * whenever the game is not IDLE.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;

public class ButtonHigh extends AbstractGuessButton {

    public ButtonHigh() {
        super(AssetFPII.gfx_btn_high, AssetFPII.gfx_btn_high_off, AssetFPII.gfx_btn_high_down,
            AssetFPII.gfx_btn_high_glow);
    }

    @Override
    public boolean isWin(Symbol mysterySymbol) {
        // The guess wins exactly when the drawn symbol is in highSymbols, and any other symbol
        // loses.
        return Symbol.highSymbols.contains(mysterySymbol);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {

        if (isNormalState() && DataFPII.data.gameState == GameState.GAMBLE) {

            SoundPlayer.play(AssetFPII.mfx_button);

            // With the whole panel off, no other guess can be made while the result animations and
            // queued actions play out.
            ObjectsFPII.buttonsPanelGamble.allToOff();

            setState(ButtonState.DOWN);
            evaluateWinOrLose();
        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return true;
    }
}
