/*
 * Credit display that shows DataCommon.data.credit whenever drawByData is called, plus a no-credit
 * state that hides the number and blinks a red background. startNoCreditAnimation runs an endless
 * action loop on the group that swaps the red texture, and stopNoCreditAnimation clears the
 * group's actions and brings the number back.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;

public class CreditBox extends AGGroup {

    private BitmapText credit;

    private AGSprite redBg;

    public CreditBox(int x, int y) {
        credit = BitmapText.builder.getCoinsYellow(0);

        redBg = new AGSprite(AssetFPII.gfx_credit_red_bg);

        setSize(442, 60);
        setPosition(x, y);

        // Placed 3 px left and down, and added before the label so it draws beneath the number.
        redBg.setPosition(-3, -3);
        redBg.invisible();
        addActor(redBg);

        credit.setPosition(getWidth() - 8, 4);
        addActor(credit);

        drawByData();
    }

    public void drawByData() {
        credit.setNumberFormated(DataCommon.data.credit);
    }

    /**
     * The texture swaps are wrapped as run actions so they can be timed inside the blink sequence.
     */
    private Action toDark() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                redBg.setTexture(AssetFPII.gfx_credit_red_bg_2);
            }
        });
    }

    private Action toLight() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                redBg.setTexture(AssetFPII.gfx_credit_red_bg);
            }
        });
    }

    public void startNoCreditAnimation() {
        redBg.visible();
        credit.setVisible(false);

        // Each cycle shows the dark texture for 0.5 s, then the light one for 0.2 s, repeating
        // until actions are cleared; calling start twice adds a second loop.
        addAction(
                Actions.forever(
                        Actions.sequence(
                                Actions.parallel(toDark(), Actions.delay(.5f)),
                                Actions.parallel(toLight(), Actions.delay(.2f))
                        )
                )
        );
    }

    public void stopNoCreditAnimation() {
        // clearActions removes every action on this group, not only the blink loop.
        clearActions();
        redBg.invisible();
        credit.setVisible(true);
    }

}
