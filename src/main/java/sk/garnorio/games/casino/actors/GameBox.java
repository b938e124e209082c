/*
 * Builds a 300-high home-screen tile for one machine: it is titled with the machine's title, shows
 * the machine's icon when one exists, and opens that game's loading screen when tapped. Taps are
 * ignored while any DragableGroup is being dragged, so scrolling the list does not open a game.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class GameBox extends GameBoxAbstract {

    /**
     * The game this tile launches; it is passed to the loading screen on tap.
     */
    Machine machine;

    public GameBox(final Machine machine) {
        this.machine = machine;
        init(machine.getTitle());

        Image gameIcon = getGameIcon(machine);
        if (gameIcon != null) {
            // Centered 20 pixels below the middle, at y 130, which keeps the icon under the
            // 40-pixel title strip that spans 260 to 300.
            gameIcon.setPosition(getWidth()/2, getHeight()/2 - 20, Align.center);
            addActor(gameIcon);
        }

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                if (!DragableGroup.isAnyDraggableInMove()) {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.game.showLoadingGameScreen(machine);

                }
            }
        });
    }

    /**
     * Maps each of the five listed machines to its icon texture. Any other machine gets null, and
     * the tile then shows only its title.
     */
    private Image getGameIcon(Machine machine) {
        switch (machine) {
            case AMERICAN_POKER_90:
                return new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_ap90));
            case AMERICAN_POKER_3:
                return new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_ap3));
            case AMERICAN_POKER_4:
                return new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_ap4));
            case FRUIT_POKER_ORIGINAL:
                return new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_fpo));
            case FRUIT_POKER_II:
                return new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_fpii));
            default:
                return null;
        }
    }

}
