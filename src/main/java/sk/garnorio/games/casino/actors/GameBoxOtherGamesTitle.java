/*
 * Builds an 80-high header tile without the title strip and adds a large centered caption in light
 * cyan. With emptyHead set to true, the base class draws no text, so the caption is added here
 * instead.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;

public class GameBoxOtherGamesTitle extends GameBoxAbstract {

    public GameBoxOtherGamesTitle() {
        init("OTHER GAMES FROM OUR STUDIO", true);

        BitmapText bitmapText = new BitmapText(AssetCommon.fnt_lilita_40_stroke);
        bitmapText.setColor(new Color(127f/255f, 1, 1, 1));
        bitmapText.setText("OTHER GAMES FROM OUR STUDIO");
        // Centered 24 pixels below the middle, at y 16 in the 80-high tile.
        bitmapText.setPosition(getWidth() / 2, getHeight() / 2 - 24, Align.center);
        addActor(bitmapText);

    }

}
