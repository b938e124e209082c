/*
 * Scene2d group whose visible() and invisible() just switch its visibility flag on and off.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects;

import com.badlogic.gdx.scenes.scene2d.Group;

public class AGGroup extends Group {

    public void visible() {
        setVisible(true);
    }

    public void invisible() {
        setVisible(false);
    }

}
