/*
 * One 620 by 100 row in a list of bet levels, tied to the bet at betsArray[index + 8]. Each frame
 * while visible, setState compares maxBetCurrentIndex with index to choose CLAIMED, ACTUAL, NEXT
 * or WAIT, hides every child, then shows the matching subset. Each text comes in two layers: a
 * stroke-font layer coloured green or red for the claimed and current rows, and a dimmed black
 * layer for later rows. The Date field is reused on every update to format durations.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Date;

import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.BetProgressState;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.TexUtils;

class BetProgressRow extends Group {
    Date interval = new Date();
    int index;
    float text2alpha = 0.7f;

    /**
     * Filled in the constructor with oranges whose green channel falls by 10 per entry: 234/255 at
     * i=0 down to 144/255 at i=9.
     */
    Color[] colors = new Color[10];

    BitmapText day1;
    BitmapText day2;
    BitmapText bet1;
    BitmapText bet2;
    BitmapText rightText1;
    BitmapText rightText2;

    Image check;

    BetProgressClaimButton button;

    public BetProgressRow(int index, float x, float y) {
        this.index = index;

        setSize(620, 100);
        setPosition(x, y);

        for (int i = 0; i < colors.length; i++) {
            colors[i] = new Color(1f, (234f - (i*10))/255f, 1f/255f, 1f);
        }

        day1 = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
        day1.setText(index + ". Level");
        day1.setAlign(Align.left);
        day1.setColor(Color.GREEN);
        // With a height of 100 this works out to y = 30 for every text in the row.
        day1.setPosition(30, getHeight() - 100 +30);
        addActor(day1);

        day2 = new BitmapText(AssetCommon.fnt_lilita_36);
        day2.setText(index + ". Level");
        day2.setAlign(Align.left);
        day2.setColor(Color.BLACK);
        day2.getColor().a = text2alpha;
        day2.setPosition(30, getHeight() - 100 +30);
        addActor(day2);

        bet1 = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
        // the row shows the bet unlocked when its level is claimed
        long bet = DataCommon.data.betsArray[index + 8];
        bet1.setText(NumberUtils.formatNumber(bet));
        bet1.setAlign(Align.left);
        bet1.setPosition(200, getHeight() - 100 +30);
        addActor(bet1);

        bet2 = new BitmapText(AssetCommon.fnt_lilita_36);
        bet2.setText(NumberUtils.formatNumber(bet));
        bet2.setAlign(Align.left);
        bet2.setPosition(200, getHeight() - 100 +30);
        bet2.setColor(Color.BLACK);
        bet2.getColor().a = text2alpha;
        addActor(bet2);

        rightText1 = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
        rightText1.setText("00:00:00");
        rightText1.setAlign(Align.center);
        // The text is centre-aligned, so subtracting half its width puts its right edge 20 from
        // the row's right side.
        rightText1.setPosition(getWidth() - 20 - rightText1.getWidthCalculated()/2.0f, getHeight() - 100 +30);
        addActor(rightText1);

        rightText2 = new BitmapText(AssetCommon.fnt_lilita_36);
        rightText2.setText("00:00:00");
        rightText2.setAlign(Align.center);
        rightText2.setPosition(getWidth() - 22 - rightText2.getWidthCalculated()/2.0f, getHeight() - 100 +30);
        rightText2.setColor(Color.BLACK);
        rightText2.getColor().a = text2alpha;
        addActor(rightText2);

        check = new Image(TexUtils.getTexture(AssetCommon.gfx_check));
        check.setPosition(getWidth() - 68, getHeight()/2f, Align.right);
        addActor(check);

        button = new BetProgressClaimButton();
        button.setPosition(getWidth() - 20, getHeight()/2f, Align.right);
        addActor(button);

        setState();
    }

    public void setState(){

        BetProgressState state;

        // For index 2: a current index above 9 is CLAIMED, 9 is ACTUAL (this row's bet is the next
        // to unlock), 8 is NEXT, and anything lower is WAIT.
        if (DataCommon.data.maxBetCurrentIndex > index + 7) {
            state = BetProgressState.CLAIMED;
        } else if (DataCommon.data.maxBetCurrentIndex == index + 7) {
            state = BetProgressState.ACTUAL;
        } else if (DataCommon.data.maxBetCurrentIndex == index + 6) {
            state = BetProgressState.NEXT;
        } else {
            state = BetProgressState.WAIT;
        }
        // A purchase overrides the computed state, so every row shows as claimed.
        if (DataCommon.data.purchasedUpToMillion) {
            state = BetProgressState.CLAIMED;
        }

        // Everything is hidden first, so each state only has to turn on its own children and no
        // leftovers stay from the previous frame.
        day1.setVisible(false);
        day2.setVisible(false);
        bet1.setVisible(false);
        bet2.setVisible(false);
        rightText1.setVisible(false);
        rightText2.setVisible(false);
        button.setVisible(false);
        check.setVisible(false);

        if (state == BetProgressState.CLAIMED) {
            day1.setVisible(true);
            bet1.setVisible(true);
            day1.setColor(Color.GREEN);
            bet1.setColor(Color.GREEN);
            check.setVisible(true);
        } else if (state == BetProgressState.ACTUAL) {
            day1.setVisible(true);
            bet1.setVisible(true);
            day1.setColor(Color.RED);
            bet1.setColor(Color.RED);
            rightText1.setColor(Color.RED);
            // The claim button takes the place of the countdown once an increase is available.
            if (DataCommon.data.betIncreaseAvailable()) {
                button.setVisible(true);
            } else {
                if (ServerTime.isLoaded()) {
                    // The remaining milliseconds are stored in the shared Date and formatted as
                    // HH:MM:SS.
                    interval.setTime(DataCommon.data.getMillisecondsToMaxBetIncrease());
                    rightText1.setText(DateUtils.formatAbsoluteHHMMSS(interval));
                    rightText1.setVisible(true);
                } else{
                    rightText1.setText("Offline");
                    rightText1.setVisible(true);
                }
            }
        } else if (state == BetProgressState.NEXT) {
            day2.setVisible(true);
            bet2.setVisible(true);
            if (DataCommon.data.betIncreaseAvailable()) {
                // 86400000 ms is 24 hours, so the row after an available claim shows 24:00:00 as
                // its coming wait.
                interval.setTime(86400000L);
                rightText2.setText(DateUtils.formatAbsoluteHHMMSS(interval));
                rightText2.setVisible(true);
            }
        } else {
            day2.setVisible(true);
            bet2.setVisible(true);
        }
    }

    @Override
    public void act(float delta) {

        // Hidden rows skip both the state refresh and their children's act.
        if (!isVisible() ){
            return;
        }

        setState();
        super.act(delta);
    }
}
