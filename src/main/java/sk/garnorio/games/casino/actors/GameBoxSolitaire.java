/*
 * A home-screen tile for an external solitaire game. It builds the shared box through init with a
 * title and centres an icon 20 px below the middle. A completed tap plays a click, opens the
 * solitaire link through Ref.webLinksUtils and logs an analytics event.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.firebase.FirebaseEvent;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class GameBoxSolitaire extends GameBoxAbstract {


    public GameBoxSolitaire() {
        super.init("Jumbo Solitaire");

        Image logo = new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_solitaire));
        logo.setPosition(getWidth() / 2, getHeight() / 2 - 20, Align.center);
        addActor(logo);

        this.addListener(new TouchUpListener(this.getWidth(), this.getHeight()) {
            @Override
            public void touchUpAction() {
                // A release while any DragableGroup reports movement is ignored, so a scroll that
                // ends over this tile does not count as a tap.
                if (!DragableGroup.isAnyDraggableInMove()) {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.webLinksUtils.showSolitaire();
                    // The event carries one parameter, action = "visit_store".
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("action", "visit_store");
                    Ref.firebase.logEvent(FirebaseEvent.ad_solitaire, params);
                }

            }
        });
    }
}
