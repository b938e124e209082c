/*
 * A panel shown on the home screen when startup sync has not happened. It has layered translucent
 * backdrops, a status icon, a headline, a fixed hint and a reconnect button. Off desktop, act
 * reads DataCommon.data.connectionState on every frame. It copies that state's info message into
 * the headline and shows exactly one of the three stacked icons. On desktop nothing is updated, so
 * all icons stay hidden and the headline stays "Connection Lost!".
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.dialogs.ButtonReconnect;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.ConnectionState;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class OfflinePanel extends Group {

    public static final float HEIGHT = 440;
    public static final float WIDTH = 500;

    /**
     * The three icons share one position; act keeps at most one of them visible.
     */
    private final Image iconOffline;
    private final Image iconCloud;
    private final Image iconError;
    private final BitmapText offlineText;
    private final BitmapText offlineTextInfo;

    public OfflinePanel() {
        super();
        setSize(WIDTH, HEIGHT);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(Color.BLACK);
        // A faint full-panel tint at 10% alpha.
        bg.getColor().a = .1f;
        bg.setFillParent(true);
        addActor(bg);

        bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(Color.BLACK);
        bg.getColor().a = .2f;
        // A darker 340x190 box near the top frames the status icon.
        bg.setSize(340, 190);
        bg.setPosition(getWidth() / 2, getHeight() - 30, Align.top);
        addActor(bg);

        iconOffline = new Image(TexUtils.getTexture(AssetCommon.gfx_offline_icon));
        // The icon's top sits 20 px below the dark box's top. The other two icons use the same
        // position.
        iconOffline.setPosition(getWidth() / 2, bg.getY(Align.top) - 20, Align.top);
        iconOffline.setVisible(false);
        addActor(iconOffline);

        iconCloud = new Image(TexUtils.getTexture(AssetCommon.gfx_cloud_icon));
        iconCloud.setPosition(getWidth() / 2, bg.getY(Align.top) - 20, Align.top);
        iconCloud.setVisible(false);
        addActor(iconCloud);

        iconError = new Image(TexUtils.getTexture(AssetCommon.gfx_error_icon));
        iconError.setPosition(getWidth() / 2, bg.getY(Align.top) - 20, Align.top);
        iconError.setVisible(false);
        addActor(iconError);

        offlineText = new BitmapText(AssetCommon.fnt_lilita_36, Color.BLACK, Align.center);
        offlineText.setText("Connection Lost!");
        offlineText.setPosition(getWidth() / 2, iconOffline.getY(Align.bottom) - 50);
        addActor(offlineText);

        offlineTextInfo = new BitmapText(AssetCommon.fnt_lilita_22, Color.BLACK, Align.center);
        offlineTextInfo.setText("You must have an active WiFi connection\nor cellular data enabled on your device.");
        // The hint is anchored 50 px below the dark box, independent of the headline's position.
        offlineTextInfo.setPosition(getWidth() / 2, bg.getY(Align.bottom) - 50);
        addActor(offlineTextInfo);

        ButtonReconnect offlineReconnect = new ButtonReconnect();
        // The button is centred 100 px below the hint's bottom edge.
        offlineReconnect.setPosition(getWidth() / 2, offlineTextInfo.getY(Align.bottom) - 100, Align.center);
        addActor(offlineReconnect);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (Gdx.app.getType() != Application.ApplicationType.Desktop) {

            // The headline comes from the state itself, so each state brings its own message.
            offlineText.setText(DataCommon.data.connectionState.getInfoMessage());

            if (DataCommon.data.connectionState == ConnectionState.OFFLINE) {
                iconOffline.setVisible(true);
                iconCloud.setVisible(false);
                iconError.setVisible(false);
            } else if (DataCommon.data.connectionState == ConnectionState.ERROR) {
                iconError.setVisible(true);
                iconCloud.setVisible(false);
                iconOffline.setVisible(false);
            } else {
                iconCloud.setVisible(true);
                iconOffline.setVisible(false);
                iconError.setVisible(false);
            }
        }
    }
}
