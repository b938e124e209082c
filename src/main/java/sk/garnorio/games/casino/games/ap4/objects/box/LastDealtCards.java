/*
 * Shows a row of nine mini cards for the most recently dealt cards, read from the shared card
 * package history with the newest on the left. Each slot has a background sprite tinted red, black
 * or yellow, a number label and a joker overlay, and a slot with no card is hidden. A pulsing
 * question mark can cover the first slot. drawByDataAll always stops that pulse before redrawing,
 * so drawByDataWithQuestionMark redraws and then starts it again.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;

public class LastDealtCards extends AGGroup {

    /**
     * The three arrays are parallel: index i is slot i in each of them, and the length of numbers
     * drives every loop.
     */
    private BitmapText[] numbers = new BitmapText[9];
    private AGSprite[] bg = new AGSprite[9];
    private AGSprite[] jokerText = new AGSprite[9];
    private AGSprite questionMark = new AGSprite(AssetAP4.gfx_question_mark_small);

    public LastDealtCards(int x, int y) {
        this.setPosition( x, y);

        for (int i = 0; i < numbers.length; i++) {
            AGSprite bg = new AGSprite(AssetAP4.gfx_minicard_red);
            // Slots are 75 px apart; slot 2's background sits at x 159 and its number is centered
            // at 195 (45 + 2*75).
            bg.setPosition( 9 + (i * 75), 2);
            bg.setVisible(false);
            this.addActor(bg);
            this.bg[i] = bg;

            // numbers
            BitmapText txt = BitmapText.builder.getMiniCardFont("");
            txt.align(Align.center);
            txt.setVisible(false);

            txt.setPosition( 45 + (i * 75), 27);
            this.addActor(txt);

            this.numbers[i] = txt;


            // joker
            AGSprite joker = new AGSprite(AssetAP4.gfx_minicard_joker);
            joker.setPosition( bg.getX(), bg.getY());
            joker.setAlign(Align.center);
            joker.invisible();
            this.jokerText[i] = joker;
            this.addActor(joker);


        }

        // Sits over slot 0's number, 25 px higher, with a centered origin so the scaling pulses
        // around its middle.
        this.questionMark.setPosition( 45, 27+25, Align.center);
        this.questionMark.setOrigin(Align.center);
        this.questionMark.invisible();
        this.addActor(this.questionMark);


        drawByDataWithQuestionMark();

    }

    public void drawByDataWithQuestionMark() {
        drawByDataAll(false);
        startQuestionMarkAnime();
    }

    public void drawByDataAll(boolean forGamble) {
        this.stopQuestionMarkAnime();

        for (int i = 0; i < numbers.length; i++) {
            int packageIndex = DataAP4.data.cardsPackage.index - i;     // history is in reverse order
            // With package index 20, slot 0 shows card 20 and slot 1 card 19; in gamble mode
            // everything shifts one back, so slot 0 shows card 19.
            if (forGamble) {
                packageIndex = packageIndex - 1;        // but in gamble is last item 'currently' dealt card
            }
            CardInfo card = DataAP4.data.cardsPackage.getByIndex(packageIndex);

            // When no card comes back for that index, all three parts of the slot are hidden.
            if (card != null) {
                if (!card.isJoker()) {
                    this.bg[i].visible();
                    if (card.isBlack()) {
                        this.bg[i].setTexture(AssetAP4.gfx_minicard_black);
                    } else {
                        this.bg[i].setTexture(AssetAP4.gfx_minicard_red);
                    }
                    this.jokerText[i].invisible();
                    this.numbers[i].setText(card.getValue().getCardNumber());
                    this.numbers[i].setVisible(true);
                } else {
                    this.bg[i].visible();
                    this.bg[i].setTexture(AssetAP4.gfx_minicard_yellow);
                    this.jokerText[i].visible();
                    this.numbers[i].setVisible(false);
                }
            } else {
                this.numbers[i].setVisible(false);
                this.jokerText[i].invisible();
                this.bg[i].invisible();
            }

            // Scale is reset on every slot, whichever branch ran.
            this.numbers[i].setScale(1f);
        }
    }

    /**
     * Hides slot 0 and pulses the question mark between scale 1.15 and 0.8, 2 seconds each way, so
     * 4 seconds per cycle. It adds actions without clearing old ones; drawByDataWithQuestionMark
     * clears them first through drawByDataAll.
     */
    public void startQuestionMarkAnime() {

        this.bg[0].invisible();
        this.numbers[0].setVisible(false);
        this.jokerText[0].invisible();
        this.questionMark.visible();

        ScaleToAction scaleUp = Actions.scaleTo( 1.15f, 1.15f, 2f);
        ScaleToAction scaleDown = Actions.scaleTo( 0.8f, 0.8f, 2f);

        this.questionMark.addAction(Actions.forever(Actions.sequence(scaleUp, scaleDown)));
    }

    public void stopQuestionMarkAnime() {
        // Returns early if slot 0's label has not been created.
        if (this.numbers[0] == null){
            return;
        }

        this.questionMark.clearActions();
        this.questionMark.setScale(1f);
        this.questionMark.invisible();

        // From gamble index 5 on, slot 0's number and joker are left as they are.
        if (DataAP4.data.gambleIndex < 5) {
            this.numbers[0].setVisible(false);
            this.jokerText[0].invisible();
        }
    }
}
