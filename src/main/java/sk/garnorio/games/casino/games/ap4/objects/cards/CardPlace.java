/*
 * Draws one card slot as a scene2d group: a background, the card face, the value text, the suit
 * symbol, held and win tabs, and decorative stars, bonus marks and a question mark. The state
 * field (NORMAL, HELD, WIN) chooses the layout in drawByState, which each state-changing method
 * calls. setBack saves state into lastState so that setImageAsBefore can bring it back later. A
 * touch listener lets the player hold or unhold the card during DEALT_1 or HELD. It records the
 * choice in the shared DataAP4 heldInfo and switches game state, info text and buttons by the held
 * count. The order in which the constructor adds children sets their draw order.
 */
package sk.garnorio.games.casino.games.ap4.objects.cards;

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

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.data.WinChecker;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.CardState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;
import sk.garnorio.games.casino.games.ap4.utils.Rand;

public class CardPlace extends AGGroup {
    /**
     * Starts as BACK_CARD so drawByState always has a card value and textures to read before a
     * real card is set.
     */
    public CardInfo cardInfo = CardInfo.BACK_CARD;
    public CardState state = CardState.NORMAL;
    /**
     * The state that was in force before the latest setBack; setImageAsBefore restores it.
     */
    public CardState lastState = CardState.NORMAL;
    private final AGSprite bgNormal = new AGSprite(AssetAP4.gfx_card_blank);
    private final AGSprite bgSmall = new AGSprite(AssetAP4.gfx_card_small);
    /**
     * The value text x is 30, or 36 when the card weight is 10; its y is measured 70 px down from
     * the top edge.
     */
    private final int valueX = 30;
    private final int valueX10 = 36;
    private final int valueY = 70;
    private final BitmapText cardImageValue = BitmapText.builder.getCardFont("").align(Align.center);
    private final AGSprite cardImageSymbol = new AGSprite(AssetAP4.gfx_symbol_diamond_24);
    private final AGSprite cardImageBig = new AGSprite(AssetAP4.gfx_card_back);
    private final AGSprite imgHeld = new AGSprite(AssetAP4.gfx_tab_held);
    private final AGSprite imgWin = new AGSprite(AssetAP4.gfx_tab_win);
    private final AGSprite questionMark = new AGSprite(AssetAP4.gfx_question_mark);

    /**
     * Four stars centred 30 px below the middle and scaled 1, 0.95, 0.9 and 0.85; here they are
     * only hidden and their actions cleared.
     */
    private AGSprite[] stars = new AGSprite[4];
    private final int STAR_SHIFT_DOWN = 30;

    private final AGSprite miniStar = new AGSprite(AssetAP4.gfx_mini_star);

    /**
     * The bonus mark sits 0 px lower in NORMAL and 42 px lower in HELD or WIN, where the smaller
     * background is shown.
     */
    private final int bonusCornerOffsetNormal = 0;
    private final int bonusCornerOffsetDown = 42;
    private final AGSprite bonusMark = new AGSprite(AssetAP4.gfx_bonus_star);
    private final AGSprite minibonus = new AGSprite(AssetAP4.gfx_minibonus_stripe);

    /**
     * Slot index 0 to 4, used as the key when the hold choice is written into heldInfo.
     */
    public final int positionIndex;

