/*
 * Adds visible() and invisible() shorthands to a scene2d Group that only toggle its visibility
 * flag.
 */
package sk.garnorio.games.casino.games.ap4.objects;

import com.badlogic.gdx.scenes.scene2d.Group;

public class AGGroup extends Group {
    public void visible(){
        this.setVisible(true);
    }
    public void invisible(){
        this.setVisible(false);
    }
}
