/*
 * Runs the round flow of a card-drawing game with a hold step, bonus counters and a gamble stage.
 * Each step writes the shared static state in DataCommon.data and DataAP4.data and redraws the
 * matching widget in ObjectsAP4. Most steps are scene2d action sequences queued on actionRunner or
 * on a widget, and the last runnable of each sequence calls the next stage. The chain runs deal,
 * optional shuffle, first deal, autohold, draw, win check, win or bonus, full-bonus payout, and
 * ends in the gamble or play scene. The GameState set at each step is read by dealAfterSync and
 * hideIdleScene to choose what a button press or a resume does.
 */
package sk.garnorio.games.casino.games.ap4.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.data.WinChecker;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.objects.cards.CardPlace;
import sk.garnorio.games.casino.games.ap4.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;
import sk.garnorio.games.casino.games.ap4.utils.Rand;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.Ref;

public class GameActionsAP4 {
    /**
     * Pause before the first card after the player's press. Both the first and the second deal
     * start with it.
     */
    private static float waitAfterClick = 0.33f;
    /**
     * Per-card pause for the first deal, indexed by DataCommon.data.settingsSpeed. The setting
     * must be 0 to 2 or the lookup throws ArrayIndexOutOfBoundsException. Index 0 is the slowest
     * at 0.2 s.
     */
    private static float[] firstDealSpeeds = {0.2f, 0.15f, 0.1f};
    /**
     * Per-card pause for the second deal, indexed by settingsSpeed in the same way. Each value is
     * longer than its firstDealSpeeds counterpart except at index 2.
     */
    private static float[] secondDealSpeeds = {0.3f, 0.2f, 0.1f};
    private static float[] autoholdSpeeds = {0.17f, 0.12f, 0.07f};


    private static Action pokerBonusArrowsAction = null;

    /**
     * Lowers the bet only when it was raised after the first deal. A lower or equal index is left
     * alone. Example: the first deal was at index 2 and the player moved to 4, so the index goes
     * back to 2 and the bet box and paytable are redrawn.
     */
    public static void setBetAsWasInFirstDeal() {
        if (DataCommon.data.currentBetIndex > DataAP4.data.firstDealBetIndex) {
            DataCommon.data.currentBetIndex = DataAP4.data.firstDealBetIndex;
            setBetByCurrentBetIndex();
        }
    }

    /**
     * Credit is read before it is zeroed, so this order must stay. All credit moves to the wallet,
     * and the credit box then shows 0.
     */
    public static void creditToWallet() {
        addToWallet(DataCommon.data.credit);
        setCredit(0);
    }

    /**
     * The amount added to credit is whatever subtractFromWallet actually removed, not the nominal
     * unit. Example: a unit of 100 with a wallet of 30 adds 30 to credit and leaves the wallet at
     * 0.
     */
    public static void walletToCredit() {
        addToCredit(subtractFromWallet(DataCommon.data.getWalletToCreditOneUnit()));
    }

    /**
     * Does not change currentBetIndex. It only redraws the bet box and the paytable from the index
     * already stored, so call it after every change to that index.
     */
    public static void setBetByCurrentBetIndex() {
        ObjectsAP4.betBox.draw();
        ObjectsAP4.paytable.drawByBet();
    }

    /**
     * Every credit change in this class passes through here, so the value and the credit box stay
     * in step.
     */
    public static void setCredit(long credit) {
        DataCommon.data.credit = credit;
        ObjectsAP4.creditBox.drawByData();
    }

    /**
     * Example: a win of 15 becomes 30, and the win box is redrawn.
     */
    public static void setWinSumAsDouble() {
        setWinSum(DataCommon.data.win * 2);
    }

    /**
     * Every change to the win sum in this class goes through here, except the direct reset in
     * showPlaySceneReadyToPlay, and each one redraws the win box.
     */
    public static void setWinSum(long win) {
        DataCommon.data.win = win;
        ObjectsAP4.winBox.drawByData();
    }

    public static void addToWinSum(long value) {
        setWinSum(DataCommon.data.win + value);
    }

