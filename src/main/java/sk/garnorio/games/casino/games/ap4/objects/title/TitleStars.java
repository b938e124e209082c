/*
 * Twinkles small stars at random spots along a strip of the title. startAnimation spawns one star,
 * and after a random delay each star spawns the next, so the stream keeps itself going until
 * stopAnimation removes the stars and the spawns they still hold. Each extra call to
 * startAnimation adds one more chain.
 */
package sk.garnorio.games.casino.games.ap4.objects.title;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.Point;
import sk.garnorio.games.casino.games.ap4.utils.Rand;

public class TitleStars extends AGGroup {

    /**
     * Twelve candidate star centres, all at y 5, relative to the group's own position.
     */
    private Point[] pos;

    public TitleStars() {
        super();

        pos = new Point[] {
                new Point( 32,5),
                new Point( 79,5),
                new Point(109,5),
                new Point(144,5),
                new Point(181,5),
                new Point(199,5),
                new Point(266,5),
                new Point(283,5),
                new Point(333,5),
                new Point(357,5),
                new Point(392,5),
                new Point(422,5)
        };

        setPosition(153, 1312);
    }

    public void startAnimation() {
        // The same slot may be picked twice in a row.
        int rndPos = Rand.random.nextInt(pos.length);
        startStar(pos[rndPos].getX(), pos[rndPos].getY());
    }

    public void stopAnimation() {
        // The chain runs on the stars' own actions, so the stars go too.
        clearActions();
        clearChildren();
    }

    private void startStar(float x, float y) {
        AGSprite s = new AGSprite(AssetAP4.gfx_mini_star);
        s.setPosition(x, y, Align.center);
        s.setOrigin(Align.center);
        // Starts at scale 0 and alpha 0 so nothing shows before the pop-in. The alpha is set by an
        // action, so it takes effect on the star's first act.
        s.setScale(0);
        s.addAction(Actions.alpha(0));
        // A random start angle from 0 to 360 degrees keeps the stars from all looking alike.
        s.rotateBy(Rand.random.nextFloat() * 360);
        addActor(s);

        // One full turn over 5 to 15 s. This is the longest branch, so it decides when the star is
        // removed, well after the star has faded.
        RotateByAction r = Actions.rotateBy(360, Rand.random.nextFloat() * 10 + 5);
        ScaleToAction s1 = Actions.scaleTo(1, 1, 0.2f);
        ScaleToAction s2 = Actions.scaleTo(0.2f, 0.2f, 2);
        AlphaAction a1 = Actions.fadeIn(0.2f);
        AlphaAction a2 = Actions.fadeOut(2f);

        // The star pops in over 0.2 s, then shrinks and fades over 2 s, 2.2 s in total. It is removed
        // once all its actions end.
        s.addAction(Actions.sequence(Actions.parallel(
                r,
                Actions.sequence(Actions.parallel(s1, a1), Actions.parallel(s2, a2)),
                Actions.sequence(
                        Actions.delay(2.9f * Rand.random.nextFloat() + 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The delay before this runs is 0.1 to 3.0 s, so the next star can
                                // appear while this one is still visible.
                                startAnimation();
                            }
                        }),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {

                            }
                        })
                )
        ), Actions.removeActor()));
    }
}
