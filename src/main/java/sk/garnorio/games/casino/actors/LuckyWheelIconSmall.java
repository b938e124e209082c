/*
 * A small lucky-wheel icon that keeps spinning. A fixed pointer, made of two coloured rectangles,
 * sits at the top. The group takes the wheel texture's size, so callers can place it by the
 * wheel's bounds.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class LuckyWheelIconSmall extends Group {

    public LuckyWheelIconSmall() {

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_wheel_small));
        setSize(bg.getWidth(), bg.getHeight());
        bg.setPosition(0, 0);
        bg.setOrigin(Align.center);
        // -1440 degrees over 5 s is four turns in the negative direction per cycle. Fade easing
        // slows each cycle at its start and end, and forever repeats it endlessly.
        bg.addAction(Actions.forever(Actions.rotateBy(-1440, 5, Interpolation.fade)));
        addActor(bg);


        // The pointer is a black 6x12 bar with its top 2 px above the wheel. A purple 2x8 bar
        // inside it, with its top at the wheel's top, leaves a black outline around it.
        bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(Color.BLACK);
        bg.setSize(6, 12);
        bg.setPosition(getWidth() / 2, getHeight() + 2, Align.top);
        addActor(bg);
        bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(Color.PURPLE);
        bg.setSize(2, 8);
        bg.setPosition(getWidth() / 2, getHeight() + 0, Align.top);
        addActor(bg);
    }
}
