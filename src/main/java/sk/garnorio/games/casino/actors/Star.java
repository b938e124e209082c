/*
 * A rotating star made of c translucent bars that cross at the group's origin. act turns the whole
 * group by speed degrees per second. The shorter constructors default to alpha 0.3 and white.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class Star extends Group {


    public Star(int c, int width, int height, int speed) {
        this(c, width, height, speed, 0.3f, Color.WHITE);
    }

    public Star(int c, int width, int height, int speed, float alpha) {
        this(c, width, height, speed, alpha, Color.WHITE);
    }

    public Star(int c, int width, int height, int speed, float alpha, Color color) {
        this.speed = speed;

        this.setOrigin(Align.center);
        // Integer division sets the step between bars. Because a bar looks the same after a half
        // turn, c bars give 2c evenly spaced points. For example, c = 4 gives 45 degrees. The
        // division truncates, so c = 7 gives 25 degrees.
        float a = 360 / (c * 2);
        for (int i = 0; i < c; i++) {
            Image img = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
            img.setSize(width, height);
            // Every bar is centred on (0, 0). The group has no size, so its centre origin is also
            // (0, 0), and the star spins around the point where the bars cross.
            img.setPosition(0, 0, Align.center);
            img.setOrigin(Align.center);
            img.setRotation(i * a);
            img.setColor(color);
            img.getColor().a = alpha;
            addActor(img);
        }
    }

    int speed;


    @Override
    public void act(float delta) {
        // Rotation grows by speed times delta, for example 90 gives a quarter turn per second. A
        // negative speed spins the other way.
        setRotation(getRotation() + (speed * delta));
        super.act(delta);
    }

}
