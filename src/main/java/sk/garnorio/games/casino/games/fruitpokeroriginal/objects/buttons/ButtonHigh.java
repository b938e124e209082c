/*
 * The guess button that wins when the drawn symbol is in Symbol.highSymbols. A touch counts only
 * in NORMAL during GAMBLE; it clicks, turns off the gamble panel, shows DOWN and hands control to
 * evaluateWinOrLose.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_high;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_high_down;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_high_off;
import static sk.garnorio.games.casino.utils.AssetCommon.mfx_button;

public class ButtonHigh extends AbstractGuessButton {

    public ButtonHigh() {
        super(gfx_btn_high, gfx_btn_high_off, gfx_btn_high_down, AssetFPO.gfx_btn_high_glow);
    }


    @Override
    public boolean isWin(Symbol symbol) {
        // Any symbol outside highSymbols, for example one from a low group, is a lost guess.
        return Symbol.highSymbols.contains(symbol);
    }


    @Override
    protected boolean touchDownEvent(float x, float y) {
        // The GAMBLE check blocks input during GAMBLE_WIN and GAMBLE_LOSE, so a guess cannot be
        // evaluated twice.
        if (isNormalState() && DataFPO.data.gameState == GameState.GAMBLE) {
            SoundPlayerCommon.play(mfx_button);
            // The whole gamble panel is disabled before the result, which re-enables it only when
            // another guess follows.
            ObjectsFPO.buttonsPanelGamble.allToOff();
            setState(ButtonState.DOWN);
            evaluateWinOrLose();
        }
        return true;
    }


    @Override
    protected boolean autoStartGlow() {
        // true, so the button blinks again each time allToNormal puts it back in NORMAL during the
        // gamble.
        return true;
    }
}
