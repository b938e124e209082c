/*
 * Runs one round of the fruit poker game on the libGDX scene2d action system. It moves money
 * between wallet, credit, bet, win sum and the two bonus pots. It chains each stage by queuing
 * Action sequences whose last Runnable calls the next stage: deal, then dealAfterSync, then a
 * shuffle or dealFirstTime, then autohold or win evaluation. A held hand goes through
 * dealSecondTime into runAllWinsActions, which passes through the win, poker bonus and cherry
 * bonus steps to showGambleScene, where takeWin pays the win into credit coin by coin. All state
 * is shared through the static DataCommon.data and DataFPO.data records and the ObjectsFPO actors,
 * and DataFPO.data.gameState decides which step a button press may start.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.BonusChecker;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.WinMatrix;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards.Card;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.SoundPlayer;
import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.Rand;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.Ref;

/**
 * Static helpers only; most setters first write a value into the shared data and then redraw the
 * display object that shows it, so the data must be set before any draw call.
 */
public class GameActionsFPO {

    /**
     * Pause in seconds between the button press and the first dealt card, used by both deals.
     */
    private static float waitAfterClick = 0.33f;
    /**
     * Per-card delays for the first and second deal, indexed by DataCommon.data.settingsSpeed, so
     * that setting must stay within 0..2.
     */
    private static float[] firstDealSpeeds = {0.2f, 0.15f, 0.1f};
    private static float[] secondDealSpeeds = {0.3f, 0.2f, 0.1f};
    private static float[] autoholdSpeeds = {0.17f, 0.12f, 0.07f};

    /**
     * Undoes a bet raised after the first deal: with firstDealBetIndex 2 and currentBetIndex 4 the
     * index drops to 2 and the bet box is redrawn; a lower or equal bet is left as it is.
     */
    public static void setBetAsWasInFirstDeal() {
        if (DataCommon.data.currentBetIndex > DataFPO.data.firstDealBetIndex) {
            DataCommon.data.currentBetIndex = DataFPO.data.firstDealBetIndex;
            setBetByCurrentBetIndex();
        }
    }

    /**
     * Order matters: addToWallet reads the credit before setCredit(0) clears it.
     */
    public static void creditToWallet() {
        addToWallet(DataCommon.data.credit);
        setCredit(0);
    }

    /**
     * subtractFromWallet returns the amount it actually removed, so credit never gains more than
     * the wallet held: with wallet 30 and a unit of 50, credit rises by 30 and the wallet becomes
     * 0.
     */
    public static void walletToCredit() {
        addToCredit(subtractFromWallet(DataCommon.data.getWalletToCreditOneUnit()));
    }

    /**
     * Only redraws the bet box, so callers set currentBetIndex before calling it.
     */
    public static void setBetByCurrentBetIndex() {
        ObjectsFPO.betBox.draw();
    }

    public static void setCredit(long credit) {
        DataCommon.data.credit = credit;
        ObjectsFPO.creditBox.drawByData();
    }

    /**
     * Doubles the current win through setWinSum so both displays refresh; 40 becomes 80.
     */
    public static void setWinSumAsDouble() {
        setWinSum(DataCommon.data.win * 2);
    }

    /**
     * The remaining display is redrawn here as well as the win box, so every change to the win
     * reaches both.
     */
    public static void setWinSum(long win) {
        DataCommon.data.win = win;
        ObjectsFPO.win.drawWinSumByData();
        ObjectsFPO.remaining.drawByData();
    }

    /**
     * Keeps the previous win in winLast before adding; the full-bonus blink animations show
     * winLast against the new total.
     */
    public static void addToWinSum(long add) {
        DataCommon.data.winLast = DataCommon.data.win;
        setWinSum(DataCommon.data.win + add);
    }

