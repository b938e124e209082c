/*
 * Spawns small star sprites at random spots along a strip of the title; each star spins, pops in,
 * shrinks while fading out and then removes itself. Each star schedules the next one after a
 * random delay, so startAnimation begins a self-sustaining chain in which stars can overlap, and
 * stopAnimation ends it.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.title;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.Point;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Rand;

public class TitleStars extends AGGroup {

    /**
     * Star centers relative to this group, which sits at (153, 1301).
     */
    private Point[] pos = new Point[] {
            new Point(0, 5),
            new Point(40, 5),
            new Point(81, 5),
            new Point(112, 5),
            new Point(127, 5),
            new Point(181, 5),
            new Point(199, 5),
            new Point(246, 0),
            new Point(288, 5),
            new Point(328, 5),
            new Point(368, 5),
            new Point(397, 3),
            new Point(424, 5),
            new Point(439, 5),
    };

    public TitleStars() {
        setPosition(153, 1301);
    }

    public void startAnimation() {
        // A uniform pick among the 14 points, so the same spot can come up twice in a row.
        int idx = Rand.random.nextInt(pos.length);
        startStar(pos[idx].getX(), pos[idx].getY());
    }

    public void stopAnimation() {
        clearActions();
        // The chain runs on the stars, so they go too.
        clearChildren();
    }

    private void startStar(float posX, float posY) {
        final AGSprite star = new AGSprite(AssetFPII.gfx_mini_star);
        star.setPosition(posX, posY, Align.center);
        // A centered origin makes scaling and rotation happen around the star's middle; the star
        // starts at scale 0, transparent, at a random angle.
        star.setOrigin(Align.center);
        star.setScale(0);
        star.addAction(Actions.alpha(0));
        star.rotateBy(Rand.random.nextFloat() * 360f);
        addActor(star);

        // One full turn over 5 to 15 s. The parallel waits for its longest branch, so the faded
        // star stays in the group until this turn ends and is removed only then.
        RotateByAction rba = Actions.rotateBy(360, Rand.random.nextFloat() * 10f + 5f);
        ScaleToAction a1 = Actions.scaleTo(1f, 1f, 0.2f);
        ScaleToAction a2 = Actions.scaleTo(0.2f, 0.2f, 2f);
        AlphaAction aa1 = Actions.fadeIn(0.2f);
        AlphaAction aa2 = Actions.fadeOut(2f);
        // after a random delay the next star is spawned; the star is removed once all its actions end
        star.addAction(Actions.sequence(Actions.parallel(rba,
                Actions.sequence(Actions.parallel(a1, aa1), Actions.parallel(a2, aa2)),
                Actions.sequence(Actions.delay(Rand.random.nextFloat() * 2.9f + 0.1f),
                        Actions.run(new Runnable() {
                            // Fires 0.1 to 3 s after the spawn, while this star's 2.2 s pop and
                            // fade may still be running.
                            @Override public void run() { startAnimation(); }
                        }),
                        Actions.run(new Runnable() {
                            @Override public void run() {
                            }
                        }))), Actions.removeActor()));
    }
}
