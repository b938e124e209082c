/*
 * Home-screen box that shows the wallet balance beside a coin icon, centred horizontally above the
 * world centre. Two white-pixel images make a half-transparent black border and a coloured fill
 * behind the icon and the right-aligned text. The text and the icon are laid out again only when
 * the balance changes.
 */
package sk.garnorio.games.casino.screens.home;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class Wallet extends Group {
    private BitmapText text;
    Image coinSmall;
    /**
     * Starts at -1, so the first act call lays out the text for any non-negative balance.
     */
    private long lastWalletSum = -1;

    public Wallet() {
        setSize(400, 82);
        setPosition(Vars.WORLD_CENTER.x, Vars.WORLD_CENTER.y + 226 + 40, Align.center);

        Image gfx_white_pixel_1 = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        gfx_white_pixel_1.setSize(getWidth() + 10, getHeight() + 10);
        // Centred on the group and 10 units larger in each dimension, this image shows 5 units of
        // border on every side. It is added before the fill, so it is drawn beneath it.
        gfx_white_pixel_1.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        gfx_white_pixel_1.setColor(Color.BLACK);
        gfx_white_pixel_1.getColor().a = 0.5f;
        addActor(gfx_white_pixel_1);

        Image gfx_white_pixel_2 = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        gfx_white_pixel_2.setFillParent(true);
        gfx_white_pixel_2.setColor(Colors.WALLET_BG);
        addActor(gfx_white_pixel_2);

        coinSmall = new Image(TexUtils.getTexture(AssetCommon.gfx_coin_small));
        addActor(coinSmall);

        text = new BitmapText(AssetCommon.fnt_lilita_36);
        text.setColor(Colors.ALMOST_WHITE);
        text.setAlign(Align.right);
        addActor(text);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (lastWalletSum != DataCommon.data.getWallet()) {
            lastWalletSum = DataCommon.data.getWallet();
            text.setText(NumberUtils.formatNumber(DataCommon.data.getWallet()));

            // The icon, a 10-unit gap and the text are centred as one block, then both are shifted
            // 10 units left. For example, text 200 wide and an icon 40 wide in this 400-wide box
            // give totalWidth 250, an icon left edge at 65 and a text right edge at 315.
            float totalWidth = (text.getWidthCalculated() + 10 + coinSmall.getWidth());
            coinSmall.setPosition(getWidth() / 2 - totalWidth / 2 - 10, 37, Align.left);
            text.setPosition(getWidth() / 2 + totalWidth / 2 - 10, 18, Align.right);
        }
    }
}
