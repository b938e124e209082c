/*
 * A scene2d Stage that only forwards its viewport to the base constructor and adds no behaviour of
 * its own.
 */
package sk.garnorio.games.casino.toast;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ToastStage extends Stage {
    public ToastStage(Viewport viewport) {
        super(viewport);
    }
}
