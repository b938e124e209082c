/*
 * Shows the medium coin texture over three Star actors, with the same star arguments as CoinBig.
 * The stars are added before the coin so the coin covers them. The group's size is the texture's
 * size, and every star is placed at its midpoint.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class CoinMedium extends Group {

    public CoinMedium() {
        Image coin = new Image(TexUtils.getTexture(AssetCommon.gfx_coin_medium));
        setSize(coin.getWidth(), coin.getHeight());

        // Truncated to an int: a 50-pixel coin passes 75, and the next two stars get 65 and 70.
        Star star1 = new Star(3, 3, (int) (coin.getWidth()*1.5f), 10, 0.4f, Color.YELLOW);
        star1.setPosition(getWidth() / 2, getHeight() / 2);
        addActor(star1);

        Star star2 = new Star(5, 4, (int) (coin.getWidth()*1.3f), -5, 0.4f, Color.YELLOW);
        star2.setPosition(getWidth() / 2, getHeight() / 2);
        addActor(star2);

        Star star3 = new Star(8, 1, (int) (coin.getWidth()*1.4f), 5, 0.6f, Color.YELLOW);
        star3.setPosition(getWidth() / 2, getHeight() / 2);
        addActor(star3);

        coin.setPosition(0, 0);
        // The coin pivots around its middle if it is later scaled or rotated.
        coin.setOrigin(Align.center);

        addActor(coin);
    }

}
