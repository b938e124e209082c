/*
 * Low guess button of the gamble panel: a press in the gamble state is judged against the low
 * symbol set.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonLow extends AbstractGuessButton
{

    public ButtonLow()
    {
        super(AssetFPO.gfx_btn_low, AssetFPO.gfx_btn_low_off, AssetFPO.gfx_btn_low_down, AssetFPO.gfx_btn_low_glow);
    }

    /**
     * A symbol outside lowSymbols counts as a loss for this button.
     */
    @Override
    public boolean isWin(Symbol symbol)
    {
        return Symbol.lowSymbols.contains(symbol);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if(isNormalState() && DataFPO.data.gameState == GameState.GAMBLE)
        {
            SoundPlayerCommon.play(AssetCommon.mfx_button);
            // The panel goes off before this button is set to DOWN; in the reverse order this
            // button would end up off. A second press then fails isNormalState.
            ObjectsFPO.buttonsPanelGamble.allToOff();
            this.setState(ButtonState.DOWN);
            evaluateWinOrLose();
        }

        return true;
    }

    @Override
    protected boolean autoStartGlow()
    {
        return true;
    }
}