    /**
     * Charges one bet. When credit cannot cover the chosen bet, the index first drops to the
     * highest affordable entry, and the subtraction then reads the possibly new index. Example:
     * bets {1,2,5,10}, index 3 and credit 7 move the index to 2 and leave credit at 2. setBetToMax
     * leaves the index unchanged when no entry fits, so the original bet is then subtracted.
     */
    public static void decrementCreditAboutBet() {
        //Set maximum possible bet index
        if (DataCommon.data.credit < DataCommon.data.betsArray[DataCommon.data.currentBetIndex]) {
            setBetToMax(DataCommon.data.credit);
        }

        setCredit(DataCommon.data.credit - DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
    }

    /**
     * Scans betsArray from the last index down and takes the first entry not above credit. It
     * redraws only when it finds one. When nothing fits, the index and the display stay as they
     * were.
     */
    public static void setBetToMax(long credit) {
        for (int i = DataCommon.data.betsArray.length - 1; i >= 0; i--) {
            if (DataCommon.data.betsArray[i] <= credit) {
                DataCommon.data.currentBetIndex = i;
                GameActionsAP4.setBetByCurrentBetIndex();
                return;
            }
        }
    }

    public static void addToCredit(long value) {
        setCredit(DataCommon.data.credit + value);
    }

    public static void addToWallet(long value) {
        setWallet(DataCommon.data.getWallet() + value);
    }

    /**
     * Returns the amount actually removed and never takes the wallet below zero. Example: a wallet
     * of 50 and a value of 80 set the wallet to 0 and return 50. A value of 30 sets it to 20 and
     * returns 30.
     */
    public static long subtractFromWallet(long value) {
        if (value <= DataCommon.data.getWallet()) {
            setWallet(DataCommon.data.getWallet() - value);
            return value;
        } else {
            long removed = DataCommon.data.getWallet();
            setWallet(0);
            return removed;
        }
    }

    /**
     * Unlike setCredit, this writes the value and redraws nothing.
     */
    public static void setWallet(long value) {
        DataCommon.data.setWallet(value);
    }

    /**
     * When syncedAfterWalletSubtract is false, the press goes to GameActions.syncAndDeal.
     * Otherwise any pending sync actions on the dialogs stage are cleared and the deal goes
     * straight on.
     */
    public static void deal() {
        if (!DataCommon.data.syncedAfterWalletSubtract) {
            GameActions.syncAndDeal();
        } else {
            Ref.dialogsStage.syncActions.clearActions();
            dealAfterSync();
        }
    }

    /**
     * A fresh hand starts from READY_TO_PLAY, DEALT_1 or DEALT_2, so a DEAL press in DEALT_1
     * throws the dealt cards away. HELD draws the replacement cards. Any other state, such as
     * SHUFFLING, DEALING_1, DEALING_2, WIN, GAMBLE or IDLE, does nothing, so a press during an
     * animation is ignored.
     */
    public static void dealAfterSync() {
        if (DataAP4.data.gameState == GameState.READY_TO_PLAY
                || DataAP4.data.gameState == GameState.DEALT_1
                || DataAP4.data.gameState == GameState.DEALT_2) {
            shuffleAndDeal();
        } else if (DataAP4.data.gameState == GameState.HELD) {
            dealSecondTime();
        }
    }

    /**
     * Animates the shuffle. Every card gathers at the middle place, jitters twelve times while its
     * z order cycles, and returns to its slot. All five sequences are built from the same moves
     * and durations. Only card 0's sequence plays the sounds, and only it carries the final
     * runnable that restores the stacking, lights cardsLeft and starts dealFirstTime.
     */
    public static void runShuffleAction() {
        // SHUFFLING is not one of the states dealAfterSync accepts, so DEAL presses during the
        // animation are ignored.
        DataAP4.data.gameState = GameState.SHUFFLING;
        ObjectsAP4.infoText.show("Shuffling of card deck");
        ObjectsAP4.cards.resetCardsForPlay();

        // The home positions are captured before anything moves. All cards share row y, and
        // moveBack later returns each card to its saved x.
        final float y = ObjectsAP4.cards.cardPlaces[0].getY();
        final float[] xs = new float[]{
                ObjectsAP4.cards.cardPlaces[0].getX(),
                ObjectsAP4.cards.cardPlaces[1].getX(),
                ObjectsAP4.cards.cardPlaces[2].getX(),
                ObjectsAP4.cards.cardPlaces[3].getX(),
                ObjectsAP4.cards.cardPlaces[4].getX()
        };

        // Saved so the original stacking can be restored after the shuffle. The cycling below uses
        // zIndexes[0] as its lower bound and zIndexes[4] as its wrap target.
        final int[] zIndexes = new int[]{
                ObjectsAP4.cards.cardPlaces[0].getZIndex(),
                ObjectsAP4.cards.cardPlaces[1].getZIndex(),
                ObjectsAP4.cards.cardPlaces[2].getZIndex(),
                ObjectsAP4.cards.cardPlaces[3].getZIndex(),
                ObjectsAP4.cards.cardPlaces[4].getZIndex()
        };

        // The middle place, index 2, is the gathering point for every card.
        float centerX = xs[2];

        for (int i = 0; i < ObjectsAP4.cards.cardPlaces.length; i++) {
            // Built before the jitter steps but added to the sequence only after them.
            final MoveToAction moveBack = Actions.moveTo(xs[i], y, 0.2f);
            SequenceAction seq = Actions.sequence();

            //Move to middle
            ParallelAction par2 = Actions.parallel();
            // Only card 0 plays the move sound, so it is heard once rather than five times.
            if (i == 0) {
                par2.addAction(SoundPlayer.playAction(AssetAP4.mfx_cards_move));
            }
            par2.addAction(Actions.moveTo(centerX, y, 0.2f));
            seq.addAction(par2);

            //Shuffle

            //z index top
            int zIndex = ObjectsAP4.cards.cardPlaces[i].getZIndex();
            // Twelve steps of 0.05 s make 0.6 s of jitter. Each step lowers this card's z index by
            // one and wraps to zIndexes[4] when it falls below zIndexes[0]. Example: zIndexes
            // {3,4,5,6,7} and a card starting at 4 step through 3, 7, 6, 5 and so on.
            for (int k = 0; k < 12; k++) {
                zIndex--;
                if (zIndex < zIndexes[0]) {
                    zIndex = zIndexes[4];
                }

                // Fresh final copies on each iteration let every anonymous runnable keep its own
                // step's card and z value.
                final int cardIndex = i;
                final int newZIndex = zIndex;

                ParallelAction par3 = Actions.parallel();

                if (i == 0 && k == 0) {
                    par3.addAction(SoundPlayer.playAction(AssetAP4.mfx_cards_shuffle));
                }

                par3.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ObjectsAP4.cards.cardPlaces[cardIndex].setZIndex(newZIndex);
                    }
                }));
                // Each step moves the card to a new random x around the centre.
                par3.addAction(Actions.moveTo(getRandomX(centerX), y, 0.05f));
                seq.addAction(par3);
            }

            //Move back
            ParallelAction par = Actions.parallel();
            if (i == 0) {
                par.addAction(SoundPlayer.playAction(AssetAP4.mfx_cards_move));
            }
            par.addAction(moveBack);
            seq.addAction(par);

            // Only card 0 carries the finishing step. Its sequence is as long as the others, so
            // the step runs when the whole shuffle is done.
            if (i == 0) {
                seq.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Puts the original stacking back, since the cycling left the cards in a
                        // different order.
                        for (int k = 0; k < ObjectsAP4.cards.cardPlaces.length; k++) {
                            ObjectsAP4.cards.cardPlaces[k].setZIndex(zIndexes[k]);
                        }

                        ObjectsAP4.cardsLeft.allTurnOn();

                        // Continues the chain. The shuffle therefore leads into the first deal
                        // without another press.
                        dealFirstTime();
                    }
                }));
            }

            // Each card place runs its own sequence, so all five animate at the same time.
            ObjectsAP4.cards.cardPlaces[i].addAction(seq);
        }
    }

    /**
     * Shifts midX by Rand.nextFloat(40f) minus 20, which centres the jitter on the middle place.
     */
    public static float getRandomX(float midX) {
        return midX + Rand.nextFloat(40f) - 20;
    }

    /**
     * When the package reports it must shuffle, the card data is shuffled first and the animation
     * then ends in dealFirstTime. Otherwise the deal starts at once. Either way dealFirstTime is
     * reached once.
     */
    public static void shuffleAndDeal() {
        if (DataAP4.data.cardsPackage.mustShuffle()) {
            DataAP4.data.cardsPackage.shuffle();
            runShuffleAction();
        } else {
            dealFirstTime();
        }
    }

    /**
     * Starts a hand. It clears the holds and the WinChecker results, then queues a sequence that
     * deals one card per place with a sound and a pause. It ends in DEALT_1 and autohold.
     */
    public static void dealFirstTime() {
        // DEALING_1 is not accepted by dealAfterSync, so a press during this animation does
        // nothing.
        DataAP4.data.gameState = GameState.DEALING_1;
        DataAP4.data.heldInfo.unholdAll();
        // The index stored here is what setBetAsWasInFirstDeal later returns to.
        DataAP4.data.firstDealBetIndex = DataCommon.data.currentBetIndex;
        WinChecker.resetAll();
        ObjectsAP4.infoText.show("Dealing cards");
        ObjectsAP4.paytable.hideWin();
        ObjectsAP4.cards.resetCardsForPlay();

        SequenceAction seq = Actions.sequence();
        seq.addAction(Actions.delay(waitAfterClick));
        // The pause between cards depends on the speed setting.
        float tmpDelay = firstDealSpeeds[DataCommon.data.settingsSpeed];
        for (final CardPlace cardPlace : ObjectsAP4.cards.cardPlaces) {
            ParallelAction par = Actions.parallel();

            // Each card position has its own sound from mfxCard.
            par.addAction(SoundPlayer.playAction(AssetAP4.mfxCard.get(cardPlace.positionIndex)));

            par.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The card is taken from the package only when this step runs, not when the
                    // sequence is built, so cards leave the package in dealing order.
                    CardInfo cardInfo = DataAP4.data.cardsPackage.next();
                    cardPlace.setCardInfo(cardInfo);

                    ObjectsAP4.cardsLeft.turnOff(cardInfo);
                }
            }));

            // Positions below 4 wait the speed-based pause, and position 4 waits a fixed 0.1 s.
            // Example: at speed 0 the sequence takes 0.33 + 4 × 0.2 + 0.1 = 1.23 s before the
            // final step.
            if (cardPlace.positionIndex < 4) {
                par.addAction(Actions.delay(tmpDelay));
            } else {
                par.addAction(Actions.delay(0.1f));
            }
            seq.addAction(par);
        }

        seq.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                // DEALT_1 is set before autohold runs. If autohold does not hold anything, a DEAL
                // press is then treated as a new hand.
                DataAP4.data.gameState = GameState.DEALT_1;
                autohold();
            }
        }));
        ObjectsAP4.actionRunner.addAction(seq);
    }

    /**
     * checkChance(false) evaluates the dealt cards. Cards are held automatically only when
     * WinChecker reports a chance and the autohold setting is on. After 0.1 s the state moves to
     * HELD and the button becomes DRAW. Otherwise the button stays DEAL and the player chooses.
     * Both paths end in showIdleScene, which acts only when credit is at or below zero.
     */
    public static void autohold() {
        WinChecker.checkChance(false);

        if (WinChecker.isChance() && DataCommon.data.settingsAutohold) {
            DataAP4.data.gameState = GameState.AUTOHOLD;
            ObjectsAP4.infoText.show("Autohold");
            SoundPlayer.play(AssetAP4.mfx_hold);
            Integer[] cardIndexes = WinChecker.getPositions();
            for (int cardIndex : cardIndexes) {
                // toggleHeld returns the card's new state, and that value is what gets stored in
                // heldInfo. dealSecondTime reads heldInfo to know which places to replace.
                boolean held = ObjectsAP4.cards.cardPlaces[cardIndex].toggleHeld();
                DataAP4.data.heldInfo.setHeld(cardIndex, held);
            }

            SequenceAction seq = Actions.sequence();
            seq.addAction(Actions.delay(0.1f));
            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    DataAP4.data.gameState = GameState.HELD;
                    ObjectsAP4.paytable.showChance();
                    GameActionsAP4.setButtonAsDraw();
                    ObjectsAP4.buttonsPanelPlay.allToNormal();
                    // The bet buttons are disabled while cards are held and DRAW is pending.
                    ObjectsAP4.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                    ObjectsAP4.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                    ObjectsAP4.infoText.show("Hit DRAW button", true);
                    showIdleScene();
                }
            }));
            ObjectsAP4.actionRunner.addAction(seq);
        } else {
            setButtonAsDeal();
            ObjectsAP4.buttonsPanelPlay.allToNormal();
            ObjectsAP4.infoText.show("You can hold the best cards, or deal new.", true);
            showIdleScene();
        }
    }

    /**
     * Replaces only the places that heldInfo marks as not held. idx counts replaced cards only, so
     * the sounds play in order 0, 1, 2 whatever the positions. Example: holding places 0 and 3
     * replaces 1, 2 and 4 with sounds 0, 1 and 2 and pauses tmpDelay, tmpDelay and 0.2 s. When
     * every card is held, only the opening pause and the final step run.
     */
    public static void dealSecondTime() {
        DataAP4.data.gameState = GameState.DEALING_2;
        ObjectsAP4.infoText.show("Draw left cards");

        ObjectsAP4.cards.resetNotHoldedCards();

        SequenceAction seq = Actions.sequence();
        seq.addAction(Actions.delay(waitAfterClick));
        float tmpDelay = secondDealSpeeds[DataCommon.data.settingsSpeed];
        int notHeldCount = DataAP4.data.heldInfo.getNotHeldCount();
        int idx = 0;
        for (final CardPlace cardPlace : ObjectsAP4.cards.cardPlaces) {
            // The decision uses the held data rather than the card place, the same array autohold
            // and the player's hold actions write.
            if (!DataAP4.data.heldInfo.heldInfo[cardPlace.positionIndex]) {
                ParallelAction par = Actions.parallel();

                par.addAction(SoundPlayer.playAction(AssetAP4.mfxCard.get(idx++)));
                par.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        CardInfo cardInfo = DataAP4.data.cardsPackage.next();
                        cardPlace.setCardInfo(cardInfo);

                        ObjectsAP4.cardsLeft.turnOff(cardInfo);
                    }
                }));

                // notHeldCount counts down as cards are queued, so only the last replaced card
                // gets the fixed 0.2 s pause.
                if (notHeldCount > 1) {
                    par.addAction(Actions.delay(tmpDelay));
                } else {
                    par.addAction(Actions.delay(0.2f));
                }
                notHeldCount--;
                seq.addAction(par);
            }
        }

        seq.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                // DEALT_2 lets the next DEAL press start a new hand. The play buttons stay off
                // until the win chain ends.
                DataAP4.data.gameState = GameState.DEALT_2;
                ObjectsAP4.buttonsPanelPlay.allToOff();
                runAllWinsActions();
            }
        }));
        ObjectsAP4.actionRunner.addAction(seq);
    }

    /**
     * With a win, the state is WIN, the title is shown and the win sound plays. Win indices below
     * 6 use a short SoundPlayer sound, and higher ones use AudioPlayer, both only when sound is
     * on. The winning cards are marked and recorded as held, and the full win is added. After the
     * win's sound length the gamble or play scene follows. Without a win, the bonus chain runs
     * instead.
     */
    public static void runWinAction() {
        if (WinChecker.isWin()) {
            DataAP4.data.gameState = GameState.WIN;
            ObjectsAP4.infoText.show("You win " + WinChecker.getWin().getTitle());

            if (WinChecker.getWin().getIndex() < 6) {
                //Play win sounds
                if (DataCommon.data.settingsSound) {
                    SoundPlayer.play(WinChecker.getWin().getWinSound());
                }
            } else {
                //Play win audio for the higher wins
                if (DataCommon.data.settingsSound) {
                    AudioPlayer.playWinSound(WinChecker.getWin());
                }
            }
            // The wait comes from the win's sound length even when sound is off, so the pause is
            // the same either way.
            float winDelay = SoundPlayer.getWinLength(WinChecker.getWin());

            for (int cardPosition : WinChecker.getPositions()) {
                ObjectsAP4.cards.cardPlaces[cardPosition].setWin();
                DataAP4.data.heldInfo.setHeld(ObjectsAP4.cards.cardPlaces[cardPosition].positionIndex, true);
            }
            ObjectsAP4.paytable.showWin();

            // runAllWinsActions set the win to 0 just before, so after this the win sum holds only
            // this hand's win.
            addToWinSum(WinChecker.getWin().getFullWin());

            ObjectsAP4.actionRunner.addAction(Actions.delay(winDelay, Actions.run(new Runnable() {
                @Override
                public void run() {
                    showGambleOrPlayScene();
                }
            })));
        } else {
            runBonusAction();
        }
    }

    /**
     * At most one full-bonus payout runs per call, checked in this order. runFullBonus379Action
     * ends in showGambleOrPlayScene, not here, so a full minibonus waits for a later call if both
     * are full.
     */
    public static void runFullBonusAction() {
        if (DataAP4.data.isFullBonus379()) {
            runFullBonus379Action();
        } else if (DataAP4.data.isFullMinibonus()) {
            runFullMinibonusAction();
        } else {
            showGambleOrPlayScene();
        }
    }

    /**
     * Repeats the fullness check, so a direct call with no full minibonus only moves on to the
     * gamble or play scene. The payout blinks the minibonus three times (3 × 0.6 s), waits 0.6 s,
     * shows the win box from 0, then moves the sum in twenty 0.07 s steps.
     */
    public static void runFullMinibonusAction() {
        if (DataAP4.data.isFullMinibonus()) {
            DataAP4.data.gameState = GameState.WIN;

            // the minibonus sum is paid out in 20 steps, the last one takes the remainder
            final long moveUnit = DataAP4.data.minibonusSum / 20;
            // Example: a sum of 105 gives a unit of 5 and a last step of 105 − 95 = 10, so the
            // steps total 105. A sum under 20 gives a unit of 0, and the last step pays
            // everything.
            final long moveUnitLast = DataAP4.data.minibonusSum - 19 * moveUnit;

            SequenceAction seq = Actions.sequence();

            float waitVal = 0.3f;
            seq.addAction(Actions.repeat(3, Actions.sequence(
                    SoundPlayer.playAction(AssetAP4.mfx_cherry_bonus_1),
                    ObjectsAP4.paytable.minibonus.showWinAction(),
                    Actions.delay(waitVal),
                    ObjectsAP4.paytable.minibonus.showNormalAction(),
                    Actions.delay(waitVal))));

            seq.addAction(Actions.delay(0.6f));

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.winBox.show(0);
                }
            }));

            float waitSum = 0.07f;
            for (int i = 0; i < 20; i++) {
                final int iholder = i;

                seq.addAction(Actions.parallel(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                SoundPlayer.play(AssetAP4.mfx_coin1);

                                // Steps 0 to 18 pay one unit each and decrement the count. Step 19
                                // pays the remainder and sets both sum and count to zero exactly,
                                // so no rounding rest is left.
                                if (iholder < 19) {
                                    addToWinSum(moveUnit);
                                    DataAP4.data.minibonusSum -= moveUnit;
                                    DataAP4.data.minibonusCount--;
                                } else {
                                    addToWinSum(moveUnitLast);
                                    DataAP4.data.minibonusSum = 0;
                                    DataAP4.data.minibonusCount = 0;
                                }

                                ObjectsAP4.paytable.minibonus.drawByData();
                            }
                        }),
                        Actions.delay(waitSum)
                ));
            }

            final RunnableAction resetRemaining = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.paytable.minibonus.drawByData();
                }
            });
            seq.addAction(Actions.delay(0.24000001f));

            seq.addAction(resetRemaining);

            seq.addAction(Actions.delay(0.5f));
            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Only after the payout has raised the win does the scene switch. A positive
                    // win leads to the gamble scene.
                    showGambleOrPlayScene();
                    ObjectsAP4.winBox.hide();
                    ObjectsAP4.paytable.minibonus.showNormal();
                }
            }));
            ObjectsAP4.actionRunner.addAction(seq);
        } else {
            showGambleOrPlayScene();
        }
    }

    /**
     * Empties the three bonus counters in the order 99, 77, 33. Each gets seven steps of 0.07 s
     * that run its stars from index 6 down to 0. Each step starts a 0.17 s fade on one star, and
     * the payment happens when that fade ends, so payments overlap the following steps. Star 0's
     * step pays the remainder and zeroes the counter. Without a full bonus it goes straight to the
     * gamble or play scene.
     */
    public static void runFullBonus379Action() {
        if (DataAP4.data.isFullBonus379()) {
            ObjectsAP4.winBox.show(0);

            DataAP4.data.gameState = GameState.WIN;
            ObjectsAP4.infoText.show("You get cherry bonus!");

            // Six steps pay the unit, and star 0's step pays the rest. Example: bonus33Sum 50
            // gives a unit of 7 and a last payment of 50 − 42 = 8.
            final long moveUnit33 = DataAP4.data.bonus33Sum / 7;
            final long moveUnit33Last = DataAP4.data.bonus33Sum - moveUnit33 * 6;

            final long moveUnit77 = DataAP4.data.bonus77Sum / 7;
            final long moveUnit77Last = DataAP4.data.bonus77Sum - moveUnit77 * 6;

            final long moveUnit99 = DataAP4.data.bonus99Sum / 7;
            final long moveUnit99Last = DataAP4.data.bonus99Sum - moveUnit99 * 6;

            SequenceAction seq = Actions.sequence();
            for (int i = 6; i >= 0; i--) {
                final int iholder = i;

                seq.addAction(Actions.parallel(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The payment runs in the star's own action after its fade, not in
                                // the outer sequence, so it lands 0.17 s after the step starts.
                                ObjectsAP4.bonus99.stars[iholder].addAction(Actions.sequence(
                                        Actions.fadeOut(0.17f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                SoundPlayer.play(AssetAP4.mfx_coin1);

                                                // Stars 6 to 1 pay a unit and star 0 pays the
                                                // remainder. The count is decremented separately
                                                // from the sum and may be smaller than the seven
                                                // steps.
                                                if (iholder > 0) {
                                                    addToWinSum(moveUnit99);
                                                    DataAP4.data.bonus99Sum -= moveUnit99;
                                                    DataAP4.data.bonus99Count--;

                                                    // Seven decrements can outrun a smaller count, so it
                                                    // is clamped at zero.
                                                    if (DataAP4.data.bonus99Count < 0) {
                                                        DataAP4.data.bonus99Count = 0;
                                                    }
                                                } else {
                                                    addToWinSum(moveUnit99Last);
                                                    DataAP4.data.bonus99Sum = 0;
                                                    DataAP4.data.bonus99Count = 0;
                                                }

                                                ObjectsAP4.bonus99.drawByData();
                                            }
                                        })
                                ));
                            }
                        }),
                        Actions.delay(0.07f)
                ));
            }

            // Same payout as the 99 loop, applied to the 77 counter and its stars.
            for (int i = 6; i >= 0; i--) {
                final int iholder = i;

                seq.addAction(Actions.parallel(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ObjectsAP4.bonus77.stars[iholder].addAction(Actions.sequence(
                                        Actions.fadeOut(0.17f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                SoundPlayer.play(AssetAP4.mfx_coin1);

                                                if (iholder > 0) {
                                                    addToWinSum(moveUnit77);
                                                    DataAP4.data.bonus77Sum -= moveUnit77;
                                                    DataAP4.data.bonus77Count--;

                                                    if (DataAP4.data.bonus77Count < 0) {
                                                        DataAP4.data.bonus77Count = 0;
                                                    }
                                                } else {
                                                    addToWinSum(moveUnit77Last);
                                                    DataAP4.data.bonus77Sum = 0;
                                                    DataAP4.data.bonus77Count = 0;
                                                }

                                                ObjectsAP4.bonus77.drawByData();
                                            }
                                        })
                                ));
                            }
                        }),
                        Actions.delay(0.07f)
                ));
            }

            // Same payout again for the 33 counter, the last of the three.
            for (int i = 6; i >= 0; i--) {
                final int iholder = i;

                seq.addAction(Actions.parallel(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ObjectsAP4.bonus33.stars[iholder].addAction(Actions.sequence(
                                        Actions.fadeOut(0.17f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                SoundPlayer.play(AssetAP4.mfx_coin1);

                                                if (iholder > 0) {
                                                    addToWinSum(moveUnit33);
                                                    DataAP4.data.bonus33Sum -= moveUnit33;
                                                    DataAP4.data.bonus33Count--;

                                                    if (DataAP4.data.bonus33Count < 0) {
                                                        DataAP4.data.bonus33Count = 0;
                                                    }
                                                } else {
                                                    addToWinSum(moveUnit33Last);
                                                    DataAP4.data.bonus33Sum = 0;
                                                    DataAP4.data.bonus33Count = 0;
                                                }

                                                ObjectsAP4.bonus33.drawByData();
                                            }
                                        })
                                ));
                            }
                        }),
                        Actions.delay(0.07f)
                ));
            }

            final RunnableAction resetRemaining = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.bonus99.drawByData();
                    ObjectsAP4.bonus77.drawByData();
                    ObjectsAP4.bonus33.drawByData();
                }
            });
            // The 0.24 s pause outlasts the 0.17 s fade started by the last step, so the redraw
            // comes after the final payment.
            seq.addAction(Actions.delay(0.24000001f));

            seq.addAction(resetRemaining);

            seq.addAction(Actions.delay(0.5f));
            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    showGambleOrPlayScene();
                    ObjectsAP4.winBox.hide();
                }
            }));
            ObjectsAP4.actionRunner.addAction(seq);
        } else {
            showGambleOrPlayScene();
        }
    }

    /**
     * Clears the paytable highlight and the win sum before WinChecker evaluates the final cards.
     * runWinAction then starts the chain of win, bonus and payout.
     */
    public static void runAllWinsActions() {
        ObjectsAP4.paytable.hideWin();
        setWinSum(0);

        WinChecker.checkWinsAndBonus();

        runWinAction();
    }

    /**
     * One star blink of four blinkDelay periods, 0.4 s at 0.1. The star shows, waits, plays the
     * sound, hides, shows again, hides, and fades back in over the last period, so it ends
     * visible.
     */
    private static Action getOneBulbBlinkAndSound(float blinkDelay) {
        SequenceAction seqStar = Actions.sequence();
        seqStar.addAction(Actions.fadeIn(0));
        seqStar.addAction(Actions.delay(blinkDelay));
        seqStar.addAction(SoundPlayer.playAction(AssetAP4.mfx_cherry_bonus_1));
        seqStar.addAction(Actions.fadeOut(0));
        seqStar.addAction(Actions.delay(blinkDelay));
        seqStar.addAction(Actions.fadeIn(0));
        seqStar.addAction(Actions.delay(blinkDelay));
        seqStar.addAction(Actions.fadeOut(0));
        seqStar.addAction(Actions.fadeIn(blinkDelay));
        return seqStar;
    }

    /**
     * Only the first matching bonus runs for a hand, checked as 33, 77, 99, then minibonus. Each
     * one ends in runFullBonusAction. With no bonus it goes there directly.
     */
    public static void runBonusAction() {
        if (WinChecker.isBonus33()) {
            runBonus33();
        } else if (WinChecker.isBonus77()) {
            runBonus77();
        } else if (WinChecker.isBonus99()) {
            runBonus99();
        } else if (WinChecker.isMinibonus()) {
            runMinibonus();
        } else {
            runFullBonusAction();
        }
    }

    /**
     * For a qualifying pair, marks the two bonus cards and blinks the next 33 star over a 0.65 s
     * window. It then adds the current bet to the 33 sum and count and clears the marks. After a
     * 0.1 s lag it restarts the reused pieces, then moves on to the full-bonus check. The sequence
     * runs on the bonus33 widget rather than on actionRunner.
     */
    public static void runBonus33() {
        if (WinChecker.isBonus33()) {
            ObjectsAP4.infoText.show("Bonus for high pair!");

            final Action arrowAction = Actions.delay(0.65000004f);

            final Action arrowLagAction = Actions.delay(0.1f);

            final SequenceAction seq = Actions.sequence();

            // The card indices are read once, when the sequence is built, and captured by the
            // runnables.
            final int iholder = WinChecker.getBonusCardIndex1();
            final int jholder = WinChecker.getBonusCardIndex2();

            final RunnableAction cardActions = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                    ObjectsAP4.cards.cardPlaces[iholder].showBonusMark();
                    ObjectsAP4.cards.cardPlaces[jholder].showBonusMark();
                }
            });

            final Action finalArrowAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // This runs while the count still has its old value. The star it blinks is
                    // getStar(old count), and act raises the count only afterwards.
                    ObjectsAP4.bonus33.drawStarsByCount(DataAP4.data.bonus33Count);
                    AGSprite star = ObjectsAP4.bonus33.getStar(DataAP4.data.bonus33Count);
                    star.visible();
                    star.setScale(1);
                    // A zero-length fade hides the star at once, so the blink sequence starts from
                    // invisible.
                    star.addAction(Actions.fadeOut(0));
                    ObjectsAP4.bonus33.drawSumBySum(DataAP4.data.bonus33Sum);
                    star.addAction(
                            getOneBulbBlinkAndSound(0.1f)
                    );
                }
            });

            seq.addAction(Actions.parallel(
                    cardActions,
                    finalArrowAction,
                    arrowAction
            ));

            final Action act = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Each qualifying hand adds one current bet. Example: a bet of 5 raises the
                    // sum by 5 and the count by 1.
                    DataAP4.data.bonus33Sum += DataCommon.data.getBet();
                    DataAP4.data.bonus33Count += 1;
                    ObjectsAP4.bonus33.drawByData();
                }
            });
            seq.addAction(act);

            final Action cardsOff = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                }
            });
            seq.addAction(cardsOff);

            seq.addAction(arrowLagAction);

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    cardActions.restart();
                    finalArrowAction.restart();
                    arrowAction.restart();
                    act.restart();
                    cardsOff.restart();
                    arrowLagAction.restart();
                }
            }));

            // The win is checked when the sequence is built, not when it runs.
            if (DataCommon.data.win > 0) {
                seq.addAction(Actions.delay(0.6f));
            }

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();

                    runFullBonusAction();
                }
            }));

            ObjectsAP4.bonus33.addAction(seq);
        }
    }

    /**
     * Same flow as runBonus33, applied to the 77 counter and its widget.
     */
    public static void runBonus77() {
        if (WinChecker.isBonus77()) {
            ObjectsAP4.infoText.show("Bonus for high pair!");

            final Action arrowAction = Actions.delay(0.65000004f);

            final Action arrowLagAction = Actions.delay(0.1f);

            final SequenceAction seq = Actions.sequence();

            final int iholder = WinChecker.getBonusCardIndex1();
            final int jholder = WinChecker.getBonusCardIndex2();

            final RunnableAction cardActions = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                    ObjectsAP4.cards.cardPlaces[iholder].showBonusMark();
                    ObjectsAP4.cards.cardPlaces[jholder].showBonusMark();
                }
            });

            final Action finalArrowAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // As in the 33 case, the star chosen here belongs to the count before act
                    // increments it.
                    ObjectsAP4.bonus77.drawStarsByCount(DataAP4.data.bonus77Count);
                    AGSprite star = ObjectsAP4.bonus77.getStar(DataAP4.data.bonus77Count);
                    star.visible();
                    star.setScale(1);
                    star.addAction(Actions.fadeOut(0));
                    ObjectsAP4.bonus77.drawSumBySum(DataAP4.data.bonus77Sum);
                    star.addAction(
                            getOneBulbBlinkAndSound(0.1f)
                    );
                }
            });

            seq.addAction(Actions.parallel(
                    cardActions,
                    finalArrowAction,
                    arrowAction
            ));

            final Action act = Actions.run(new Runnable() {
                @Override
                public void run() {
                    DataAP4.data.bonus77Sum += DataCommon.data.getBet();
                    DataAP4.data.bonus77Count += 1;
                    ObjectsAP4.bonus77.drawByData();
                }
            });
            seq.addAction(act);

            final Action cardsOff = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                }
            });
            seq.addAction(cardsOff);

            seq.addAction(arrowLagAction);

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    cardActions.restart();
                    finalArrowAction.restart();
                    arrowAction.restart();
                    act.restart();
                    cardsOff.restart();
                    arrowLagAction.restart();
                }
            }));

            if (DataCommon.data.win > 0) {
                seq.addAction(Actions.delay(0.6f));
            }

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();

                    runFullBonusAction();
                }
            }));

            ObjectsAP4.bonus77.addAction(seq);
        }
    }

    /**
     * Same flow as runBonus33, applied to the 99 counter and its widget.
     */
    public static void runBonus99() {
        if (WinChecker.isBonus99()) {
            ObjectsAP4.infoText.show("Bonus for high pair!");

            final Action arrowAction = Actions.delay(0.65000004f);

            final Action arrowLagAction = Actions.delay(0.1f);

            final SequenceAction seq = Actions.sequence();

            final int iholder = WinChecker.getBonusCardIndex1();
            final int jholder = WinChecker.getBonusCardIndex2();

            final RunnableAction cardActions = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                    ObjectsAP4.cards.cardPlaces[iholder].showBonusMark();
                    ObjectsAP4.cards.cardPlaces[jholder].showBonusMark();
                }
            });

            final Action finalArrowAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // As in the 33 case, the star chosen here belongs to the count before act
                    // increments it.
                    ObjectsAP4.bonus99.drawStarsByCount(DataAP4.data.bonus99Count);
                    AGSprite star = ObjectsAP4.bonus99.getStar(DataAP4.data.bonus99Count);
                    star.visible();
                    star.setScale(1);
                    star.addAction(Actions.fadeOut(0));
                    ObjectsAP4.bonus99.drawSumBySum(DataAP4.data.bonus99Sum);
                    star.addAction(
                            getOneBulbBlinkAndSound(0.1f)
                    );
                }
            });

            seq.addAction(Actions.parallel(
                    cardActions,
                    finalArrowAction,
                    arrowAction
            ));

            final Action act = Actions.run(new Runnable() {
                @Override
                public void run() {
                    DataAP4.data.bonus99Sum += DataCommon.data.getBet();
                    DataAP4.data.bonus99Count += 1;
                    ObjectsAP4.bonus99.drawByData();
                }
            });
            seq.addAction(act);

            final Action cardsOff = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                }
            });
            seq.addAction(cardsOff);

            seq.addAction(arrowLagAction);

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    cardActions.restart();
                    finalArrowAction.restart();
                    arrowAction.restart();
                    act.restart();
                    cardsOff.restart();
                    arrowLagAction.restart();
                }
            }));

            if (DataCommon.data.win > 0) {
                seq.addAction(Actions.delay(0.6f));
            }

            seq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();

                    runFullBonusAction();
                }
            }));

            ObjectsAP4.bonus99.addAction(seq);
        }
    }

    /**
     * Shows the minibonus marks and highlight. After 0.3 s it adds one bet to the minibonus sum
     * and count, and after another 0.3 s it clears the marks and moves on to runFullBonusAction. A
     * minibonus that just became full is then paid out in the same call.
     */
    private static void runMinibonus() {
        if (WinChecker.isMinibonus()) {
            final RunnableAction showAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    SoundPlayer.play(AssetAP4.mfx_cherry_bonus_1);
                    ObjectsAP4.cards.hideBonusMarks();
                    ObjectsAP4.cards.hideBonusMarks();
                    // The bonus card indices are read when this step runs, unlike the 33, 77 and
                    // 99 bonuses, which capture them at build time.
                    ObjectsAP4.cards.cardPlaces[WinChecker.getBonusCardIndex1()].showMinibonus();
                    ObjectsAP4.cards.cardPlaces[WinChecker.getBonusCardIndex2()].showMinibonus();
                    ObjectsAP4.paytable.minibonus.showWin();
                }
            });

            final RunnableAction countMinibonusAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    DataAP4.data.minibonusCount++;
                    DataAP4.data.minibonusSum += DataCommon.data.getBet();
                    ObjectsAP4.paytable.minibonus.drawByData();

                    // Once full, the highlight returns to normal so the payout's own blinking
                    // starts from the normal look.
                    if (DataAP4.data.isFullMinibonus()) {
                        ObjectsAP4.paytable.minibonus.showNormal();
                    }
                }
            });

            final RunnableAction hideAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP4.cards.hideBonusMarks();
                    ObjectsAP4.paytable.minibonus.showNormal();
                    runFullBonusAction();
                }
            });

            SequenceAction seq = Actions.sequence(
                    showAction,
                    Actions.delay(0.3f),
                    countMinibonusAction,
                    Actions.delay(0.3f),
                    hideAction
            );

            ObjectsAP4.actionRunner.addAction(seq);
        }
    }

    /**
     * A pulse lasting 3.5 × time: it scales up to 1.3 over 2 × time, down to 0.7 over time, and
     * back to 1 over half of time.
     */
    private static Action getPokerBonusBulbAction(float time) {
        return Actions.sequence(
                Actions.scaleTo(1.3f, 1.3f, time * 2),
                Actions.scaleTo(0.7f, 0.7f, time),
                Actions.scaleTo(1f, 1f, time / 2)
        );
    }

    /**
     * Stays false while a rate request is pending, so repeated presses do nothing until the
     * delayed dialog opens or the offline toast is shown.
     */
    private static boolean buttonRateGameActive = true;

    /**
     * Acts only when credit is at or below zero and the game is not already idle. The current
     * state is saved first, because showPlaySceneReadyToPlay overwrites it with READY_TO_PLAY.
     * Then only INSERT COINS stays enabled.
     */
    public static void showIdleScene() {
        if (DataAP4.data.gameState != GameState.IDLE && DataCommon.data.credit <= 0) {
            DataAP4.data.beforeIdleGameState = DataAP4.data.gameState;

            showPlaySceneReadyToPlay();
            DataAP4.data.gameState = GameState.IDLE;

            GameActionsAP4.setButtonAsDeal();
            ObjectsAP4.buttonsPanelPlay.allToOff();
            ObjectsAP4.buttonsPanelPlay.insertCoins.setState(ButtonState.NORMAL);

            ObjectsAP4.infoText.show("Insert coins please (hit INSERT COINS button)", true);

            ObjectsAP4.creditBox.startNoCreditAnimation();

            setBetByCurrentBetIndex();
        }
    }

    /**
     * Undoes showIdleScene. It restores the saved state, sets the button and message to match it,
     * and for DEALT_1 or HELD restores the cards and the chance highlight. Any other restored
     * state shuffles the package and calls setAsMustShuffle, the flag shuffleAndDeal checks
     * through mustShuffle().
     */
    public static void hideIdleScene() {
        if (DataAP4.data.gameState == GameState.IDLE) {
            ObjectsAP4.creditBox.stopNoCreditAnimation();

            DataAP4.data.gameState = DataAP4.data.beforeIdleGameState;
            // Resets the saved state to its default once it has been used.
            DataAP4.data.beforeIdleGameState = GameState.READY_TO_PLAY;

            if (DataAP4.data.gameState == GameState.HELD) {
                GameActionsAP4.setButtonAsDraw();

                ObjectsAP4.infoText.show("Hit DRAW button", true);
            } else {
                GameActionsAP4.setButtonAsDeal();

                if (DataAP4.data.gameState == GameState.DEALT_1) {
                    ObjectsAP4.infoText.show("You can hold the best cards, or deal new.", true);
                } else {
                    ObjectsAP4.infoText.show("Set bet and hit DEAL button", true);
                }
            }

            if (DataAP4.data.gameState == GameState.DEALT_1 || DataAP4.data.gameState == GameState.HELD) {
                ObjectsAP4.cards.setAsBeforeIdle();
                if (WinChecker.isChance()) {
                    ObjectsAP4.paytable.showChance();
                }
            } else {
                DataAP4.data.cardsPackage.shuffle();
                DataAP4.data.cardsPackage.setAsMustShuffle();

                ObjectsAP4.cardsLeft.allTurnOn();
            }
        }
    }

    /**
     * Switches to the play layout. It sets READY_TO_PLAY, resets the cards, shows the paytable and
     * bonus widgets, hides the gamble widgets and stops their animations, and stops the win audio.
     * The win is zeroed directly here, without redrawing the win box.
     */
    public static void showPlaySceneReadyToPlay() {
        DataAP4.data.gameState = GameState.READY_TO_PLAY;
        DataCommon.data.win = 0;

        ObjectsAP4.infoText.show("Set bet and hit DEAL button", true);

        ObjectsAP4.backgroundPlay.visible();
        ObjectsAP4.backgroundGamble.invisible();

        ObjectsAP4.buttonsPanelPlay.visible();
        ObjectsAP4.buttonsPanelPlay.allToNormal();
        ObjectsAP4.buttonsPanelGamble.allToOff();
        ObjectsAP4.buttonsPanelGamble.invisible();

        GameActionsAP4.setButtonAsDeal();

        ObjectsAP4.cards.resetCardsForPlay();
        ObjectsAP4.paytable.visible();
        ObjectsAP4.paytable.hideWin();
        ObjectsAP4.cardsLeft.visible();
        ObjectsAP4.bonus33.visible();
        ObjectsAP4.bonus77.visible();
        ObjectsAP4.bonus99.visible();

        //hide gamble items
        ObjectsAP4.lastDealtCards.invisible();
        ObjectsAP4.lastDealtCards.stopQuestionMarkAnime();
        ObjectsAP4.doubleOrZero.invisible();
        ObjectsAP4.doubleOrZero.stopAllAnime();
        ObjectsAP4.remaining.invisible();

        AudioPlayer.stopWinSound();
    }

    /**
     * With a positive win it enters GAMBLE: gambleIndex goes to 0, winCounter goes up, the play
     * widgets are swapped for the gamble ones and the gamble wait audio starts. With no win it
     * returns to play with the DEAL button, and showIdleScene takes over when credit has run out.
     */
    public static void showGambleOrPlayScene() {
        if (DataCommon.data.win > 0) {
            DataAP4.data.heldInfo.unholdAll();

            AudioPlayer.stopWinSound();

            DataAP4.data.gameState = GameState.GAMBLE;
            DataAP4.data.gambleIndex = 0;

            DataCommon.data.winCounter++;

            ObjectsAP4.paytable.clearActions();
            ObjectsAP4.infoText.show("Guess if hidden card is high or low, or take win.", true);

            ObjectsAP4.backgroundPlay.invisible();
            ObjectsAP4.backgroundGamble.visible();

            ObjectsAP4.buttonsPanelPlay.allToOff();
            ObjectsAP4.buttonsPanelPlay.invisible();
            ObjectsAP4.buttonsPanelGamble.visible();

            ObjectsAP4.buttonsPanelGamble.allToNormal();

            // Halving a win of 1 gives 0 by integer division, so HALF is disabled.
            if (DataCommon.data.win == 1) {
                ObjectsAP4.buttonsPanelGamble.half.setState(ButtonState.OFF);
            }

            ObjectsAP4.cards.resetCardsForGambleByIndex();

            ObjectsAP4.paytable.invisible();
            ObjectsAP4.cardsLeft.invisible();
            ObjectsAP4.bonus33.invisible();
            ObjectsAP4.bonus77.invisible();
            ObjectsAP4.bonus99.invisible();

            //show gamble items
            ObjectsAP4.lastDealtCards.visible();
            ObjectsAP4.lastDealtCards.drawByDataWithQuestionMark();
            ObjectsAP4.doubleOrZero.visible();
            ObjectsAP4.doubleOrZero.startWaitAnime();
            ObjectsAP4.remaining.visible();
            ObjectsAP4.remaining.drawByData();

            AudioPlayer.playGambleWait(1);
        } else {
            DataAP4.data.heldInfo.unholdAll();
            setButtonAsDeal();

            ObjectsAP4.buttonsPanelPlay.allToNormal();
            ObjectsAP4.infoText.show("Set bet and hit DEAL button", true);

            showIdleScene();
        }
    }

    /**
     * Moves half the win, rounded down, into credit step by step and then re-enables the gamble
     * buttons. Example: a win of 7 moves 3 and leaves 4. HALF is disabled again when the remaining
     * win is 1 or less. The half is computed when this is called.
     */
    public static void runTakeWinActionHalf() {
        final RunnableAction actAfter = Actions.run(new Runnable() {
            @Override
            public void run() {
                ObjectsAP4.buttonsPanelGamble.allToNormal();
                if (DataCommon.data.win <= 1) {
                    ObjectsAP4.buttonsPanelGamble.half.setState(ButtonState.OFF);
                }
            }
        });

        ObjectsAP4.actionRunner.addAction(Actions.sequence(
                takeWin(DataCommon.data.win / 2),
                actAfter
        ));
    }

    /**
     * Stops the gamble animations, moves the whole win into credit step by step, then adds any win
     * still left. It zeroes the win, returns to the play scene, may show the rate dialog and stops
     * both gamble audio tracks.
     */
    public static void runTakeWinActionAll() {
        ObjectsAP4.doubleOrZero.stopAllAnime();
        ObjectsAP4.cards.stopAllStarsAnimation();
        ObjectsAP4.cards.stopQuestionMarkAnime();
        ObjectsAP4.lastDealtCards.stopQuestionMarkAnime();

        final RunnableAction actAfter = Actions.run(new Runnable() {
            @Override
            public void run() {
                GameActionsAP4.addToCredit(DataCommon.data.win);
                GameActionsAP4.setWinSum(0);
                ObjectsAP4.paytable.hideWin();
                ObjectsAP4.cards.stopAllStarsAnimation();
                DataAP4.data.gambleIndex = 0;
                GameActionsAP4.showPlaySceneReadyToPlay();
                GameActions.showRateDialogIfConditions();
                AudioPlayer.stopGambleWait();
                AudioPlayer.stopGambleSuperLucky();
            }
        });

        ObjectsAP4.actionRunner.addAction(Actions.sequence(
                takeWin(DataCommon.data.win),
                actAfter
        ));
    }

    /**
     * Builds, but does not run, a sequence that moves win into credit. The step starts at the bet
     * one index below the current one, or the current bet at index 0. It doubles every fourth step
     * and shrinks to fit the rest. Example: win 50 with a step of 2 pays 2,2,2,2,4,4,4,4,8,8,8,2,
     * twelve steps. A win of 0 or less yields an empty sequence.
     */
    public static Action takeWin(long win) {
        long rest = win;
        long value = DataCommon.data.getBet();
        if (DataCommon.data.currentBetIndex > 0) {
            value = DataCommon.data.betsArray[DataCommon.data.currentBetIndex - 1];
        }
        SequenceAction seq = Actions.sequence();
        float delay = 0.07f;
        for (int i = 0; rest > 0; i++) {
            if (i > 0) {
                if (i % 4 == 0) {
                    value *= 2;
                }
            }

            if (value > rest) {
                value = rest;
            }
            rest = rest - value;

            // The amounts are fixed at build time, and each step subtracts its amount from the
            // live win when it runs.
            final long oneSumToRemove = value; //must be in anonymous class final

            RunnableAction act = Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameActionsAP4.addToCredit(oneSumToRemove);
                    GameActionsAP4.setWinSum(DataCommon.data.win - oneSumToRemove);
                    ObjectsAP4.doubleOrZero.drawWinSumByData();
                    SoundPlayer.play(AssetAP4.mfx_coin1);
                }
            });
            // Each step lasts slightly longer than the last. Step n waits 0.07 + 0.002 × (n + 1)
            // seconds.
            delay += 0.002f;
            seq.addAction(
                    Actions.parallel(
                            act,
                            Actions.delay(delay)
                    )
            );
        }
        return seq;
    }

    public static void rateGame() {
        if (buttonRateGameActive) {
            buttonRateGameActive = false;
            // Without a network connection only a toast is shown, and the guard is released at
            // once so the player can try again.
            if (Ref.networkUtils.isConnectedToNetwork()) {
                Ref.dialogsStage.hideAllDialogs();
                SoundPlayer.play(AssetAP4.mfx_click);
                // The game is marked as rated before the dialog opens, 0.1 s later.
                DataCommon.data.wasRated = true;
                ObjectsAP4.actionRunner.addAction(Actions.delay(0.1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Ref.rateGameUtils.showRateGame();
                        buttonRateGameActive = true;
                    }
                })));
            } else {
                ToastUtils.show(ToastUtils.CHECK_NETWORK_RATE_LATER);
                buttonRateGameActive = true;
            }
        }
    }

    public static void setButtonAsDeal() {
        ObjectsAP4.buttonsPanelPlay.deal.setAsDeal();
    }

    public static void setButtonAsDraw() {
        ObjectsAP4.buttonsPanelPlay.deal.setAsDraw();
    }
}