    /**
     * When credit cannot cover the bet, the bet first drops to the highest affordable one. For
     * example, with betsArray {1, 2, 5, 10}, credit 7 and index 3, the index becomes 2 and credit
     * ends at 2.
     */
    public static void decrementCreditAboutBet() {
        if (DataCommon.data.credit < DataCommon.data.betsArray[DataCommon.data.currentBetIndex]) {
            setBetToMax(DataCommon.data.credit);
        }
        setCredit(DataCommon.data.credit - DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
    }

    public static void setBetToMax(long maxCredit) {
        // Scans from the last index downward and stops at the first bet that fits maxCredit. If no
        // bet fits, currentBetIndex and the bet box stay unchanged.
        for (int i = DataCommon.data.betsArray.length - 1; i >= 0; i--) {
            if (DataCommon.data.betsArray[i] <= maxCredit) {
                DataCommon.data.currentBetIndex = i;
                setBetByCurrentBetIndex();
                break;
            }
        }
    }

    public static void addToCredit(long add) {
        setCredit(DataCommon.data.credit + add);
    }

    public static void addToWallet(long add) {
        setWallet(DataCommon.data.getWallet() + add);
    }

    /**
     * Clamps at zero, so subtracting more than the pot holds leaves 0 and never a negative pot.
     */
    public static void setPokerBonusSum(long set) {
        DataFPO.data.pokerBonusSum = set;
        if (DataFPO.data.pokerBonusSum < 0) {
            DataFPO.data.pokerBonusSum = 0;
        }
        ObjectsFPO.pokerBonus.drawByDataSumOnly();
    }

    /**
     * Stores the pot's value before the addition in pokerBonusSumLast, as addToWinSum does for the
     * win.
     */
    public static void addToPokerBonusSum(long add) {
        DataFPO.data.pokerBonusSumLast = DataFPO.data.pokerBonusSum;
        setPokerBonusSum(DataFPO.data.pokerBonusSum + add);
    }

    public static void subtractFromPokerBonusSum(long sub) {
        setPokerBonusSum(DataFPO.data.pokerBonusSum - sub);
    }

    /**
     * Never takes the wallet below zero and returns what was really removed: sub 20 from wallet 50
     * leaves 30 and returns 20, while sub 50 from wallet 30 leaves 0 and returns 30.
     */
    public static long subtractFromWallet(long sub) {
        if (sub <= DataCommon.data.getWallet()) {
            setWallet(DataCommon.data.getWallet() - sub);
            return sub;
        } else {
            long fullWallet = DataCommon.data.getWallet();
            setWallet(0);
            return fullWallet;
        }
    }

    public static void setWallet(long wallet) {
        DataCommon.data.setWallet(wallet);
    }

    /**
     * Until the wallet change is synced, dealing is handed to GameActions.syncAndDeal. Once it is
     * synced, pending sync actions on the dialogs stage are cleared so they cannot fire alongside
     * this deal.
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
     * gameState picks the step: a fresh or finished hand starts a new first deal, and a held hand
     * gets the draw. Any other state, such as dealing, shuffling, win or gamble, makes the press
     * do nothing.
     */
    public static void dealAfterSync() {
        if ((DataFPO.data.gameState == GameState.READY_TO_PLAY) || (DataFPO.data.gameState == GameState.DEALT_1) || (DataFPO.data.gameState == GameState.DEALT_2)) {
            shuffleAndDeal();
        } else if (DataFPO.data.gameState == GameState.HELD) {
            dealSecondTime();
        }
    }

    /**
     * Animates a shuffle. Every card slides to the centre slot, jitters around it for twelve short
     * steps while moving down through the z-order, and then returns to its slot. Only card 0
     * carries the sounds and the closing callback that restores the stacking and starts
     * dealFirstTime.
     */
    public static void runShuffleAction() {
        // SHUFFLING keeps dealAfterSync from starting another deal while the animation runs.
        DataFPO.data.gameState = GameState.SHUFFLING;
        ObjectsFPO.infoText.show("Shuffling");
        ObjectsFPO.cards.resetCardsForPlay();
        // Positions are read after resetCardsForPlay and are captured as the slots each card
        // returns to at the end.
        final float toY = ObjectsFPO.cards.cards[0].getY();
        final float[] toX = {
                ObjectsFPO.cards.cards[0].getX(),
                ObjectsFPO.cards.cards[1].getX(),
                ObjectsFPO.cards.cards[2].getX(),
                ObjectsFPO.cards.cards[3].getX(),
                ObjectsFPO.cards.cards[4].getX()
        };
        // The z-indexes of all five cards are recorded before any change, so the cycling below can
        // wrap between them and the final callback can restore them.
        final int[] tableZ = {
                ObjectsFPO.cards.cards[0].getZIndex(),
                ObjectsFPO.cards.cards[1].getZIndex(),
                ObjectsFPO.cards.cards[2].getZIndex(),
                ObjectsFPO.cards.cards[3].getZIndex(),
                ObjectsFPO.cards.cards[4].getZIndex()
        };
        // The x of the middle card, cards[2], is the point all cards gather at and jitter around.
        final float cxLast = toX[2];

        for (int i = 0; i < ObjectsFPO.cards.cards.length; i++) {

            // Created first but appended last, so it is the move that returns the card to its own
            // slot.
            MoveToAction cardMove = Actions.moveTo(toX[i], toY, 0.2f);
            SequenceAction cardSequence = Actions.sequence();
            ParallelAction cardFinalParallel = Actions.parallel();
            ParallelAction cardMoveZParallel = Actions.parallel();
            // Sounds are attached only to card 0's sequence, so each plays once per step instead
            // of five times.
            if (i == 0) {
                cardMoveZParallel.addAction(SoundPlayer.playAction(AssetFPO.mfx_cards_move));
            }
            cardMoveZParallel.addAction(Actions.moveTo(cxLast, toY, 0.2f));
            cardSequence.addAction(cardMoveZParallel);

            int zIndex = ObjectsFPO.cards.cards[i].getZIndex();

            // Final copies of the loop index and of each z value are needed because the anonymous
            // Runnables capture them.
            final int k = i;

            // cycle the card through the z-order while jittering it around the center
            for (int l = 0; l < 12; l++) {
                // The z value steps down and wraps from below tableZ[0] to tableZ[4]. With
                // recorded values 3..7, a card at 5 goes 4, 3, 7, 6 and so on. This relies on
                // cards[0] being lowest and cards[4] highest.
                zIndex--;
                if (zIndex < tableZ[0]) {
                    zIndex = tableZ[4];
                }

                ParallelAction parallelAction = Actions.parallel();
                if (i == 0) {
                    parallelAction.addAction(SoundPlayer.playAction(AssetFPO.mfx_cards_shuffle));
                }

                final int next = zIndex;
                parallelAction.addAction(Actions.run(new Runnable() {
                    public void run() {
                        ObjectsFPO.cards.cards[k].setZIndex(next);
                    }
                }));
                // The random x is drawn while the sequence is built, not when the step runs, so
                // each card's twelve jitter targets are fixed in advance.
                parallelAction.addAction(Actions.moveTo(getRandomX(toX[2]), toY, 0.05f));
                cardSequence.addAction(parallelAction);
            }
            if (i == 0) {
                cardFinalParallel.addAction(SoundPlayer.playAction(AssetFPO.mfx_cards_move));
            }
            cardFinalParallel.addAction(cardMove);
            cardSequence.addAction(cardFinalParallel);

            // Only card 0's sequence ends with the callback. The other cards use the same move and
            // jitter durations, so the dealing starts as they settle.
            if (i == 0) {
                cardSequence.addAction(Actions.run(new Runnable() {
                    public void run() {
                        // Restores the z-order recorded in tableZ, undoing the cycling before the
                        // cards are dealt.
                        for (int i = 0; i < ObjectsFPO.cards.cards.length; i++) {
                            ObjectsFPO.cards.cards[i].setZIndex(tableZ[i]);
                        }
                        dealFirstTime();
                    }
                }));
            }
            ObjectsFPO.cards.cards[i].addAction(cardSequence);
        }
    }

    /**
     * Offsets the x by Rand.nextFloat(40) minus 20; a draw of 35, for example, gives toX + 15.
     */
    public static float getRandomX(float toX) {
        return toX + Rand.nextFloat(40) - 20;
    }

    /**
     * Shuffles only when the package reports it must. The cards-left counters are reset together
     * with the package so the display matches a full deck; otherwise the deal starts at once with
     * no animation.
     */
    public static void shuffleAndDeal() {
        if (DataFPO.data.cardsPackage.mustShuffle()) {
            DataFPO.data.cardsPackage.shuffle();
            ObjectsFPO.cardsLeft.resetCounts();

            runShuffleAction();
        } else {
            dealFirstTime();
        }
    }

    /**
     * First deal of a round. DEALING_1 blocks new presses in dealAfterSync, every hold is cleared,
     * and the bet index is remembered so setBetAsWasInFirstDeal can return to it later.
     */
    public static void dealFirstTime() {
        DataFPO.data.gameState = GameState.DEALING_1;

        DataFPO.data.heldInfo.unholdAll();

        DataFPO.data.firstDealBetIndex = DataCommon.data.currentBetIndex;

        ObjectsFPO.infoText.show("Good luck!");

        ObjectsFPO.win.hideWin();
        ObjectsFPO.cards.resetCardsForPlay();

        // The sequence holds the click pause, then one step per card of sound, symbol and per-card
        // delay, then the evaluation callback.
        SequenceAction firstSequence = Actions.sequence();

        firstSequence.addAction(Actions.delay(waitAfterClick));

        final float speed = firstDealSpeeds[DataCommon.data.settingsSpeed];
        for (final Card cardFinal : ObjectsFPO.cards.cards) {
            ParallelAction parallelAction = Actions.parallel();

            parallelAction.addAction(SoundPlayer.playAction(AssetFPO.mfx_card));

            parallelAction.addAction(Actions.run(new Runnable() {
                public void run() {
                    // The symbol is drawn from the package only when this step runs, so cards
                    // receive their symbols left to right as they appear, and the cards-left
                    // counter follows each draw.
                    Symbol symbol = DataFPO.data.cardsPackage.next();
                    cardFinal.setImage(symbol);
                    ObjectsFPO.cardsLeft.decrement(symbol);
                }
            }));
            parallelAction.addAction(Actions.delay(speed));
            firstSequence.addAction(parallelAction);
        }
        // Five identical symbols are paid at once with no hold or draw phase; any other hand goes
        // to autohold.
        firstSequence.addAction(Actions.run(new Runnable() {
            public void run() {
                DataFPO.data.gameState = GameState.DEALT_1;

                if (WinChecker.is5Symbol()) {
                    runAllWinsActions();
                } else {
                    autohold();
                }
            }
        }));
        ObjectsFPO.actionRunner.addAction(firstSequence);
    }

    public static void autohold() {
        // checkChance(false) fills WinChecker.chancePositions, which autohold holds when the
        // autohold setting is on.
        WinChecker.checkChance(false);

        // With autohold, the chance cards are held and the round moves straight to HELD with the
        // button turned into Draw. Otherwise the state stays DEALT_1 and the player holds cards by
        // hand.
        if (WinChecker.isChance() && DataCommon.data.settingsAutohold) {
            DataFPO.data.gameState = GameState.AUTOHOLD;
            final SequenceAction autoSequence = Actions.sequence();

            ParallelAction autoParallel = Actions.parallel();

            autoParallel.addAction(SoundPlayer.playAction(AssetFPO.mfx_hold));

            for (final int chancePosition : WinChecker.chancePositions) {
                autoParallel.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // toggleHeld flips the card and returns its new state, which is copied
                        // into heldInfo. This holds the card because dealFirstTime cleared every
                        // hold before this runs.
                        boolean held = ObjectsFPO.cards.cards[chancePosition].toggleHeld();
                        DataFPO.data.heldInfo.setHeld(chancePosition, held);
                    }
                }));
            }
            autoSequence.addAction(autoParallel);
            autoSequence.addAction(Actions.delay(0.1f));
            // The short delay lets the hold sound and highlights show before the buttons change.
            autoSequence.addAction(Actions.run(new Runnable() {
                public void run() {
                    DataFPO.data.gameState = GameState.HELD;
                    setButtonAsDraw();
                    ObjectsFPO.buttonsPanelPlay.allToNormal();
                    // Bet up and down are switched off so the bet cannot change between the first
                    // and second deal.
                    ObjectsFPO.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                    ObjectsFPO.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                    ObjectsFPO.infoText.show("Hit Draw button", true);

                    // showIdleScene takes over only when credit has dropped to zero or below.
                    showIdleScene();
                }
            }));
            ObjectsFPO.actionRunner.addAction(autoSequence);
        } else {
            setButtonAsDeal();
            ObjectsFPO.buttonsPanelPlay.allToNormal();

            ObjectsFPO.infoText.show("Hold cards", true);
            showIdleScene();
        }
    }

    /**
     * Draw step: only cards not held are replaced, in position order, through the same per-card
     * step as the first deal.
     */
    public static void dealSecondTime() {
        DataFPO.data.gameState = GameState.DEALING_2;
        ObjectsFPO.infoText.show("Good luck!");
        ObjectsFPO.cards.resetNotHoldedCards();

        SequenceAction secondSequence = Actions.sequence();
        secondSequence.addAction(Actions.delay(waitAfterClick));
        final float speed = secondDealSpeeds[DataCommon.data.settingsSpeed];
        // Counts the cards still to be replaced so the last one gets a fixed 0.2 s pause. With
        // three unheld cards at speed 0.1, the delays are 0.1, 0.1 and 0.2.
        int heldCounter = DataFPO.data.heldInfo.getNotHeldCount();

        for (final Card finalCard : ObjectsFPO.cards.cards) {
            // The held flag is looked up by the card's positionIndex, the same index autohold and
            // the win marking write.
            if (!DataFPO.data.heldInfo.heldInfo[finalCard.positionIndex]) {
                ParallelAction parallelAction = Actions.parallel();
                parallelAction.addAction(SoundPlayer.playAction(AssetFPO.mfx_card));
                parallelAction.addAction(Actions.run(new Runnable() {
                    public void run() {
                        Symbol symbol = DataFPO.data.cardsPackage.next();
                        finalCard.setImage(symbol);
                        ObjectsFPO.cardsLeft.decrement(symbol);
                    }
                }));
                if (heldCounter > 1) {
                    parallelAction.addAction(Actions.delay(speed));
                } else {
                    parallelAction.addAction(Actions.delay(0.2f));
                }
                heldCounter--;
                secondSequence.addAction(parallelAction);
            }
        }
        // Every play button is switched off before the win is evaluated, so no press can start a
        // deal mid-payout.
        secondSequence.addAction(Actions.run(new Runnable() {
            public void run() {
                DataFPO.data.gameState = GameState.DEALT_2;
                ObjectsFPO.buttonsPanelPlay.allToOff();
                runAllWinsActions();
            }
        }));
        ObjectsFPO.actionRunner.addAction(secondSequence);
    }

    /**
     * Settles the hand. A joker win is replaced by the cherry bonus when that bonus is set.
     * Otherwise the winning cards are marked and held, the WinMatrix payout goes into the win sum,
     * and after the win sound's length the poker bonus step runs. A hand with no win goes to the
     * cherry bonus step.
     */
    public static void runWinAction() {
        if (WinChecker.isWin()) {
            if (WinChecker.winSymbol == Symbol.JOKER) {
                if (BonusChecker.isCherryBonus) {
                    runCherryBonusAction();
                } else {
                    DataFPO.data.gameState = GameState.WIN;
                    ObjectsFPO.infoText.show("WIN " + WinChecker.winPositionsCount() + "x " + WinChecker.winSymbol.getNameCamelCase());
                    if (DataCommon.data.settingsSound) {
                        SoundPlayer.play(SoundPlayer.getWinSound(WinChecker.winPositionsCount(), WinChecker.winSymbol));
                    }

                    // The length is read even when sound is off, so the pause before the poker
                    // bonus is the same with or without sound.
                    float durationSound = SoundPlayer.getWinLength(WinChecker.winPositionsCount(), WinChecker.winSymbol);
                    // Winning cards are also flagged as held in heldInfo; showGambleScene clears
                    // these flags again.
                    for (int i : WinChecker.winPositions) {
                        ObjectsFPO.cards.cards[i].setWin();
                        DataFPO.data.heldInfo.setHeld(ObjectsFPO.cards.cards[i].positionIndex, true);
                    }

                    ObjectsFPO.win.showWinBox();
                    addToWinSum(WinMatrix.getWin(WinChecker.winSymbol, WinChecker.winCount));

                    ObjectsFPO.actionRunner.addAction(Actions.delay(durationSound, Actions.run(new Runnable() {
                        public void run() {
                            runPokerBonusAction();
                        }
                    })));
                }
            } else {
                // Same payout path as the joker branch above, used for every other winning symbol.
                DataFPO.data.gameState = GameState.WIN;
                ObjectsFPO.infoText.show("WIN " + WinChecker.winPositionsCount() + "x " + WinChecker.winSymbol.getNameCamelCase());
                if (DataCommon.data.settingsSound) {
                    SoundPlayer.play(SoundPlayer.getWinSound(WinChecker.winPositionsCount(), WinChecker.winSymbol));
                }

                float durationSound = SoundPlayer.getWinLength(WinChecker.winPositionsCount(), WinChecker.winSymbol);

                for (int i : WinChecker.winPositions) {
                    ObjectsFPO.cards.cards[i].setWin();
                    DataFPO.data.heldInfo.setHeld(ObjectsFPO.cards.cards[i].positionIndex, true);
                }

                ObjectsFPO.win.showWinBox();
                addToWinSum(WinMatrix.getWin(WinChecker.winSymbol, WinChecker.winCount));

                ObjectsFPO.actionRunner.addAction(Actions.delay(durationSound, Actions.run(new Runnable() {
                    public void run() {
                        runPokerBonusAction();
                    }
                })));
            }
        } else {
            runCherryBonusAction();
        }
    }

    /**
     * When the poker bonus pot is full, the whole pot is added to the win, and the displays
     * alternate four times between the old win with the lit pot and the new total with the pot
     * off. Then the pot is reset and the gamble scene opens. A pot that is not full goes straight
     * to the gamble scene.
     */
    public static void runPokerBonusToWinAction() {
        if (DataFPO.data.isFullPokerBonus()) {
            SequenceAction sa = Actions.sequence();
            sa.addAction(Actions.run(new Runnable() {
                public void run() {
                    SoundPlayer.play(AssetFPO.mfx_bonus_full);
                    DataFPO.data.gameState = GameState.WIN;
                    ObjectsFPO.infoText.show("You get poker bonus!");
                    ObjectsFPO.win.showWinBox();
                    addToWinSum(DataFPO.data.pokerBonusSum);
                }
            }));

            // winLast was set by addToWinSum in the step just before, so this shows the win as it
            // was before the pot was added.
            RunnableAction winLast = Actions.run(new Runnable() {
                public void run() {
                    ObjectsFPO.win.drawWinLast();
                    ObjectsFPO.pokerBonus.drawByData();
                }
            });

            RunnableAction winSum = Actions.run(new Runnable() {
                public void run() {
                    ObjectsFPO.win.drawWinSumByData();
                    ObjectsFPO.pokerBonus.drawAllAsOff(true);
                }
            });

            // Four blinks take 4 × 0.64 = 2.56 s, so the parallel 3.3 s delay decides how long
            // this phase lasts.
            RepeatAction repeatAction = Actions.repeat(4,
                    Actions.sequence(
                            winLast,
                            Actions.delay(0.32f),
                            winSum,
                            Actions.delay(0.32f)));

            sa.addAction(Actions.parallel(Actions.delay(3.3f), repeatAction));
            sa.addAction(Actions.run(new Runnable() {
                public void run() {
                    DataFPO.data.resetPokerBonus();
                    ObjectsFPO.pokerBonus.drawByData();
                    showGambleScene();
                }
            }));
            ObjectsFPO.actionRunner.addAction(sa);
        } else {
            showGambleScene();
        }
    }

    /**
     * Pays out a full cherry bonus after a 1.1 s pause. The pot is added to the win, and the count
     * display blinks between full and zero against the old and new win. Afterward the cherry count
     * and sum are both cleared before the gamble scene opens.
     */
    public static void runFullCherryBonusAction() {
        if (DataFPO.data.isFullCherryBonus()) {
            SequenceAction sa = Actions.sequence();
            sa.addAction(Actions.delay(1.1f));
            sa.addAction(Actions.run(new Runnable() {
                public void run() {
                    SoundPlayer.play(AssetFPO.mfx_bonus_full);
                    DataFPO.data.gameState = GameState.WIN;
                    ObjectsFPO.infoText.show("You get cherry bonus!");
                    ObjectsFPO.win.showWinBox();
                    addToWinSum(DataFPO.data.cherryBonusSum);
                }
            }));

            RunnableAction cherryFull = Actions.run(new Runnable() {
                public void run() {
                    // Writes the count itself, not only the display, and cherryZero writes 0; the
                    // final step leaves it at 0.
                    DataFPO.data.cherryBonusCount = DataFPO.data.cherryBonusFullCount;
                    ObjectsFPO.cherryBonus.drawByData();
                    ObjectsFPO.win.drawWinLast();
                }
            });

            RunnableAction cherryZero = Actions.run(new Runnable() {
                public void run() {
                    DataFPO.data.cherryBonusCount = 0;
                    ObjectsFPO.cherryBonus.drawByData();
                    ObjectsFPO.cherryBonus.drawSumAsZero();
                    ObjectsFPO.win.drawWinSumByData();
                }
            });

            RepeatAction repeatAction = Actions.repeat(4,
                    Actions.sequence(
                            cherryFull,
                            Actions.delay(0.32f),
                            cherryZero,
                            Actions.delay(0.32f)));

            // As in the poker bonus payout, the 3.3 s delay outlasts the 2.56 s of blinking and
            // sets the length.
            sa.addAction(Actions.parallel(Actions.delay(3.3f), repeatAction));
            sa.addAction(Actions.run(new Runnable() {
                public void run() {
                    DataFPO.data.cherryBonusCount = 0;
                    DataFPO.data.cherryBonusSum = 0;
                    ObjectsFPO.cherryBonus.drawByData();
                    showGambleScene();
                }
            }));
            ObjectsFPO.actionRunner.addAction(sa);
        } else {
            showGambleScene();
        }
    }

    /**
     * The win sum is zeroed first so the payouts that follow add to a clean total. All three
     * checkers run before runWinAction reads their flags, so the cherry and poker results are
     * known when the joker case is chosen.
     */
    public static void runAllWinsActions() {
        ObjectsFPO.win.hideWin();
        setWinSum(0);

        ObjectsFPO.cards.resetPositionsAndTabs();

        BonusChecker.checkCherryBonus();
        BonusChecker.checkPokerBonus();
        WinChecker.checkWin();

        runWinAction();
    }

    /**
     * Adds a cherry hit. The current bet goes into the cherry pot and the count rises by one. A
     * pot that is not yet full blinks its new count while the gamble scene opens at once; reaching
     * full starts the full payout.
     */
    public static void runCherryBonusAction() {
        if (BonusChecker.isCherryBonus) {
            SoundPlayer.play(AssetFPO.mfx_bonus);
            ObjectsFPO.infoText.show("Cherry Bonus!");
            DataFPO.data.cherryBonusSumLast = DataFPO.data.cherryBonusSum;
            // For example, a bet of 5 on a pot of 20 gives 25, and the count goes from 3 to 4; the
            // old 20 is kept in cherryBonusSumLast.
            DataFPO.data.cherryBonusSum += DataCommon.data.getBet();
            DataFPO.data.cherryBonusCount++;
            ObjectsFPO.cherryBonus.drawByData();
            if (!DataFPO.data.isFullCherryBonus()) {
                // This runs on the cherryBonus actor, not on actionRunner, so the three 0.4 s
                // blinks play alongside the gamble scene instead of delaying it.
                ObjectsFPO.cherryBonus.addAction(Actions.sequence(
                        Actions.repeat(3, Actions.sequence(
                                Actions.run(new Runnable() {
                                    public void run() {
                                        ObjectsFPO.cherryBonus.drawByData();
                                    }
                                }),
                                Actions.delay(0.2f),
                                Actions.run(new Runnable() {
                                    public void run() {
                                        ObjectsFPO.cherryBonus.drawByDataMinusOne();
                                    }
                                }),
                                Actions.delay(0.2f)
                        )),
                        Actions.run(new Runnable() {
                            public void run() {
                                ObjectsFPO.cherryBonus.drawByData();
                            }
                        })
                ));
                showGambleScene();
            } else {
                runFullCherryBonusAction();
            }
        } else {
            showGambleScene();
        }
    }

    /**
     * A poker bonus adds the four-of-a-kind payout of the bonus symbol to the pot and marks that
     * symbol as collected. The symbol then blinks four times, 0.08 s off and 0.16 s on, and after
     * a 0.48 s pause runPokerBonusToWinAction checks whether the pot is full.
     */
    public static void runPokerBonusAction() {
        if (BonusChecker.isPokerBonus) {
            SoundPlayer.play(AssetFPO.mfx_bonus);
            addToPokerBonusSum(WinMatrix.getWin(BonusChecker.pokerBonusSymbol, 4));
            DataFPO.data.pokerBonusSymbols.put(BonusChecker.pokerBonusSymbol, true);

            ObjectsFPO.pokerBonus.circleOn(BonusChecker.pokerBonusSymbol);
            ObjectsFPO.actionRunner.addAction(Actions.sequence(
                    Actions.repeat(4, Actions.sequence(
                            Actions.run(new Runnable() {
                                public void run() {
                                    ObjectsFPO.pokerBonus.drawSymbolOff(BonusChecker.pokerBonusSymbol);
                                }
                            }),
                            Actions.delay(0.08f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    ObjectsFPO.pokerBonus.drawByData();
                                }
                            }),
                            Actions.delay(0.16f)
                    )),
                    Actions.delay(0.48f),
                    Actions.run(new Runnable() {
                        public void run() {
                            ObjectsFPO.pokerBonus.drawByData();
                            runPokerBonusToWinAction();
                        }
                    })
            ));
        } else {
            showGambleScene();
        }
    }

    /**
     * Only when credit is at or below zero and the game is not already idle. The guard keeps a
     * second call from overwriting the saved state with IDLE.
     */
    public static void showIdleScene() {
        if (DataFPO.data.gameState != GameState.IDLE && DataCommon.data.credit <= 0) {
            // The state is saved before showPlaySceneReadyToPlay, which overwrites it with
            // READY_TO_PLAY; IDLE is set after that call for the same reason.
            DataFPO.data.beforeIdleGameState = DataFPO.data.gameState;
            showPlaySceneReadyToPlay();
            DataFPO.data.gameState = GameState.IDLE;

            setButtonAsDeal();
            ObjectsFPO.buttonsPanelPlay.allToOff();
            // Insert coins is the only button left on, so the next action must add credit.
            ObjectsFPO.buttonsPanelPlay.insertCoins.setState(ButtonState.NORMAL);
            ObjectsFPO.infoText.show("Insert coins", true);
            setBetByCurrentBetIndex();
        }
    }

    /**
     * Leaves idle by restoring the saved state and resetting the saved state to READY_TO_PLAY for
     * the next time. Buttons and the hint text follow the restored state. A hand left at DEALT_1
     * or HELD gets its cards back; any other state gets a fresh, shuffled package marked to
     * shuffle, so the next deal plays the shuffle animation.
     */
    public static void hideIdleScene() {
        if (DataFPO.data.gameState == GameState.IDLE) {

            DataFPO.data.gameState = DataFPO.data.beforeIdleGameState;
            DataFPO.data.beforeIdleGameState = GameState.READY_TO_PLAY;

            if (DataFPO.data.gameState == GameState.HELD) {
                setButtonAsDraw();
                ObjectsFPO.infoText.show("Hit Draw button", true);
            } else {
                setButtonAsDeal();
                if (DataFPO.data.gameState == GameState.DEALT_1) {
                    ObjectsFPO.infoText.show("Hold cards", true);
                } else {
                    ObjectsFPO.infoText.show("Hit Deal button", true);
                }
            }
            if ((DataFPO.data.gameState == GameState.DEALT_1) || (DataFPO.data.gameState == GameState.HELD)) {
                ObjectsFPO.cards.setAsBeforeIdle();
            } else {
                DataFPO.data.cardsPackage.shuffle();
                DataFPO.data.cardsPackage.setAsMustShuffle();
                ObjectsFPO.cardsLeft.resetCounts();
            }
        }
    }

    /**
     * Resets the table for a new hand. The win is zeroed directly, not through setWinSum, so
     * neither display is redrawn; the win box is hidden instead. The gamble panel is hidden and
     * the play panel shown with every button on.
     */
    public static void showPlaySceneReadyToPlay() {
        DataFPO.data.gameState = GameState.READY_TO_PLAY;
        DataCommon.data.win = 0;
        ObjectsFPO.infoText.show("Hit Deal button", true);
        ObjectsFPO.buttonsPanelPlay.visible();
        ObjectsFPO.buttonsPanelPlay.allToNormal();
        ObjectsFPO.buttonsPanelGamble.allToOff();
        ObjectsFPO.buttonsPanelGamble.invisible();
        setButtonAsDeal();

        ObjectsFPO.cards.resetCardsForPlay();

        ObjectsFPO.win.visible();
        ObjectsFPO.win.hideWin();

        ObjectsFPO.pokerBonus.visible();
        ObjectsFPO.cherryBonus.visible();

        ObjectsFPO.remaining.invisible();
        ObjectsFPO.remaining.stopAllAnime();

        ObjectsFPO.freeCoins.visible();

    }

    /**
     * A zero win clears the holds, restores the Deal button and may switch to idle. A positive win
     * enters GAMBLE with gambleIndex 0, counts the win in winCounter, swaps the play panel for the
     * gamble panel, hides the bonus boxes and starts the remaining animation and the gamble wait
     * audio.
     */
    public static void showGambleScene() {
        if (DataCommon.data.win <= 0) {
            DataFPO.data.heldInfo.unholdAll();
            setButtonAsDeal();
            ObjectsFPO.buttonsPanelPlay.allToNormal();
            ObjectsFPO.infoText.show("Hit Deal button", true);
            showIdleScene();
        } else {
            DataFPO.data.heldInfo.unholdAll();

            DataFPO.data.gameState = GameState.GAMBLE;
            DataFPO.data.gambleIndex = 0;

            DataCommon.data.winCounter++;
            // Clears actions still queued on the win actor from the payout before gambling starts.
            ObjectsFPO.win.clearActions();
            ObjectsFPO.infoText.show("Good luck!");

            ObjectsFPO.buttonsPanelPlay.allToOff();
            ObjectsFPO.buttonsPanelPlay.invisible();
            ObjectsFPO.buttonsPanelGamble.visible();
            ObjectsFPO.buttonsPanelGamble.allToNormal();

            // Halving a win of 1 gives 0 by integer division, so the half button is turned off.
            if (DataCommon.data.win == 1) {
                ObjectsFPO.buttonsPanelGamble.half.setState(ButtonState.OFF);
            }

            ObjectsFPO.cards.resetCardsForGambleByIndex();

            ObjectsFPO.pokerBonus.invisible();
            ObjectsFPO.cherryBonus.invisible();

            ObjectsFPO.remaining.visible();
            ObjectsFPO.remaining.drawByData();
            ObjectsFPO.remaining.drawSmallCards();

            startRemainingWaitAnime();

            ObjectsFPO.freeCoins.invisible();

            AudioPlayerFPO.playGambleWait();
        }
    }

    /**
     * Takes half the win by integer division: a win of 25 moves 12 into credit and leaves 13.
     * Afterward the half button goes off once the win is 1 or less.
     */
    public static void runTakeWinActionHalf() {
        RunnableAction run = Actions.run(new Runnable() {
            public void run() {
                ObjectsFPO.buttonsPanelGamble.allToNormal();
                if (DataCommon.data.win <= 1) {
                    ObjectsFPO.buttonsPanelGamble.half.setState(ButtonState.OFF);
                }
            }
        });

        // The amount is fixed when the sequence is built, from the win at the moment of the press.
        ObjectsFPO.actionRunner.addAction(Actions.sequence(takeWin(DataCommon.data.win / 2), run));
    }

    /**
     * Takes the whole win coin by coin, then adds whatever is still left in the win to credit,
     * zeroes and hides the win, and returns to a fresh play scene with the gamble audio stopped.
     */
    public static void runTakeWinActionAll() {
        ObjectsFPO.remaining.stopAllAnime();
        RunnableAction run = Actions.run(new Runnable() {
            public void run() {
                addToCredit(DataCommon.data.win);
                setWinSum(0);
                ObjectsFPO.win.hideWin();
                DataFPO.data.gambleIndex = 0;
                showPlaySceneReadyToPlay();
                GameActions.showRateDialogIfConditions();
                AudioPlayerFPO.stopGambleWait();
            }
        });

        ObjectsFPO.actionRunner.addAction(Actions.sequence(takeWin(DataCommon.data.win), run));
    }

    /**
     * Builds the coin-by-coin transfer. The first step is the bet one level below the current one,
     * or the current bet at index 0. The step doubles after every fourth coin and is capped by
     * what is left. From 100 with a first step of 5, the coins are 5, 5, 5, 5, then 10, 10, 10,
     * 10, then 20, 20: ten coins 0.07 s apart.
     */
    public static Action takeWin(long takeFrom) {
        long step = DataCommon.data.getBet();
        if (DataCommon.data.currentBetIndex > 0) {
            step = DataCommon.data.betsArray[DataCommon.data.currentBetIndex - 1];
        }
        SoundPlayer.resetCoins();

        SequenceAction seq = Actions.sequence();

        // transfer in growing steps: the step doubles after every fourth coin
        int counter = 0;
        while (takeFrom > 0) {
            if ((counter > 0) && ((counter % 4) == 0)) {
                step *= 2;
            }
            // The cap makes the last coin exactly the rest, so the steps add up to takeFrom; a
            // takeFrom of 0 gives an empty sequence.
            if (step > takeFrom) {
                step = takeFrom;
            }
            takeFrom -= step;
            final long oneSumToRemove = step;

            seq.addAction(Actions.parallel(
                    Actions.run(new Runnable() {
                        public void run() {
                            addToCredit(oneSumToRemove);
                            // The win is read when each coin runs, so every coin lowers the
                            // current win by its own amount.
                            setWinSum(DataCommon.data.win - oneSumToRemove);
                            SoundPlayer.playCoin();
                        }
                    }),
                    Actions.delay(0.07f)));

            counter++;
        }
        return seq;
    }

    public static void setButtonAsDeal() {
        ObjectsFPO.buttonsPanelPlay.deal.setAsDeal();
    }

    public static void setButtonAsDraw() {
        ObjectsFPO.buttonsPanelPlay.deal.setAsDraw();
    }

    // remaining

    public static void startRemainingWaitAnime() {
        // Any correct-guess blinking and older remaining animations are stopped first so only one
        // loop drives the remaining display. The loop then alternates high and low forever, each
        // phase lasting at least 0.7 s.
        stopCorrectGuessAnimation();
        ObjectsFPO.remaining.stopAllAnime();
        SequenceAction sa = Actions.sequence();
        sa.addAction(Actions.parallel(ObjectsFPO.remaining.toHigh(), Actions.delay(0.7f)));
        sa.addAction(Actions.parallel(ObjectsFPO.remaining.toLow(), Actions.delay(0.7f)));
        ObjectsFPO.remaining.addAction(Actions.forever(sa));
    }

    /**
     * The running correct-guess loop, kept so it can be removed from actionRunner; null when no
     * loop runs.
     */
    public static Action correctGuessAnimation = null;

    /**
     * Removes the loop before clearing the highlights, so a pending show step cannot light a
     * symbol again.
     */
    public static void stopCorrectGuessAnimation() {
        if (correctGuessAnimation != null) {
            ObjectsFPO.actionRunner.removeAction(correctGuessAnimation);
            correctGuessAnimation = null;
        }
        ObjectsFPO.remaining.deactivateAll();
    }

    /**
     * Blinks the guessed symbol forever, 0.1 s on and 0.05 s off, until stopCorrectGuessAnimation
     * removes it; startRemainingWaitAnime calls that stop.
     */
    public static void runCorrectGuessAnimation(final Symbol symbol) {
        RunnableAction showSymbol = Actions.run(new Runnable() {
            public void run() {
                ObjectsFPO.remaining.showBySymbol(symbol);
            }
        });
        RunnableAction hideSymbol = Actions.run(new Runnable() {
            public void run() {
                ObjectsFPO.remaining.deactivateAll();
            }
        });

        SequenceAction sa = Actions.sequence();
        sa.addAction(showSymbol);
        sa.addAction(Actions.delay(0.1f));
        sa.addAction(hideSymbol);
        sa.addAction(Actions.delay(0.05f));
        correctGuessAnimation = Actions.forever(sa);

        ObjectsFPO.actionRunner.addAction(correctGuessAnimation);
    }

}
