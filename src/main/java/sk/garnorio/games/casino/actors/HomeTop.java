/*
 * Builds the top bar of the home screen. The bar's height includes Vars.SAFE_TOP. A wallet hangs
 * below its bottom edge, and a logo is centred in the area below the safe inset. A translucent
 * strip under the bar acts as a shadow over the content beneath.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.screens.home.Wallet;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class HomeTop extends Group {
    public static final float HEIGHT = 220;

    float superDelta = 0;

    public HomeTop() {
        super();
        // The extra SAFE_TOP keeps the background drawn up to the screen edge, while the logo
        // stays in the usable area.
        setSize(Vars.WORLD_WIDTH, HEIGHT + Vars.SAFE_TOP);

        Wallet wallet = new Wallet();
        // Aligning the wallet's top with y = 0 places it just below the bar, outside the group's
        // bounds. Because it is added before the background, it is drawn underneath the bar's
        // other children.
        wallet.setPosition(getWidth() / 2, 0, Align.top);
        addActor(wallet);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_home_bg_top));
        bg.setFillParent(true);
        addActor(bg);

        Image img = new Image(TexUtils.getTexture(AssetCommon.gfx_logo));
        img.setPosition(getWidth() / 2, (getHeight() - Vars.SAFE_TOP) / 2, Align.center);
        addActor(img);

        Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadow.setSize(getWidth(), 10);
        // A 10 px black strip at half alpha, hanging just below the bar.
        shadow.setPosition(getWidth() / 2, 0, Align.top);
        shadow.setColor(Color.BLACK);
        shadow.getColor().a = .5f;
        addActor(shadow);

        img.addListener(new TouchUpListener(img.getWidth(), img.getHeight()) {
            @Override
            public void touchUpAction() {
            }
        });
    }
}
