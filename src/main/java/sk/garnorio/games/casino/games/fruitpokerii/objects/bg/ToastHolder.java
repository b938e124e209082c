/*
 * Screen-sized group at the origin that starts invisible and has touch disabled, so content placed
 * in it never takes input from actors beneath.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.bg;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.utils.C;

public class ToastHolder extends AGGroup {

    public ToastHolder() {
        setSize(C.GAME_WIDTH, C.GAME_HEIGHT);
        setPosition(0, 0);
        invisible();
        setTouchable(Touchable.disabled);
    }

}
