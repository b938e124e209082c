/*
 * Draws one card slot as a scene2d group of layered sprites and reacts to taps on it. The state
 * (NORMAL, HELD or WIN) decides which background, face texture and tab drawByState shows.
 * setCardInfo, setBack, toggleHeld and setWin each change the card data or the state and then call
 * drawByState to redraw. setBack saves the previous state in lastState so that setImageAsBefore
 * can restore it. A tap during DEALT_1 or HELD toggles the hold, records it in DataAP3's shared
 * held info and switches the game between the deal and draw phases.
 */
package sk.garnorio.games.casino.games.ap3.objects.cards;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.data.WinChecker;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.CardState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;
import sk.garnorio.games.casino.games.ap3.utils.Rand;

public class CardPlace extends AGGroup {

    /**
     * Starts as the back card. drawByState reads its faces, value weight and joker flag on every
     * redraw, so it must never be null.
     */
    public CardInfo cardInfo = CardInfo.BACK_CARD;

    public CardState state = CardState.NORMAL;
    /**
     * setBack saves the state here before forcing NORMAL, and setImageAsBefore restores it. Two
     * setBack calls in a row leave NORMAL here.
     */
    public CardState lastState = CardState.NORMAL;

    private final AGSprite bgNormal = new AGSprite(AssetAP3.gfx_card_blank);
    private final AGSprite bgSmall = new AGSprite(AssetAP3.gfx_card_small);

    /**
     * Value text offsets: x is 30, or 34 for a card whose value weight is 10. y sits valuey below
     * the top edge, and 30 px lower again in HELD and WIN.
     */
    private final int valuex = 30;
    private final int valuex10 = 34;
    private final int valuey = 76;

    private final BitmapText cardImageValue = BitmapText.builder.getCardFont("").align(Align.center);
    private final AGSprite cardImageSymbol = new AGSprite(AssetAP3.gfx_symbol_diamond_24);
    private final AGSprite cardImageBig = new AGSprite(AssetAP3.gfx_card_back);

    /**
     * The held and win tabs share one spot centred on the top edge. drawByState shows at most one
     * of them.
     */
    private final AGSprite imgHeld = new AGSprite(AssetAP3.gfx_tab_held);
    private final AGSprite imgWin = new AGSprite(AssetAP3.gfx_tab_win);

    private final AGSprite questionMark = new AGSprite(AssetAP3.gfx_question_mark);

    /**
     * Four white stars, all hidden at start. stopStarAnimation hides them again and drops their
     * actions.
     */
    private AGSprite[] stars = new AGSprite[4];
    private final int STAR_SHIFT_DOWN = 30;

    private final AGSprite miniStar = new AGSprite(AssetAP3.gfx_mini_star);

    /**
     * The bonus mark sits flush with the top-right corner on a NORMAL card and 42 px lower on a
     * HELD or WIN card.
     */
    private final int bonusCornerOffsetNormal = 0;
    private final int bonusCornerOffsetDown = 42;
    private final AGSprite bonusMark = new AGSprite(AssetAP3.gfx_bonus_mark);

    /**
     * Slot number, 0 to 4 when built by Cards. A tap writes the hold into the held info at this
     * index.
     */
    public final int positionIndex;

