package sk.garnorio.games.casino.games.fruitpokerii.objects.bg;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;

/**
 * Full-screen layer, hidden at start. Disabled touch keeps it from catching input.
 */
public class ToastHolder extends AGGroup {

    public ToastHolder() {
        setSize(750, 1334);
        setPosition(0, 0);
        invisible();
        setTouchable(Touchable.disabled);
    }

}
