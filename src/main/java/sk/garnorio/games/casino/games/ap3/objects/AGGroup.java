/*
 * Scene2d group with shorthand methods that show or hide it, and with it all its children.
 */
package sk.garnorio.games.casino.games.ap3.objects;

import com.badlogic.gdx.scenes.scene2d.Group;

public class AGGroup extends Group{

    public void visible(){
        this.setVisible(true);
    }

    public void invisible(){
        this.setVisible(false);
    }

}
