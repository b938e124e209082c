/*
 * A scrollable column that stacks game tiles and Gap spacers from top to bottom, each centred
 * horizontally. The overridden addActor grows the group's height by each child's height while it
 * adds them. recalculateHeight then flips the recorded positions into y coordinates. That flip
 * must run once, after the last add, because the total height is only known then.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Iterator;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class HomeScreenDragable extends DragableGroup {

    public HomeScreenDragable() {
        super();
        setWidth(Vars.WORLD_WIDTH);

        refresh();
    }

    private void refresh() {
        clearChildren();
        // Children and height are reset here, so a repeated call rebuilds the column from empty
        // instead of stacking below the old one.
        setHeight(0);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(Color.CYAN);

        addActor(new Gap(100));
        addActor(new GameBox(Machine.AMERICAN_POKER_90));
        addActor(new Gap(30));
        addActor(new GameBox(Machine.FRUIT_POKER_ORIGINAL));
        addActor(new Gap(30));
        addActor(new GameBox(Machine.AMERICAN_POKER_3));
        addActor(new Gap(30));
        addActor(new GameBox(Machine.FRUIT_POKER_II));
        addActor(new Gap(30));
        addActor(new GameBox(Machine.AMERICAN_POKER_4));
        addActor(new Gap(60));
        addActor(new GameBoxOtherGamesTitle());
        addActor(new Gap(30));
        addActor(new GameBoxSolitaire());
        addActor(new Gap(30));
        addActor(new GameBoxMergePoker());
        addActor(new Gap(30));

        recalculateHeight();

        bg.setSize(getWidth() - 20, getHeight() - 20);
        bg.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }

    @Override
    public void addActor(Actor actor) {
        // While the column is being built, each actor's top is set to the running height. That
        // value is really the distance from the top of the column, and it is converted to a real y
        // position later.
        actor.setY(getHeight(), Align.top);
        actor.setX(getWidth() / 2, Align.center);

        setHeight(getHeight() + actor.getHeight());

        super.addActor(actor);
    }

    /**
     * Each child's stored top t becomes height - t. For example, with Gap(100) then Gap(30), the
     * recorded tops are 0 and 100 and the height is 130. After the flip the tops are 130 and 30,
     * so the second gap spans 0 to 30, directly under the first.
     */
    private void recalculateHeight() {
        Iterator i = getChildren().iterator();
        while (i.hasNext()) {
            Actor a = (Actor) i.next();
            a.setY(getHeight() - a.getY(Align.top), Align.top);
        }
    }
}
