/*
 * Builds a 300-wide green "PLAY NOW" button from a black frame, a green face, a darker lower half
 * and a centered label, stacked in add order so later images draw on top. A tap opens Merge Poker
 * through the web-links helper, then logs the ad_merge_poker event with action "visit_store". The
 * tile in GameBoxMergePoker logs the same event with "show_dialog", so the action value tells the
 * two taps apart.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.firebase.FirebaseEvent;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonPlayMergePoker extends Group {

    /**
     * Thickness of the black frame that shows past every edge of the button.
     */
    private final static float BORDER = 3f;

    BitmapText text;
    Image buttonActive;
    /**
     * Built from GREEN's components, so it is a separate instance from the shared constant.
     */
    Color color = new Color(Color.GREEN.r, Color.GREEN.g, Color.GREEN.b, Color.GREEN.a);

    public ButtonPlayMergePoker() {
        // The height is 68 plus twice the border, which is 74 pixels.
        setSize(300, 68 + (BORDER * 2));

        Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadow.setColor(Color.BLACK);
        shadow.getColor().a = 0.8f;
        // At 306x80 and shifted to -3,-3, the image sticks out 3 pixels past each edge and forms
        // the frame.
        shadow.setSize(getWidth() + (BORDER * 2), getHeight() + (BORDER * 2));
        shadow.setPosition(-BORDER, -BORDER);
        addActor(shadow);

        Image buttonActive = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        buttonActive.setColor(color);
        buttonActive.getColor().a = 1;
        buttonActive.setSize(getWidth(), getHeight());
        addActor(buttonActive);

        Image shadowLight = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadowLight.setColor(Color.BLACK);
        shadowLight.getColor().a = 0.1f;
        // Left at the origin with half the height, it covers the bottom 37 pixels and darkens the
        // lower half of the face.
        shadowLight.setSize(getWidth(), getHeight() / 2);
        addActor(shadowLight);

        text = new BitmapText(AssetCommon.fnt_lilita_36);
        text.setText("PLAY NOW");
        text.setAlign(Align.center);
        text.setColor(Color.BLACK);
        text.getColor().a = 0.75f;
        text.setPosition(getWidth() / 2, 19, Align.center);
        addActor(text);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                Ref.webLinksUtils.showMergePoker();
                Map<String, Object> params = new HashMap<>();
                params.put("action", "visit_store");
                Ref.firebase.logEvent(FirebaseEvent.ad_merge_poker, params);
            }
        });
    }
}
