/*
 * Take-half button of the gamble panel: in the gamble state a press plays the button sound, turns
 * the whole panel off, shows this button pressed and runs the take-half action.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonTakeWinHalf extends AbstractButton
{

    public ButtonTakeWinHalf()
    {
        // The glow texture is null, and autoStartGlow returns false, so no glow is requested
        // automatically.
        super(AssetFPO.gfx_btn_take_half, AssetFPO.gfx_btn_take_half_off, AssetFPO.gfx_btn_take_half_down,null);
    }

    @Override
    protected boolean autoStartGlow()
    {
        return false;
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if(isNormalState() && DataFPO.data.gameState == GameState.GAMBLE)
        {
            SoundPlayerCommon.play(AssetCommon.mfx_button);
            // Each gamble button, this one included, goes off before this one is set to DOWN. A
            // repeat press then fails isNormalState until the panel is reset.
            ObjectsFPO.buttonsPanelGamble.allToOff();
            this.setState(ButtonState.DOWN);
            GameActionsFPO.runTakeWinActionHalf();

        }
        return true;
    }
}
