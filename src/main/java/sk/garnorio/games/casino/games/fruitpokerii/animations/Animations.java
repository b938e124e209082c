/*
 * Spawns a stream of coloured arrow sprites that slide to the right and fade out.
 * startWinArrowsAnimation returns a looping action that creates one sprite at (x, y) in parent,
 * attaches its motion from getActions, and then waits speed seconds. Because each sprite ends its
 * own sequence with removeActor, the parent does not build up finished arrows while the loop runs.
 */
package sk.garnorio.games.casino.games.fruitpokerii.animations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;

public class Animations {

    private static int WIN_ARROW_WIDTH = 18;

    /**
     * Moves the sprite maxIndex steps of WIN_ARROW_WIDTH pixels, each step taking speed seconds,
     * then makes one double-length move while fading over speed*2 seconds. Example: speed 0.1 and
     * maxIndex 3 give 54 px over 0.3 s, then 36 px while fading over 0.2 s, then removal.
     */
    private static Action getActions(float speed, int maxIndex) {
        int distance = WIN_ARROW_WIDTH;

        MoveByAction moveByAction = Actions.moveBy(distance * 2, 0, speed * 2);
        AlphaAction alphaAction = Actions.fadeOut(speed * 2);

        SequenceAction sequenceAction = Actions.sequence();
        for (int i = 0; i < maxIndex; i++) {
            sequenceAction.addAction(Actions.moveBy(distance, 0, speed));
        }

        sequenceAction.addAction(Actions.parallel(moveByAction, alphaAction));
        sequenceAction.addAction(Actions.removeActor());

        return sequenceAction;
    }

    /**
     * The returned forever action does nothing until the caller adds it to an actor, and it keeps
     * spawning arrows until that action is removed.
     */
    public static Action startWinArrowsAnimation(final Group parent, final int x, final int y, final float speed,
                                                 final int maxIndex, final Color color) {



        Action action =
                Actions.forever(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                AGSprite sprite = new AGSprite(AssetFPII.gfx_win_arrow);
                                sprite.setColor(color);
                                sprite.setPosition(x, y);
                                parent.addActor(sprite);
                                sprite.addAction(getActions(speed, maxIndex));

                            }
                        }),
                        Actions.delay(speed)));


        return action;
    }
}