    public CardPlace(int x, int y, int positionIndex) {
        this.positionIndex = positionIndex;
        setPosition(x, y);
        setSize(bgNormal.getWidth(), bgNormal.getHeight());

        // The held and win tabs share one spot, centred horizontally and touching the top edge,
        // and only one of them is shown at a time.
        float imgX = (getWidth() - imgHeld.getWidth()) / 2;
        float imgY = getHeight() - imgHeld.getHeight();

        imgHeld.setVisible(false);
        imgHeld.setPosition(imgX, imgY);
        addActor(imgHeld);

        imgWin.setVisible(false);
        imgWin.setPosition(imgX, imgY);
        addActor(imgWin);


        //should have zIndex even before is hiden! - so under bgNormal
        miniStar.setPosition(33, 196, Align.center);
        // Scale 0, alpha 0 and a random rotation keep the mini star invisible until
        // startMiniStarAnime runs; it is added before bgNormal so it draws behind the card.
        miniStar.setOrigin(Align.center);
        miniStar.setScale(0);
        miniStar.addAction(Actions.alpha(0));
        miniStar.setRotation(Rand.random.nextFloat() * 360);
        addActor(miniStar);

        // Children added later draw over earlier ones, so everything from here on is drawn on top
        // of the background.
        addActor(bgNormal);

        bgSmall.setVisible(false);
        addActor(bgSmall);


        for (int i = 0; i < stars.length; i++) {
            AGSprite star = new AGSprite(AssetAP4.gfx_white_star);
            star.setPosition(getWidth() / 2F, getHeight() / 2F - STAR_SHIFT_DOWN, Align.center);
            star.setOrigin(Align.center);
            star.setVisible(false);
            star.setScale(1F - i * 0.05f);
            star.addAction(Actions.alpha(0.75f));
            stars[i] = star;
            addActor(star);
        }


        addActor(cardImageBig);

        // Initial value position; drawByState moves it again for the current state and card
        // weight.
        cardImageValue.setPosition(valueX, getHeight() - valueY);
        cardImageValue.setVisible(false);
        addActor(cardImageValue);

        cardImageSymbol.setPosition(0, getHeight() - cardImageSymbol.getHeight());
        cardImageSymbol.setVisible(false);
        addActor(cardImageSymbol);

        questionMark.setPosition(getWidth() / 2F, getHeight() / 2F, Align.center);
        questionMark.setOrigin(Align.center);
        questionMark.setVisible(false);
        addActor(questionMark);

        bonusMark.setVisible(false);
        addActor(bonusMark);

        minibonus.setVisible(false);
        minibonus.setPosition(0, getHeight() - minibonus.getHeight());
        addActor(minibonus);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Holding is allowed only right after the first deal or while cards are held, and
                // never while justInserting is set.
                boolean canHold = DataAP4.data.gameState == GameState.DEALT_1 || DataAP4.data.gameState == GameState.HELD;
                canHold = canHold && !DataAP4.data.justInserting;
                if (canHold) {
                    boolean isHeld = toggleHeld();
                    if (isHeld) SoundPlayer.play(AssetAP4.mfx_hold);
                    else SoundPlayer.play(AssetAP4.mfx_unhold);

                    DataAP4.data.heldInfo.setHeld(positionIndex, isHeld);

                    // At least one held card switches to the DRAW flow, turns the bet buttons off
                    // and resets the bet to the first-deal value; zero held returns to DEALT_1 and
                    // the DEAL button.
                    if (DataAP4.data.heldInfo.getHeldCount() > 0) {
                        DataAP4.data.gameState = GameState.HELD;
                        ObjectsAP4.infoText.show("Hit DRAW button", true);
                        GameActionsAP4.setButtonAsDraw();
                        ObjectsAP4.buttonsPanelPlay.allToNormal();
                        ObjectsAP4.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                        ObjectsAP4.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                        GameActionsAP4.setBetAsWasInFirstDeal();
                    } else {
                        DataAP4.data.gameState = GameState.DEALT_1;
                        ObjectsAP4.infoText.show("You can hold the best cards, or deal new.", true);
                        GameActionsAP4.setButtonAsDeal();
                        ObjectsAP4.buttonsPanelPlay.allToNormal();
                    }
                    // The win chance is recomputed and the paytable refreshed after every toggle.
                    WinChecker.checkChance(true);
                    ObjectsAP4.paytable.showChance();
                }
                // Returns true even when holding is not allowed, so the touch is always consumed
                // by this slot.
                return true;
            }
        });

    }

    /**
     * Reapplies the stored cardInfo, which puts the face back after setBack, then restores
     * lastState; call it only after setBack, or lastState may be out of date.
     */
    public void setImageAsBefore() {
        setCardInfo(cardInfo);
        state = lastState;
        drawByState();
    }

    /**
     * Shows the value, symbol and big face of the given card, then redraws so the current state's
     * layout and textures win.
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
     * drawByState sets the face texture, so the back texture and the hidden value and symbol must
     * come after it or the face would show.
     */
    public void setBack() {
        lastState = state;
        state = CardState.NORMAL;
        drawByState();

        cardImageBig.visible();
        cardImageBig.setTexture(AssetAP4.gfx_card_back);
        cardImageSymbol.setVisible(false);
        cardImageValue.setVisible(false);
    }

    /**
     * Only NORMAL and HELD swap; a WIN card keeps its state and the method returns false.
     */
    public boolean toggleHeld() {
        if (state == CardState.NORMAL) state = CardState.HELD;
        else if (state == CardState.HELD) state = CardState.NORMAL;

        drawByState();
        return state == CardState.HELD;
    }

    public void setWin() {
        state = CardState.WIN;
        drawByState();
    }

    /**
     * Each call first stops the stars and the mini star; HELD and WIN restart the mini star.
     * NORMAL uses the big background and face. HELD and WIN use the small ones, put the symbol
     * relative to bgSmall's height and move the value 30 px lower.
     */
    public void drawByState() {
        int valueXPosition;
        // A weight-10 card uses x 36 instead of 30.
        if (cardInfo.getValue().getWeight() == 10) {
            valueXPosition = valueX10;
        } else {
            valueXPosition = valueX;
        }
        stopStarAnimation();
        stopMiniStarAnime();
        if (state == CardState.NORMAL) {
            bgNormal.setVisible(true);
            bgSmall.setVisible(false);

            cardImageBig.setTexture(cardInfo.getCardFaceBig());

            cardImageSymbol.setVisible(true);
            // The symbol's top sits 54 px (60 - 6) below the top edge.
            cardImageSymbol.setPosition(0, getHeight() - cardImageSymbol.getHeight() - (60 - 6));
            cardImageValue.setVisible(true);
            cardImageValue.setPosition(valueXPosition, getHeight() - valueY);
            imgHeld.setVisible(false);
            imgWin.setVisible(false);

        } else if (state == CardState.HELD) {
            bgNormal.setVisible(false);
            bgSmall.setVisible(true);

            cardImageBig.setTexture(cardInfo.getCardFaceSmall());

            cardImageSymbol.setVisible(true);
            cardImageSymbol.setPosition(0, bgSmall.getHeight() - cardImageSymbol.getHeight() - (60 - 6));
            cardImageValue.setVisible(true);
            cardImageValue.setPosition(valueXPosition, getHeight() - valueY - 30);
            imgHeld.setVisible(true);
            imgWin.setVisible(false);

            startMiniStarAnime();
        } else if (state == CardState.WIN) {
            bgNormal.setVisible(false);
            bgSmall.setVisible(true);

            cardImageBig.setTexture(cardInfo.getCardFaceSmall());

            cardImageSymbol.setVisible(true);
            cardImageSymbol.setPosition(0, bgSmall.getHeight() - cardImageSymbol.getHeight() - (60 - 6));
            cardImageValue.setVisible(true);
            cardImageValue.setPosition(valueXPosition, getHeight() - valueY - 30);
            imgHeld.setVisible(false);
            imgWin.setVisible(true);

            startMiniStarAnime();
        }

        // Checked after every branch so that a joker always hides the value and symbol, whatever
        // the state.
        if (cardInfo.isJoker()) {
            cardImageSymbol.invisible();
            cardImageValue.setVisible(false);
        }
    }

    public void stopStarAnimation() {
        for (AGSprite star : stars) {
            star.setVisible(false);
            star.clearActions();
        }
    }

    public void showMinibonus() {
        minibonus.setVisible(true);
    }

    public void hideMinibonus() {
        minibonus.setVisible(false);
    }

    /**
     * The position is taken from the state at call time; a later state change does not move a mark
     * that is already shown. It is anchored top-right, 11 px from the right and 22 px (plus 42 off
     * NORMAL) from the top.
     */
    public void showBonusMark() {
        if (state != CardState.NORMAL) {
            bonusMark.setPosition(getWidth() - 11, getHeight() - 22 - bonusCornerOffsetDown, Align.top | Align.right);
        } else {
            bonusMark.setPosition(getWidth() - 11, getHeight() - 22 - bonusCornerOffsetNormal, Align.top | Align.right);
        }

        bonusMark.setVisible(true);
    }

    public void hideBonusMark() {
        bonusMark.setVisible(false);
    }

    /**
     * Loops forever: at the start of each 1.7 s cycle the question mark is shown only in GAMBLE,
     * then it scales to 1.15 over 1 s and down to 0.8 over 0.7 s.
     */
    public void startQuestionMarkAnime() {
        questionMark.setVisible(true);
        ScaleToAction action1 = Actions.scaleTo(1.15f, 1.15f, 1f);
        ScaleToAction action2 = Actions.scaleTo(0.8f, 0.8f, 0.7f);
        RunnableAction run = Actions.run(new Runnable() {
            @Override
            public void run() {
                if (DataAP4.data.gameState == GameState.GAMBLE) questionMark.visible();
                else questionMark.invisible();
            }
        });
        questionMark.addAction(Actions.forever(Actions.sequence(run, action1, action2)));
    }

    /**
     * Clears the loop and resets the scale, so the next start begins from scale 1.
     */
    public void stopQuestionMarkAnime() {
        questionMark.clearActions();
        questionMark.setScale(1);
        questionMark.setVisible(false);
    }

    /**
     * Rotates -160 degrees over a random time from Rand.nextFloat(2.2f, 5). In parallel the star
     * grows to scale 1 and alpha 0.8 in 0.2 s, then shrinks to 0.2 and fades out over 2 s, then
     * snaps to scale 0. The delay pads each loop to 5 s; for example, a rotation of 3 s is
     * followed by a 2 s delay.
     */
    private Action getMiniStarAnimation() {
        float rotatingTime = Rand.nextFloat(2.2f, 5);
        RotateByAction rotating = Actions.rotateBy(-160, rotatingTime);
        ScaleToAction scale1 = Actions.scaleTo(1, 1, 0.2f);
        ScaleToAction scale2 = Actions.scaleTo(0.2f, 0.2f, 2);
        AlphaAction alpha1 = Actions.alpha(0.8f, 0.2f);
        AlphaAction alpha2 = Actions.alpha(0, 2);
        ScaleToAction scale3 = Actions.scaleTo(0, 0);
        SequenceAction s1 = Actions.sequence();
        s1.addAction(Actions.parallel(scale1, alpha1));
        s1.addAction(Actions.parallel(scale2, alpha2));
        s1.addAction(scale3);
        ParallelAction rd = Actions.parallel(rotating, s1);

        SequenceAction s2 = Actions.sequence(rd, Actions.delay(5 - rotatingTime));
        return Actions.forever(s2);
    }

    /**
     * Clearing first keeps repeated calls from drawByState from stacking several loops.
     */
    private void startMiniStarAnime() {
        miniStar.clearActions();
        miniStar.addAction(getMiniStarAnimation());
    }

    /**
     * Only removes the actions, so scale, alpha and rotation stay wherever the animation left
     * them.
     */
    public void stopMiniStarAnime() {
        miniStar.clearActions();
    }
}
