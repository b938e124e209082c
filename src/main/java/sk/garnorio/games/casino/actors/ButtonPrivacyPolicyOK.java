/*
 * Builds a 200-wide green "OK" button that accepts the privacy policy, layered like the Play Now
 * button: a 3-pixel black frame, a green face, a darkened lower half and a dimmed centered label.
 * A tap records acceptance in the shared data object, closes every dialog and then starts an
 * anonymous Firebase sign-in, so sign-in only begins after the user has agreed.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonPrivacyPolicyOK extends Group {

    private final static float BORDER = 3f;

    BitmapText text;
    Image buttonActive;
    /**
     * An independent copy of GREEN's components; setColor below copies it into the image.
     */
    Color color = new Color(Color.GREEN.r, Color.GREEN.g, Color.GREEN.b, Color.GREEN.a);

    public ButtonPrivacyPolicyOK() {
        setSize(200, 68 + (BORDER * 2));

        Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadow.setColor(Color.BLACK);
        shadow.getColor().a = 0.8f;
        // At 206x80 and placed at -3,-3, it leaves a 3-pixel black margin around the 200x74 face.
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
        shadowLight.setSize(getWidth(), getHeight() / 2);
        addActor(shadowLight);

        text = new BitmapText(AssetCommon.fnt_lilita_36);
        text.setText("OK");
        text.setAlign(Align.center);
        text.setColor(Color.BLACK);
        // Half opacity, so this label is dimmer than the 0.75 used on the Play Now label.
        text.getColor().a = 0.5f;
        text.setPosition(getWidth() / 2, 19, Align.center);
        addActor(text);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                // This is set first, so the flag is already true while hideAllDialogs and the
                // sign-in call run.
                DataCommon.data.privacyPolicyOK = true;
                Ref.dialogsStage.hideAllDialogs();
                Ref.firebase.loginAsAnonymUser();
            }
        });
    }
}
