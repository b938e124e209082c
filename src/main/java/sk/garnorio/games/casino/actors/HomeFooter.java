/*
 * Builds the bottom bar of the home screen. A background is scaled 4x about its centre, and two
 * corner icons open the settings and shop dialogs. Between them sit two 180x100 tappable groups:
 * one opens the free-coins dialog, the other opens the lucky-wheel dialog. Each of these groups
 * shows an icon with a countdown label under it. Both labels rewrite their text on every act call
 * from DataCommon.data. They show "offline" until ServerTime reports it is loaded, so the bar
 * needs no outside refresh.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class HomeFooter extends Group {
    /**
     * HomeScreenWindow subtracts this height when it sizes the scrolling area above the footer.
     */
    public static final float HEIGHT = 120f;

    public HomeFooter() {
        setSize(Vars.WORLD_WIDTH, HEIGHT);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_home_bg_bottom));
        bg.setOrigin(Align.center);
        // A scale of 4 around the centre lets the texture cover the whole 120 px bar, whatever its
        // base size.
        bg.setScale(4f);
        bg.setPosition(getWidth() / 2, HEIGHT / 2, Align.center);
        addActor(bg);


        Image icon = new Image(TexUtils.getTexture(AssetCommon.gfx_cog));
        icon.setPosition(70f, getHeight() / 2, Align.center);
        // The touch area is given the footer's full size rather than the icon's size.
        icon.addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                SoundPlayerCommon.play(AssetCommon.mfx_click);
                Ref.dialogsStage.show(Dialog.SETTINGS);
            }
        });
        addActor(icon);

        icon = new Image(TexUtils.getTexture(AssetCommon.gfx_cart));
        icon.setPosition(getWidth() - 70f, getHeight() / 2, Align.center);
        icon.addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                SoundPlayerCommon.play(AssetCommon.mfx_click);
                Ref.dialogsStage.show(Dialog.SHOP);
            }

        });
        addActor(icon);

        Group icoGroup = new Group();
        icoGroup.setSize(180, 100);
        // With Align.right, this group's right edge sits 5 px left of the centre. The second group
        // uses Align.left at 5 px right of the centre, so the two 180 px groups leave a 10 px gap
        // between them.
        icoGroup.setPosition(getWidth() / 2 - 5, getHeight() / 2, Align.right);

        // debug background, not added to the group
        icon = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        icon.setColor(Color.RED);
        icon.getColor().a = .3f;
        icon.setFillParent(true);

        // The icon variable is reassigned, so the debug image above is dropped without being added
        // anywhere.
        icon = new Image(TexUtils.getTexture(AssetCommon.gfx_coin_small));
        icon.setPosition(icoGroup.getWidth() / 2, icoGroup.getHeight() - 15, Align.top);
        icoGroup.addActor(icon);

        BitmapText btn = new BitmapText(AssetCommon.fnt_lilita_22) {
            @Override
            public void act(float delta) {
                // The text is rebuilt on every frame, so the countdown ticks without timers and
                // switches to "offline" as soon as server time is not loaded.
                if (ServerTime.isLoaded()) {
                    // The seconds value is turned into milliseconds and clamped at 0, so an
                    // overdue reward shows zero instead of a negative time. For example, -5 s
                    // gives -5000 ms, which is clamped to 0.
                    setText("" + DateUtils.formatAbsoluteMMSS(MathUtils.clamp(DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long.MAX_VALUE)));
                } else {
                    setText("offline");
                }
                super.act(delta);
            }
        };
        btn.setAlign(Align.center);
        // The label is centred horizontally under the icon, 32 px below the icon's bottom edge.
        btn.setPosition(icon.getX(Align.center), icon.getY(Align.bottom) - 32, Align.center);
        icoGroup.addActor(btn);
        // The listener covers the whole 180x100 group, so a tap on the icon, the label or the
        // empty space all open the dialog.
        icoGroup.addListener(new TouchUpListener(icoGroup.getWidth(), icoGroup.getHeight()) {
            @Override
            public void touchUpAction() {
                Ref.dialogsStage.show(Dialog.FREE_COINS);
            }
        });

        addActor(icoGroup);

        icoGroup = new Group();
        icoGroup.setSize(180, 100);
        icoGroup.setPosition(getWidth() / 2 + 5, getHeight() / 2, Align.left);

        // debug background, not added to the group
        icon = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        icon.setColor(Color.RED);
        icon.getColor().a = .3f;
        icon.setFillParent(true);

        icon = new Image(TexUtils.getTexture(AssetCommon.gfx_wheel_small));
        icon.setPosition(icoGroup.getWidth() / 2, icoGroup.getHeight() - 15, Align.top);
        icoGroup.addActor(icon);

        btn = new BitmapText(AssetCommon.fnt_lilita_22) {
            @Override
            public void act(float delta) {
                if (ServerTime.isLoaded()) {
                    // The value from getTimeToWheel is passed to formatHHMMSS without conversion,
                    // unlike the millisecond conversion used for free coins.
                    setText(DateUtils.formatHHMMSS(DataCommon.data.getTimeToWheel()));
                } else {
                    setText("offline");
                }
                super.act(delta);
            }
        };
        btn.setAlign(Align.center);
        btn.setPosition(icon.getX(Align.center), icon.getY(Align.bottom) - 32, Align.center);
        icoGroup.addActor(btn);
        icoGroup.addListener(new TouchUpListener(icoGroup.getWidth(), icoGroup.getHeight()) {
            @Override
            public void touchUpAction() {
                Ref.dialogsStage.show(Dialog.LUCKY_WHEEL);
            }
        });

        addActor(icoGroup);
    }
}
