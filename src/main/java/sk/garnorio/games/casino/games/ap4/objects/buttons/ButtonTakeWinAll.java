/*
 * Button that collects the whole gamble win: during GAMBLE, a press in normal state calls
 * AudioPlayer.muteGambleWaitAndSuperlucky, turns off the gamble panel, sets this button DOWN,
 * starts the take-all action and marks the card package to be shuffled.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;

public class ButtonTakeWinAll extends AbstractButton {

    public ButtonTakeWinAll() {
        super(AssetAP4.gfx_btn_take_all, AssetAP4.gfx_btn_take_all_off, AssetAP4.gfx_btn_take_all_down, AssetAP4.gfx_btn_take_all_glow);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        if (isNormalState() && DataAP4.data.gameState == GameState.GAMBLE) {
            AudioPlayer.muteGambleWaitAndSuperlucky();
            SoundPlayer.play(AssetAP4.mfx_button);
            ObjectsAP4.buttonsPanelGamble.allToOff();
            setState(ButtonState.DOWN);
            GameActionsAP4.runTakeWinActionAll();
            // Unlike the take-half button, taking everything also leaves the package flagged as
            // must-shuffle.
            DataAP4.data.cardsPackage.setAsMustShuffle();
        }
        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
