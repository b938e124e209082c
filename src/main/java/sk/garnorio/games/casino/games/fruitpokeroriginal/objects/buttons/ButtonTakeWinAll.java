/*
 * Take-all button of the gamble panel: in the gamble state a press stops the gamble waiting and
 * superlucky audio, turns the panel off and starts the take-all action.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonTakeWinAll extends AbstractButton
{

    public ButtonTakeWinAll()
    {
        super(AssetFPO.gfx_btn_take_all, AssetFPO.gfx_btn_take_all_off, AssetFPO.gfx_btn_take_all_down,AssetFPO.gfx_btn_take_all_glow);
    }

    /**
     * Glow is not started automatically, even though a glow texture is passed to the constructor.
     */
    @Override
    protected boolean autoStartGlow()
    {
        return false;
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if(isNormalState() && DataFPO.data.gameState == GameState.GAMBLE)
        {
            AudioPlayerFPO.stopGambleWaitAndSuperlucky();
            SoundPlayerCommon.play(AssetCommon.mfx_button);
            ObjectsFPO.buttonsPanelGamble.allToOff();
            this.setState(ButtonState.DOWN);


            // After the take-all action starts, the correct-guess animation is stopped and the
            // card package is flagged as needing a shuffle.
            GameActionsFPO.runTakeWinActionAll();
            GameActionsFPO.stopCorrectGuessAnimation();
              DataFPO.data.cardsPackage.setAsMustShuffle();

        }
        return true;
    }
}
