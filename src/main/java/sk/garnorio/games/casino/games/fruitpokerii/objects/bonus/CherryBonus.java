/*
 * Cherry bonus panel: a yellow coin counter plus a 2-by-10 grid of bulbs, each slot holding an off
 * bulb with an on bulb stacked at the same center. drawByData reads the shared DataFPII state to
 * show the sum and light the first cherryBonusCount on bulbs, while drawByDataSumOnly refreshes
 * just the sum.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.bonus;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;

public class CherryBonus extends AGGroup {

    public BitmapText bonus;
    public AGSprite[] bulbsOff;
    public AGSprite[] bulbsOn;

    public CherryBonus(int x, int y) {
        bonus = BitmapText.builder.getCoinsYellow(0);
        bulbsOff = new AGSprite[20];
        bulbsOn = new AGSprite[20];

        setSize(260, 173);
        setPosition(x, y);

        bonus.setPosition(getWidth() - 6, -1);
        addActor(bonus);

        // i runs 0 to 19 across both rows, so indices 0 to 9 are the top row at y 155 and 10 to 19
        // the row below at y 131.
        int i = 0;

        for (int j = 0; j < 2; j++) {
            for (int k = 0; k < 10; k++) {
                AGSprite bulbOff = new AGSprite(AssetFPII.gfx_bonus_bulb_off);
                // Bulb centers are 24 px apart: k = 9 gives x = 23 + 216 = 239.
                float posX = 23 + k * 24;
                float posY = 155 - j * 24;
                bulbOff.setPosition(posX, posY, Align.center);
                bulbOff.setOrigin(Align.center);
                bulbOff.saveOriginalPosition();
                addActor(bulbOff);
                bulbsOff[i] = bulbOff;

                AGSprite bulbOn = new AGSprite(AssetFPII.gfx_bonus_bulb_on);
                bulbOn.setPosition(posX, posY, Align.center);
                bulbOn.setOrigin(Align.center);
                // Saving the position lets drawByData reset the bulb with setPositionAsOriginal.
                bulbOn.saveOriginalPosition();
                bulbOn.invisible();
                addActor(bulbOn);
                bulbsOn[i] = bulbOn;

                i++;
            }
        }

        drawByData();
    }

    public void drawByData() {
        drawByDataSumOnly();

        for (int j = 0; j < bulbsOn.length; j++) {
            bulbsOn[j].setPositionAsOriginal();

            // For example a cherryBonusCount of 3 lights indices 0 to 2; 20 or more lights all
            // bulbs, 0 or less lights none.
            if (j < DataFPII.data.cherryBonusCount) {
                bulbsOn[j].visible();
            } else {
                bulbsOn[j].invisible();
            }
        }
    }

    public void drawByDataSumOnly() {
        // A sum of zero or less hides the counter instead of showing 0.
        if (DataFPII.data.cherryBonusSum > 0) {
            bonus.setVisible(true);
            bonus.setNumberFormated(DataFPII.data.cherryBonusSum);

        } else {
            bonus.setVisible(false);
        }
    }

}
