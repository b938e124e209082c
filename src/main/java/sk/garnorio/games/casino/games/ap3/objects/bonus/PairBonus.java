/*
 * Shows the high-pair bonus panel: a title, the accumulated bonus sum and a row of 18 bulbs that
 * light up according to the shared game data. Each slot stacks an "on" bulb sprite over an "off"
 * one. drawByData shows exactly the first bonusCount "on" bulbs, and drawByDataSumOnly refreshes
 * just the number. The bulb arrays are public, so other code can animate bulbs and then rely on
 * drawByData to put them back.
 */
package sk.garnorio.games.casino.games.ap3.objects.bonus;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;

public class PairBonus extends AGGroup {

    public BitmapText title;
    public BitmapText bonus;

    public AGSprite[] bulbsOff;
    public AGSprite[] bulbsOn;

    private AGSprite winbg;
    private BitmapText winLabel;
    private BitmapText winSum;

    public PairBonus(int x, int y) {

        title = BitmapText.builder.getBonus("HIGH PAIR BONUS");
        bonus = BitmapText.builder.getBonus("0");
        // Both arrays always hold 18 slots, and the loop below fills every index, so callers may
        // index 0 to 17 without null checks.
        bulbsOff = new AGSprite[18];
        bulbsOn = new AGSprite[18];

        setSize(538f, 173f);
        setPosition(x, y);

        title.setPosition(5f, 21f);
        title.align(Align.bottomLeft);
        addActor(title);

        bonus.setPosition(getWidth(), 21f);
        bonus.align(Align.bottomRight);
        addActor(bonus);


        for(int i = 0; i < 18; i ++) {
            AGSprite bulb = new AGSprite(AssetAP3.gfx_bonus_bulb_off);
            // Bulb centres run from x = 16 in steps of 30, so the last bulb (i = 17) sits at 526,
            // inside the 538-wide panel.
            bulb.setPosition(16 + i*30, 5, Align.center);
            bulb.setOrigin(Align.center);
            // The saved position is what drawByData restores, so a bulb that has been moved by an
            // animation snaps back on redraw.
            bulb.saveOriginalPosition();
            addActor(bulb);
            bulbsOff[i] = bulb;

            AGSprite bulbOn = new AGSprite(AssetAP3.gfx_bonus_bulb_on);
            bulbOn.setPosition(16 + i*30, 5, Align.center);
            bulbOn.setOrigin(Align.center);
            bulbOn.saveOriginalPosition();
            // On-bulbs start hidden, and each one is added after its off-bulb so it draws on top
            // of it in the same spot.
            bulbOn.invisible();
            addActor(bulbOn);
            bulbsOn[i] = bulbOn;
        }

        drawByData();
    }

    public void drawByData() {
        drawByDataSumOnly();

        // Lights the first bonusCount bulbs and hides the rest. With bonusCount = 3, indices 0 to
        // 2 show; any count of 18 or more lights them all, and zero or less lights none.
        for(int i = 0; i < bulbsOn.length; i ++) {
            bulbsOn[i].setPositionAsOriginal();
            if(i < DataAP3.data.bonusCount) {
                // A zero-length fade-in restores full alpha once the action runs, so a bulb faded
                // out earlier does not stay transparent.
                bulbsOn[i].addAction(Actions.fadeIn(0));
                bulbsOn[i].visible();
            } else {
                bulbsOn[i].invisible();
            }
        }
    }

    public void drawByDataSumOnly() {
        // The number is hidden rather than showing "0" when the sum is zero or negative.
        if(DataAP3.data.bonusSum > 0) {
            bonus.setVisible(true);
            bonus.setNumberFormated(DataAP3.data.bonusSum);
        } else {
            bonus.setVisible(false);
        }

    }
}
