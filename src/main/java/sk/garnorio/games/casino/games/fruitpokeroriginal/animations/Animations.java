/*
 * Builds a scene2d action chain that slides an actor right in fixed-width steps, then slides it
 * further while fading it out, and finally removes it from the stage.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.animations;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Animations {

    private static int WIN_ARROW_WIDTH = 18;

    /**
     * With steps 3 the actor moves 3×18=54 px, then 36 px more while fading, for 90 px in all over
     * 5×delay.
     */
    private static Action getActions(float delay, int steps) {
        MoveByAction moveAction = Actions.moveBy(WIN_ARROW_WIDTH * 2, 0, delay * 2);
        AlphaAction alphaAction = Actions.fadeOut(delay * 2);

        SequenceAction sequenceAction = Actions.sequence();
        for (int i=0; i<steps; i++)
            sequenceAction.addAction(Actions.moveBy(WIN_ARROW_WIDTH, 0, delay));

        sequenceAction.addAction(Actions.parallel(moveAction, alphaAction));
        sequenceAction.addAction(Actions.removeActor());

        return sequenceAction;
    }

}
