/*
 * Builds a full-size tile that advertises Merge Poker and shows that game's icon. A tap that is
 * not part of a drag plays a click, opens the MERGE_POKER dialog and logs ad_merge_poker with
 * action "show_dialog".
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.firebase.FirebaseEvent;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class GameBoxMergePoker extends GameBoxAbstract {

    public GameBoxMergePoker() {
        init("Merge Poker");

        Image gameIcon = new Image(TexUtils.getTexture(AssetCommon.gfx_game_icon_merge_poker));
        // Placed like the GameBox icons: 20 pixels below center, at y 130, under the 260–300 title
        // strip.
        gameIcon.setPosition(getWidth()/2, getHeight()/2 - 20, Align.center);
        addActor(gameIcon);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                // Skips a touch that was the end of a scroll, using the shared static drag flag.
                if (!DragableGroup.isAnyDraggableInMove()) {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.dialogsStage.show(Dialog.MERGE_POKER);
                    Map<String, Object> params = new HashMap<>();
                    params.put("action", "show_dialog");
                    Ref.firebase.logEvent(FirebaseEvent.ad_merge_poker, params);
                }
            }
        });
    }

}
