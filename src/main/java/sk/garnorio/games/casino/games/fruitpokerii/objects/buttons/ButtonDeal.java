/*
 * A button that deals or draws cards. A touch counts only when the button is NORMAL, the game is
 * in DEALT_1, DEALT_2, READY_TO_PLAY or HELD, and the credit is above the minimum. It switches the
 * play panel off, goes DOWN, charges the bet unless all five cards are held, calls deal, and
 * records the highest bet seen. autoStartGlow is true, so it glows in NORMAL whenever the game is
 * not IDLE.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import java.util.EnumSet;

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.Stats;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonDeal extends AbstractButton {

    public ButtonDeal() {
        super(AssetFPII.gfx_btn_deal, AssetFPII.gfx_btn_deal_off, AssetFPII.gfx_btn_deal_down, AssetFPII
            .gfx_btn_deal_glow);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {

        // A new EnumSet is built on every touch, and any state outside these four makes the press
        // do nothing.
        EnumSet<GameState> dealStates = EnumSet.of(GameState.DEALT_1, GameState.DEALT_2, GameState.READY_TO_PLAY, GameState.HELD);

        if (isNormalState() && dealStates.contains(DataFPII.data.gameState) &&
            DataCommon.data.isCreditMoreThenMinimum()) {

            SoundPlayer.play(AssetFPII.mfx_button);

            // This button's own DOWN is set after the panel is switched off, so its state is the
            // last one set.
            ObjectsFPII.buttonsPanelPlay.allToOff();

            setState(ButtonState.DOWN);

            // if 5 cards in held, is no more need to spend money
            if (DataFPII.data.heldInfo.getHeldCount() < 5) {
                GameActionsFPII.decrementCreditAboutBet();
            }

            GameActionsFPII.deal();

            // set max bet stats
            if ((int) DataCommon.data.getBet() > Stats.stats.higherBet) {
                // The bet is cast to int for both the comparison and the stored value, so any
                // fraction is dropped.
                Stats.stats.higherBet = (int) DataCommon.data.getBet();
            }
        }

        return true;
    }

    @Override
    protected boolean autoStartGlow() {
        return true;
    }
}
