/*
 * Draws one playing card as a scene2d group of sprite layers: background, centre symbol, corner
 * symbols, held and win tabs, spinning stars, a mini star, a question mark, a letter and a bonus
 * mark. The state field (NORMAL, HELD or WIN) is turned into a layout by drawByState, which swaps
 * the full background for the small one, shifts the centre image down and starts the star effects.
 * A touch during the dealt phases toggles the held state, records it in the shared DataFPII held
 * info, and moves the game between DEALT_1 and HELD with matching buttons, text and paytable
 * chance. setBack saves the current state in lastState so that setImageAsBefore can later restore
 * both face and state.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.cards;

import com.badlogic.gdx.graphics.Color;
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

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.CardState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Rand;

public class Card extends AGGroup {

    /**
     * Symbol the face shows; it is kept while the card shows its back, so setImageAsBefore can
     * redraw the same face.
     */
    public Symbol symbol = Symbol.DIAMOND;
    public CardState state = CardState.NORMAL;
    /**
     * State saved by setBack before it forces NORMAL; setImageAsBefore puts it back.
     */
    public CardState lastState = CardState.NORMAL;
    private final AGSprite bgNormal = new AGSprite(AssetFPII.gfx_card_blank);
    private final AGSprite bgSmall = new AGSprite(AssetFPII.gfx_card_small);
    private final AGSprite imageCenter = new AGSprite(AssetFPII.gfx_card_back);
    private final AGSprite imageTop = new AGSprite(AssetFPII.gfx_symbol_diamond_24);
    private final AGSprite imageBottom = new AGSprite(AssetFPII.gfx_symbol_diamond_24);
    private final AGSprite imgHeld = new AGSprite(AssetFPII.gfx_tab_held);
    private final AGSprite imgWin = new AGSprite(AssetFPII.gfx_tab_win);
    private final AGSprite questionMark = new AGSprite(AssetFPII.gfx_question_mark);
    private AGSprite letter = new AGSprite(AssetFPII.gfx_letter_o);
   /**
    * Four star layers; the constructor scales them 1, 0.95, 0.9 and 0.85 so they do not overlap
    * exactly.
    */
   private AGSprite[] stars = new AGSprite[4];
   /**
    * Pixels by which the centre image and stars sit lower in HELD and WIN, leaving room for the
    * tab at the top.
    */
   private final int STAR_SHIFT_DOWN = 30;
   private final AGSprite miniStar = new AGSprite(AssetFPII.gfx_mini_star);

   /**
    * Distances of the bonus mark below the top edge: 12 in NORMAL, 42 otherwise so it clears the
    * tab.
    */
   private final int bonusCornerOffsetNormal = 12;
   private final int bonusCornerOffsetDown = 42;

   private final AGSprite bonusMark = new AGSprite(AssetFPII.gfx_bonus_mark);

    /**
     * Slot 0 to 4 in the row, used as the index into heldInfo when this card is touched.
     */
    public final int positionIndex;

    public Card(int x, int y, int positionOnScreen) {
        super();

        this.positionIndex = positionOnScreen;

        setPosition(x, y);
        // The card takes the size of the full background; all other layers are placed relative to
        // it.
        setSize(bgNormal.getWidth(), bgNormal.getHeight());

        float xx, yy;

        // Held and win tabs share one spot, centred horizontally and flush with the top edge; only
        // one is shown at a time.
        xx = (getWidth() - imgHeld.getWidth()) / 2;
        yy = getHeight() - imgHeld.getHeight();
        imgHeld.setVisible(false);
        imgHeld.setPosition(xx, yy);
        addActor(imgHeld);

        imgWin.setVisible(false);
        imgWin.setPosition(xx, yy);
        addActor(imgWin);

        // The mini star starts at scale 0 and alpha 0, so it is unseen until startMiniStarAnime
        // runs; its start angle is random.
        miniStar.setPosition(33, 196, Align.center);
        miniStar.setOrigin(Align.center);
        miniStar.setScale(0);
        miniStar.addAction(Actions.alpha(0));
        miniStar.setRotation(Rand.random.nextFloat() * 360);
        addActor(miniStar);

        // Children draw in the order they are added, so the tabs and mini star added above lie
        // under the backgrounds and show only where the visible background leaves them uncovered.
        addActor(bgNormal);
        bgSmall.setVisible(false);
        addActor(bgSmall);

        for (int i = 0; i < stars.length; i++) {
            AGSprite sprite = new AGSprite(AssetFPII.gfx_white_star);
            // Stars start centred and shifted down by STAR_SHIFT_DOWN, matching the lowered centre
            // image of HELD and WIN.
            sprite.setPosition(getWidth() / 2, getHeight() / 2 - STAR_SHIFT_DOWN, Align.center);
            sprite.setOrigin(Align.center);
            sprite.setVisible(false);
            sprite.setScale(1 - (i * 0.05f));
            sprite.addAction(Actions.alpha(0.75f));
            stars[i] = sprite;
            addActor(sprite);
        }

        addActor(imageCenter);

        imageTop.setPosition(0, getHeight() - imageTop.getHeight());
        imageTop.setVisible(false);
        addActor(imageTop);
        imageBottom.setPosition(getWidth() - imageBottom.getWidth(), 0);
        imageBottom.setVisible(false);
        addActor(imageBottom);

        questionMark.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        questionMark.setOrigin(Align.center);
        questionMark.setVisible(false);
        addActor(questionMark);

        letter.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        letter.setOrigin(Align.center);
        letter.saveOriginalPosition();
        letter.setVisible(false);
        addActor(letter);

        // Anchored by its top-right corner at the right edge, 12 pixels below the top for the
        // NORMAL layout.
        bonusMark.setPosition(getWidth(), getHeight() - bonusCornerOffsetNormal, Align.topRight);
        bonusMark.setVisible(false);
        addActor(bonusMark);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches act only in DEALT_1 or HELD; in every case the method returns true, so
                // the touch is consumed even when ignored.
                if (DataFPII.data.gameState == GameState.DEALT_1 || DataFPII.data.gameState == GameState.HELD) {
                    // While justInserting is set, touches are swallowed without changing the hold.
                    if (DataFPII.data.justInserting) {
                        return true;
                    }

                    // toggleHeld flips NORMAL and HELD; a card in WIN is left as is and so reads
                    // as not held below.
                    toggleHeld();

                    boolean hold;
                    if (state == CardState.HELD) {
                        hold = true;
                    } else {
                        hold = false;
                    }
                    
                        if (hold) {
                            SoundPlayer.play(AssetFPII.mfx_hold);
                        } else {
                            SoundPlayer.play(AssetFPII.mfx_unhold);
                        }
                    

                    // The shared held info is the record the rest of the game reads; the card's
                    // own state only drives drawing.
                    DataFPII.data.heldInfo.setHeld(positionIndex, hold);

                    // With at least one card held the next step is DRAW: bet buttons are switched
                    // off and the bet is reset to the first-deal value. With none held the game
                    // falls back to DEALT_1 and the DEAL button.
                    if (DataFPII.data.heldInfo.getHeldCount() > 0) {
                        DataFPII.data.gameState = GameState.HELD;
                        ObjectsFPII.infoText.show("Hit DRAW button", true);

                        GameActionsFPII.setButtonAsDraw();

                        ObjectsFPII.buttonsPanelPlay.allToNormal();
                        ObjectsFPII.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                        ObjectsFPII.buttonsPanelPlay.betDown.setState(ButtonState.OFF);

                        GameActionsFPII.setBetAsWasInFirstDeal();

                    } else {
                        DataFPII.data.gameState = GameState.DEALT_1;
                        ObjectsFPII.infoText.show("You can hold the best cards, or deal new.", true);

                        GameActionsFPII.setButtonAsDeal();

                        ObjectsFPII.buttonsPanelPlay.allToNormal();
                    }

                    // After every change the winning chance is recomputed and shown on the
                    // paytable.
                    WinChecker.checkChance(true);
                    ObjectsFPII.paytable.showChance(WinChecker.chanceSymbol, WinChecker.chanceCount);
                }
                return true;
            }
        });

    }

    /**
     * Sets the letter texture and re-centres it for its current size before showing it.
     */
    public void showLetter(AssetFPII asset) {
        letter.setTexture(asset);
        letter.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        letter.setVisible(true);
    }

    public void hideLetter() {
        letter.setVisible(false);
    }

    /**
     * Restores the face of the stored symbol and the state saved by the last setBack, then redraws
     * that state, e.g. a card held before setBack comes back HELD with its tab.
     */
    public void setImageAsBefore() {
        setImage(symbol);
        state = lastState;
        drawByState();
    }

    /**
     * Changes only textures and corner visibility; state and layout stay as they are until
     * drawByState runs.
     */
    public void setImage(Symbol sym) {
        symbol = sym;
        imageCenter.setTexture(sym.getAsset());
        imageTop.setVisible(true);
        imageTop.setTexture(sym.getAsset24());
        imageBottom.setVisible(true);
        imageBottom.setTexture(sym.getAsset24());
    }

    /**
     * Order matters: drawByState in NORMAL makes both corner symbols visible, so they are hidden
     * after it, and the state must be saved before it is reset.
     */
    public void setBack() {
        lastState = state;
        state = CardState.NORMAL;
        drawByState();
        imageCenter.setTexture(AssetFPII.gfx_card_back);
        imageTop.setVisible(false);
        imageBottom.setVisible(false);
    }

    /**
     * NORMAL and HELD swap; any other state is kept. It always redraws and returns true only when
     * the card ends up HELD.
     */
    public boolean toggleHeld() {
        if (state == CardState.NORMAL) {
            state = CardState.HELD;
        } else if (state == CardState.HELD) {
            state = CardState.NORMAL;
        }
        drawByState();
        return state == CardState.HELD;
    }

    public void setWin() {
        state = CardState.WIN;
        drawByState();
    }

    /**
     * Both star effects are stopped first so a state change never leaves old animations running.
     * NORMAL uses the full background with both corners. HELD and WIN use the small background,
     * lower the centre image by 30 pixels, move the top corner to the top of the small background
     * and hide the bottom corner.
     */
    public void drawByState() {

        stopStarAnimation();
        stopMiniStarAnime();

        if (state == CardState.NORMAL) {
            bgNormal.setVisible(true);
            bgSmall.setVisible(false);
            imageCenter.setPosition(0, 0);
            imageTop.setVisible(true);
            imageTop.setPosition(0, getHeight() - imageTop.getHeight());
            imageBottom.setVisible(true);
            imgHeld.setVisible(false);
            imgWin.setVisible(false);
        } else if (state == CardState.HELD) {
            bgNormal.setVisible(false);
            bgSmall.setVisible(true);
            imageCenter.setPosition(0, -STAR_SHIFT_DOWN);
            imageTop.setVisible(true);
            imageTop.setPosition(0, bgSmall.getHeight() - imageTop.getHeight());
            imageBottom.setVisible(false);
            imgHeld.setVisible(true);
            imgWin.setVisible(false);

            startMiniStarAnime();
        } else if (state == CardState.WIN) {
            bgNormal.setVisible(false);
            bgSmall.setVisible(true);
            imageCenter.setPosition(0, -STAR_SHIFT_DOWN);
            imageTop.setVisible(true);
            imageTop.setPosition(0, bgSmall.getHeight() - imageTop.getHeight());
            imageBottom.setVisible(false);
            imgHeld.setVisible(false);
            imgWin.setVisible(true);

            startWinAnimation();

            startMiniStarAnime();
        }
    }

    /**
     * Win stars are placed in the lowered position, matching the WIN layout; the colour is reset
     * to white because it may have been changed elsewhere.
     */
    public void startWinAnimation() {
        for (AGSprite sprite : stars) {
            sprite.setColor(Color.WHITE);
        }
        startStarAnimation(true);
    }

    /**
     * Same stars as a win, but centred on the card instead of lowered.
     */
    public void startRightGuessAnimation() {
        for (AGSprite sprite : stars) {
            sprite.setColor(Color.WHITE);
        }
        startStarAnimation(false);
    }

    /**
     * Scale range by symbol: default 0.7 to 1.0, JOKER 0.9 to 1.1, DIAMOND 0.5 to 0.7. Each star
     * also gets a random extra rotation on top of its current angle.
     */
    private void startStarAnimation(boolean shiftPosition) {
        stopStarAnimation();
        float minScale = 0.7f;
        float maxScale = 1.0f;
        if (symbol == Symbol.JOKER) {
            minScale = 0.9f;
            maxScale = 1.1f;
        }
        if (symbol == Symbol.DIAMOND) {
            minScale = 0.5f;
            maxScale = 0.7f;
        }
        boolean rotate = false;
        for (AGSprite sprite : stars) {
            sprite.rotateBy(Rand.random.nextFloat() * 360);
            if (shiftPosition) {
                sprite.setPosition(getWidth() / 2, getHeight() / 2 - STAR_SHIFT_DOWN, Align.center);
            } else {
                sprite.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
            }
        }
        // Star i turns a full circle every rotAnimeDur[i] seconds, alternating direction: star 0
        // turns +360 in 2.1 s, star 1 turns -360 in 2.3 s, and so on.
        float[] rotAnimeDur = {2.1f, 2.3f,   3.5f, 3.9f,   4.2f, 4.4f};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setVisible(true);
            Action r = Actions.forever(Actions.rotateBy(rotate ? -360 : 360, rotAnimeDur[i]));
            // Four random scales inside the range, each reached in 0.1 to 0.5 s, loop forever in
            // parallel with the rotation, giving an irregular pulse.
            float s1 = minScale + Rand.random.nextFloat() * (maxScale - minScale);
            ScaleToAction sc1 = Actions.scaleTo(s1, s1, 0.1f + Rand.random.nextFloat() * 0.4f);
            float s2 = minScale + Rand.random.nextFloat() * (maxScale - minScale);
            ScaleToAction sc2 = Actions.scaleTo(s2, s2, 0.1f + Rand.random.nextFloat() * 0.4f);
            float s3 = minScale + Rand.random.nextFloat() * (maxScale - minScale);
            ScaleToAction sc3 = Actions.scaleTo(s3, s3, 0.1f + Rand.random.nextFloat() * 0.4f);
            float s4 = minScale + Rand.random.nextFloat() * (maxScale - minScale);
            ScaleToAction sc4 = Actions.scaleTo(s4, s4, 0.1f + Rand.random.nextFloat() * 0.4f);
            Action sc = Actions.forever(Actions.sequence(sc1, sc2, sc3, sc4));
            ParallelAction par = Actions.parallel(r, sc);
            stars[i].addAction(par);
            rotate = !rotate;
        }
    }

    /**
     * Clearing actions also stops the forever loops; without it, restarting would stack new
     * actions on top of the old ones.
     */
    public void stopStarAnimation() {
        for (AGSprite sprite : stars) {
            sprite.setVisible(false);
            sprite.clearActions();
        }
    }

    /**
     * The position is chosen from the state at the time of the call; a later state change does not
     * move a mark that is already shown.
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
     * Each 0.4 s cycle first shows or hides the mark by whether the game is in GAMBLE, then grows
     * it to 1.15 in 0.1 s and shrinks it to 0.8 in 0.3 s. Leaving GAMBLE therefore hides it within
     * one cycle, but the loop keeps running until stopQuestionMarkAnime.
     */
    public void startQuestionMarkAnime() {
        questionMark.setVisible(true);
        ScaleToAction scShow = Actions.scaleTo(1.15f, 1.15f, 0.1f);
        ScaleToAction scHide = Actions.scaleTo(0.8f, 0.8f, 0.3f);
        RunnableAction runnableAnime = Actions.run(new Runnable() {
            @Override
            public void run() {
                if (DataFPII.data.gameState == GameState.GAMBLE) {
                    questionMark.visible();
                } else {
                    questionMark.invisible();
                }
            }
        });
        questionMark.addAction(Actions.forever(Actions.sequence(runnableAnime, scShow, scHide)));
    }

    /**
     * Clears the loop and resets the scale, so a later start begins from full size.
     */
    public void stopQuestionMarkAnime() {
        questionMark.clearActions();
        questionMark.setScale(1);
        questionMark.setVisible(false);
    }

    /**
     * The rotation runs for anim seconds while the fade sequence takes 0.2 + 2 s; the delay of 5 -
     * anim pads the cycle. With anim 3, for example: 3 s of turning by -160, during which the star
     * flashes in and fades out, then a 2 s pause, 5 s in all.
     */
    private Action getMiniStarAnimation() {
        float anim = Rand.nextFloat(2.2f, 5);
        RotateByAction rotate = Actions.rotateBy(-160, anim);
        ScaleToAction grow = Actions.scaleTo(1, 1, 0.2f);
        ScaleToAction shrinkReal = Actions.scaleTo(0.2f, 0.2f, 2);
        AlphaAction in = Actions.alpha(0.8f, 0.2f);
        AlphaAction out = Actions.alpha(0, 2);
        ScaleToAction shrink = Actions.scaleTo(0, 0);

        SequenceAction seqGrowAndShrink = Actions.sequence();
        seqGrowAndShrink.addAction(Actions.parallel(grow, in));
        seqGrowAndShrink.addAction(Actions.parallel(shrinkReal, out));
        seqGrowAndShrink.addAction(shrink);

        ParallelAction rotAndGrow = Actions.parallel(rotate, seqGrowAndShrink);
        return Actions.forever(Actions.sequence(rotAndGrow, Actions.delay(5 - anim)));
    }

    /**
     * Actions are cleared first, so repeated drawByState calls in HELD or WIN keep only one loop
     * running.
     */
    private void startMiniStarAnime() {
        miniStar.clearActions();
        miniStar.addAction(getMiniStarAnimation());
    }

    public void stopMiniStarAnime() {
        miniStar.clearActions();
    }
}
