/*
 * An actor with only a height, used as vertical spacing between stacked actors.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Gap extends Actor {
    public Gap(float height) {
        this.setHeight(height);
    }
}