    public CardPlace(int x, int y, int positionIndex) {
        this.positionIndex = positionIndex;
        setPosition(x, y);

        // The group takes the size of the full card background, so every child position below is
        // relative to that size.
        setSize(bgNormal.getWidth(), bgNormal.getHeight());

        float cornerText = 30;

        float imgHWx = (getWidth() - imgHeld.getWidth()) / 2f;
        float imgHWy = getHeight() - imgHeld.getHeight();

        // The tabs and the mini star are added before the backgrounds. Children added later draw
        // on top, so the backgrounds draw over them.
        imgHeld.setVisible(false);
        imgHeld.setPosition(imgHWx, imgHWy);
        addActor(imgHeld);

        imgWin.setVisible(false);
        imgWin.setPosition(imgHWx, imgHWy);
        addActor(imgWin);

        miniStar.setPosition(33, 196, Align.center);
        miniStar.setOrigin(Align.center);
        // The mini star starts unseen (scale 0 plus an instant alpha 0 action) at a random angle,
        // so the slots don't rotate in step.
        miniStar.setScale(0f);
        miniStar.addAction(Actions.alpha(0f));
        miniStar.setRotation(Rand.random.nextFloat() * 360f);
        addActor(miniStar);

        addActor(bgNormal);
        bgSmall.setVisible(false);
        addActor(bgSmall);

        //stars
        for (int i = 0; i < stars.length; i++) {
            AGSprite s = new AGSprite(AssetAP3.gfx_white_star);
            s.setPosition(getWidth() / 2f, (getHeight() / 2f) - STAR_SHIFT_DOWN, Align.center);
            s.setOrigin(Align.center);
            s.setVisible(false);
            // Each later star is 5% smaller: i = 3 gives scale 0.85. All of them sit centred 30 px
            // below the middle of the card.
            s.setScale(1f - i * 0.05f);
            s.addAction(Actions.alpha(0.75f));
            stars[i] = s;
            addActor(s);
        }

        //img big
        addActor(cardImageBig);

        // This first position uses the 30 px corner offset. drawByState moves the text again on
        // every redraw.
        cardImageValue.setPosition(cornerText, getHeight() - valuey);
        cardImageValue.setVisible(false);
        addActor(cardImageValue);

        cardImageSymbol.setPosition(0, getHeight() - cardImageSymbol.getHeight());
        cardImageSymbol.setVisible(false);
        addActor(cardImageSymbol);

        questionMark.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        // The centre origin keeps the question mark's scale pulses centred on the card.
        questionMark.setOrigin(Align.center);
        questionMark.setVisible(false);
        addActor(questionMark);

        bonusMark.setPosition(getWidth(), getHeight() - bonusCornerOffsetNormal, Align.topRight);
        bonusMark.setVisible(false);
        addActor(bonusMark);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Taps do something only while the hand is dealt or holding, and only when DataAP3
                // is not justInserting.
                if (DataAP3.data.gameState == GameState.DEALT_1 || DataAP3.data.gameState == GameState.HELD) {

                    if (!DataAP3.data.justInserting) {

                        // toggleHeld flips only NORMAL and HELD. A WIN card stays WIN and returns
                        // false, so it is recorded as not held.
                        boolean artHeld = toggleHeld();

                        if (artHeld)
                            SoundPlayer.play(AssetAP3.mfx_hold);
                        else
                            SoundPlayer.play(AssetAP3.mfx_unhold);

                        DataAP3.data.heldInfo.setHeld(positionIndex, artHeld);

                        // Any held card puts the game in HELD: DRAW button, bet buttons off, bet
                        // reset to its first-deal value. Releasing the last hold returns the game
                        // to DEALT_1 with the DEAL button.
                        if (DataAP3.data.heldInfo.getHeldCount() > 0) {
                            DataAP3.data.gameState = GameState.HELD;
                            ObjectsAP3.infoText.show("Hit DRAW button", true);
                            GameActionsAP3.setButtonAsDraw();
                            ObjectsAP3.buttonsPanelPlay.allToNormal();
                            ObjectsAP3.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                            ObjectsAP3.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                            GameActionsAP3.setBetAsWasInFirstDeal();
                        } else {
                            DataAP3.data.gameState = GameState.DEALT_1;
                            ObjectsAP3.infoText.show("You can hold the best cards, or deal new.", true);
                            GameActionsAP3.setButtonAsDeal();
                            ObjectsAP3.buttonsPanelPlay.allToNormal();
                        }
                        // The chance check and the paytable refresh run after every toggle,
                        // whichever branch was taken.
                        WinChecker.checkChance(true);
                        ObjectsAP3.paytable.showChance();
                    }
                }
                // Returns true for every touch, including touches the state check ignores, so this
                // listener claims the touch.
                return true;
            }
        });
    }

    /**
     * Re-applies the stored card, then restores lastState to undo an earlier setBack. The redraw
     * inside setCardInfo uses the old state, so drawByState runs again after the restore.
     */
    public void setImageAsBefore() {
        setCardInfo(cardInfo);
        state = lastState;
        drawByState();
    }

    /**
     * Stores the card and shows the face, value text (in the card's colour) and suit sprite. It
     * then redraws for the current state, which picks the big or small face.
     */
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;

        cardImageBig.setVisible(true);
        cardImageBig.setTexture(cardInfo.getCardFaceBig());

        cardImageValue.setVisible(true);
        cardImageValue.setText(cardInfo.getValue().getCardNumber());
        cardImageValue.color(cardInfo.getColor());

        cardImageSymbol.setVisible(true);
        cardImageSymbol.setTexture(cardInfo.getAsset24());

        drawByState();
    }

    /**
     * drawByState runs first and shows the face. The back texture and the hidden value and suit
     * set after it are what remain, so this order matters.
     */
    public void setBack() {
        lastState = state;
        state = CardState.NORMAL;
        drawByState();
        cardImageBig.visible();
        cardImageBig.setTexture(AssetAP3.gfx_card_back);
        cardImageSymbol.setVisible(false);
        cardImageValue.setVisible(false);
    }

    public boolean toggleHeld() {
        if (state == CardState.NORMAL)
            state = CardState.HELD;
        else if (state == CardState.HELD)
            state = CardState.NORMAL;
        drawByState();
        return state == CardState.HELD;
    }

    /**
     * Unlike toggleHeld, this overrides any current state.
     */
    public void setWin() {
        state = CardState.WIN;
        drawByState();
    }

    public void drawByState() {

        // This local shadows the field: weight 10 uses 34 instead of 30.
        int valuex = cardInfo.getValue().getWeight() == 10 ? this.valuex10 : this.valuex;

        // Both star effects stop on every redraw. Only HELD and WIN restart the mini star, so
        // NORMAL leaves it idle.
        stopStarAnimation();

        stopMiniStarAnime();

        if (state == CardState.NORMAL) {
            bgNormal.setVisible(true);
            bgSmall.setVisible(false);
            cardImageBig.setTexture(cardInfo.getCardFaceBig());

            cardImageSymbol.setVisible(true);
            // In NORMAL the suit sprite sits 54 px below the top of the full card. HELD and WIN
            // measure from bgSmall's height instead and lower the value text by 30 px.
            cardImageSymbol.setPosition(0, getHeight() - cardImageSymbol.getHeight() - 54);

            cardImageValue.setVisible(true);
            cardImageValue.setPosition(valuex, getHeight() - valuey);

            imgHeld.setVisible(false);
            imgWin.setVisible(false);
        } else if (state == CardState.HELD) {
            bgNormal.setVisible(false);
            bgSmall.setVisible(true);
            cardImageBig.setTexture(cardInfo.getCardFaceSmall());

            cardImageSymbol.setVisible(true);
            cardImageSymbol.setPosition(0, bgSmall.getHeight() - cardImageSymbol.getHeight() - 54);

            cardImageValue.setVisible(true);
            cardImageValue.setPosition(valuex, getHeight() - valuey - 30);

            imgHeld.setVisible(true);
            imgWin.setVisible(false);
            startMiniStarAnime();
        } else if (state == CardState.WIN) {
            bgNormal.setVisible(false);
            bgSmall.setVisible(true);
            cardImageBig.setTexture(cardInfo.getCardFaceSmall());

            cardImageSymbol.setVisible(true);
            cardImageSymbol.setPosition(0, bgSmall.getHeight() - cardImageSymbol.getHeight() - 54);

            cardImageValue.setVisible(true);
            cardImageValue.setPosition(valuex, getHeight() - valuey - 30);

            imgHeld.setVisible(false);
            imgWin.setVisible(true);
            startMiniStarAnime();
        }
        // Jokers hide the value and suit in every state. This check runs last, so it overrides the
        // branches above.
        if (cardInfo.isJoker()) {
            cardImageSymbol.invisible();
            cardImageValue.setVisible(false);
        }
    }

    public void stopStarAnimation() {
        for (AGSprite s : stars) {
            s.setVisible(false);
            s.clearActions();
        }
    }

    /**
     * The offset is chosen from the state at call time. A later state change does not move the
     * mark.
     */
    public void showBonusMark() {
        if (state != CardState.NORMAL) {
            bonusMark.setPosition(getWidth(), getHeight() - bonusCornerOffsetDown, Align.topRight);
        } else {
            bonusMark.setPosition(getWidth(), getHeight() - bonusCornerOffsetNormal, Align.topRight);
        }
        bonusMark.setVisible(true);
    }

    public void hideBonusMark() {
        bonusMark.setVisible(false);
    }

    /**
     * Loops forever in 0.4 s cycles: show the mark only if the game is in GAMBLE, grow to 1.15 in
     * 0.1 s, then shrink to 0.8 in 0.3 s. The mark hides itself once the game leaves GAMBLE, even
     * though the loop keeps running.
     */
    public void startQuestionMarkAnime() {
        questionMark.setVisible(true);
        ScaleToAction s1 = Actions.scaleTo(1.15f, 1.15f, 0.1f);
        ScaleToAction s2 = Actions.scaleTo(0.8f, 0.8f, 0.3f);
        RunnableAction a = Actions.run(new Runnable() {
            @Override
            public void run() {
                if (DataAP3.data.gameState == GameState.GAMBLE)
                    questionMark.visible();
                else
                    questionMark.invisible();
            }
        });
        questionMark.addAction(Actions.forever(Actions.sequence(a, s1, s2)));
    }

    /**
     * Clears the loop and resets the scale to 1, so the next start begins from rest.
     */
    public void stopQuestionMarkAnime() {
        questionMark.clearActions();
        questionMark.setScale(1f);
        questionMark.setVisible(false);
    }

    /**
     * A -160 degree rotation over speed seconds runs alongside a 2.2 s pop: scale 1 and alpha 0.8
     * in 0.2 s, then shrink to 0.2 and fade out over 2 s, then snap to scale 0. The parallel lasts
     * the longer of speed and 2.2 s, and the 5 - speed delay pads it. With speed 3, one cycle is 3
     * s + 2 s = 5 s.
     */
    private Action getMiniStarAnimation() {
        float speed = Rand.nextFloat(2.2f, 5f);
        RotateByAction r = Actions.rotateBy(-160f, speed);
        ScaleToAction s1 = Actions.scaleTo(1f, 1f, 0.2f);
        ScaleToAction s2 = Actions.scaleTo(0.2f, 0.2f, 2f);
        AlphaAction a1 = Actions.alpha(0.8f, 0.2f);
        AlphaAction a2 = Actions.alpha(0f, 2f);
        ScaleToAction s3 = Actions.scaleTo(0f, 0f);
        SequenceAction seq2 = Actions.sequence();
        seq2.addAction(Actions.parallel(s1, a1));
        seq2.addAction(Actions.parallel(s2, a2));
        seq2.addAction(s3);
        ParallelAction ra = Actions.parallel(r, seq2);
        SequenceAction s = Actions.sequence(ra, Actions.delay(5f - speed));
        return Actions.forever(s);
    }

    private void startMiniStarAnime() {
        // Clearing first keeps a single loop running. Each start draws a new random speed.
        miniStar.clearActions();
        miniStar.addAction(getMiniStarAnimation());
    }

    public void stopMiniStarAnime() {
        miniStar.clearActions();
    }

}
