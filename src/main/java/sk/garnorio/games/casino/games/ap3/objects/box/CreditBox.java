/*
 * Shows the player's credit and, while credit is exhausted, swaps the number for a blinking red
 * background. startNoCreditAnimation hides the number and starts an endless texture swap;
 * stopNoCreditAnimation clears every action on the group and restores the number. drawByData must
 * be called to refresh the value after credit changes.
 */
package sk.garnorio.games.casino.games.ap3.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;

public class CreditBox extends AGGroup {

    private BitmapText credit = BitmapText.builder.getBigYellow(0L);
    /**
     * The red background is placed 3 units left of and below the group origin and stays hidden
     * until the no-credit animation starts.
     */
    private AGSprite redBg = new AGSprite(AssetAP3.gfx_credit_red_bg);

    public CreditBox(int x, int y) {

        setSize(442f, 60f);
        setPosition(x, y);

        redBg.setPosition(-3f, -3f);
        redBg.invisible();
        addActor(redBg);

        credit.setPosition(getWidth() - 9f, 11f);
        addActor(credit);

        drawByData();
    }

    public void drawByData() {
        credit.setNumberFormated(DataCommon.data.credit);
    }

    /**
     * Wrapped as run actions so the texture swaps can be timed inside an action sequence.
     */
    private Action toDark() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                redBg.setTexture(AssetAP3.gfx_credit_red_bg_2);
            }
        });
    }

    private Action toLight() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                redBg.setTexture(AssetAP3.gfx_credit_red_bg);
            }
        });
    }

    public void startNoCreditAnimation() {
        redBg.visible();
        credit.setVisible(false);
        // Each cycle shows the dark texture for 0.5 s and the light one for 0.2 s. The texture
        // switch is instant, and the parallel delay sets how long it stays.
        addAction(Actions.forever(
                Actions.sequence(
                        Actions.parallel(toDark(), Actions.delay(0.5f)),
                        Actions.parallel(toLight(), Actions.delay(0.2f))
                )
        ));
    }

    public void stopNoCreditAnimation() {
        // This also removes any other action running on this group, not just the blink loop.
        clearActions();
        redBg.invisible();
        credit.setVisible(true);
    }
}
