/*
 * Runs one round of a five-card draw poker machine on libGDX scene2d. It moves money between
 * wallet, credit and win, animates an optional deck shuffle, deals, auto-holds and draws, then
 * pays the hand win and the high-pair bonus before opening the gamble scene or returning to the
 * ready scene. Each timed step is a chain of Actions queued on an actor, mostly
 * ObjectsAP3.actionRunner, whose final RunnableAction sets DataAP3.data.gameState and starts the
 * next step. Steps therefore run only after the previous animation ends. All of them read and
 * write the static DataCommon.data, DataAP3.data and ObjectsAP3 widgets, so the game state is the
 * only guard against out-of-order button presses.
 */
package sk.garnorio.games.casino.games.ap3.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.data.WinChecker;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.objects.cards.CardPlace;
import sk.garnorio.games.casino.games.ap3.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;
import sk.garnorio.games.casino.games.ap3.utils.Rand;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.Ref;

/**
 * Holds only static members, so every method works on the same shared game data and widgets.
 */
public class GameActionsAP3 {

    /**
     * Seconds of pause queued before the first card of either deal, so the button click is heard
     * before cards start flying.
     */
    private static float waitAfterClick = 0.33f;
    /**
     * Per-card pause in the first deal, indexed by DataCommon.data.settingsSpeed, so that setting
     * must be 0, 1 or 2; index 2 is the fastest.
     */
    private static float firstDealSpeeds[] = {0.20f, 0.15f, 0.1f};
    /**
     * Per-card pause in the second deal, indexed the same way as firstDealSpeeds.
     */
    private static float secondDealSpeeds[] = {0.30f, 0.20f, 0.1f};
    /**
     * Pause between auto-held cards, indexed by settingsSpeed like the deal speeds.
     */
    private static float autoholdSpeeds[] = {0.17f, 0.12f, 0.07f};
    private static Action cherryBonusArrowsAction = null;
    private static Action pokerBonusArrowsAction = null;

    /**
     * Cleared while a rate request is pending so repeated taps in rateGame are ignored until the
     * delayed runnable or the offline branch sets it back.
     */
    private static boolean buttonRateGameActive = true;

    /**
     * Only lowers the bet back to the index saved by dealFirstTime and never raises it. For
     * example, saved index 2 with current 4 becomes 2, while current 1 stays 1.
     */
    public static void setBetAsWasInFirstDeal() {
        if (DataCommon.data.currentBetIndex > DataAP3.data.firstDealBetIndex) {
            DataCommon.data.currentBetIndex = DataAP3.data.firstDealBetIndex;
            setBetByCurrentBetIndex();
        }
    }

    /**
     * Empties credit into the wallet: the whole credit is added first, then credit is zeroed and
     * redrawn.
     */
    public static void creditToWallet() {
        addToWallet(DataCommon.data.credit);
        setCredit(0);
    }

    /**
     * Moves one configured unit from wallet to credit. Because subtractFromWallet caps at the
     * balance, a wallet of 30 with a unit of 100 gives 30 credit and leaves the wallet at 0.
     */
    public static void walletToCredit() {
        long oneCreditSize = DataCommon.data.getWalletToCreditOneUnit();
        long walletToAdd = subtractFromWallet(oneCreditSize);
        addToCredit(walletToAdd);
    }

    /**
     * Changes no data and only redraws the bet box and the paytable from currentBetIndex, so call
     * it after that index changes.
     */
    public static void setBetByCurrentBetIndex() {
        ObjectsAP3.betBox.draw();
        ObjectsAP3.paytable.drawByBet();
    }

    /**
     * Credit changes funnel through here so the credit box is redrawn with every new value.
     */
    public static void setCredit(long newValue) {
        DataCommon.data.credit = newValue;
        ObjectsAP3.creditBox.drawByData();
    }

    /**
     * Doubles the current win, e.g. 40 becomes 80, and redraws the win box through setWinSum.
     */
    public static void setWinSumAsDouble() {
        setWinSum(DataCommon.data.win * 2L);
    }

    /**
     * Single place that writes the win field and refreshes the win box; addToWinSum and takeWin's
     * transfers rely on it.
     */
    public static void setWinSum(long newValue) {
        DataCommon.data.win = newValue;
        ObjectsAP3.winBox.drawByData();
    }

    public static void addToWinSum(long sumToAdd) {
        long winSum = DataCommon.data.win;
        winSum = winSum + sumToAdd;
        setWinSum(winSum);
    }

    /**
     * Charges one bet to credit. When credit is below the selected bet, the bet is first lowered
     * to the largest affordable one. With bets {1,2,5,10}, index 3 and credit 7, the bet drops to
     * 5 and credit becomes 2.
     */
    public static void decrementCreditAboutBet() {

        if (DataCommon.data.credit < DataCommon.data.betsArray[DataCommon.data.currentBetIndex]) {
            setBetToMax(DataCommon.data.credit);
        }
        long credit = DataCommon.data.credit;
        credit = credit - DataCommon.data.betsArray[DataCommon.data.currentBetIndex];
        setCredit(credit);
    }

    /**
     * Scans betsArray from the last index down and selects the first entry that is not above
     * maxBet. If no entry qualifies, the index is left unchanged and nothing is redrawn.
     */
    public static void setBetToMax(long maxBet) {
        for (int i = DataCommon.data.betsArray.length - 1; i >= 0; i--) {
            if (DataCommon.data.betsArray[i] <= maxBet) {
                DataCommon.data.currentBetIndex = i;
                setBetByCurrentBetIndex();
                return;
            }
        }
    }

    public static void addToCredit(long sumToAdd) {
        long credit = DataCommon.data.credit;
        credit = credit + sumToAdd;
        setCredit(credit);
    }

    public static void addToWallet(long sumToAdd) {
        long walletMoney  = DataCommon.data.getWallet();
        walletMoney = walletMoney + sumToAdd;
        setWallet(walletMoney);
    }

    /**
     * Returns how much was actually taken. It is the requested sum when the wallet covers it;
     * otherwise it is the whole balance, and the wallet is set to 0.
     */
    public static long subtractFromWallet(long sumToSubtract) {
        long walletResult = sumToSubtract;
        if (walletResult <= DataCommon.data.getWallet()) {
            long walletNow  = DataCommon.data.getWallet();
            walletNow = walletNow - walletResult;
            setWallet(walletNow);
        } else {
            walletResult = DataCommon.data.getWallet();
            setWallet(0);
        }
        return walletResult;
    }

    public static void setWallet(long sum) {
        DataCommon.data.setWallet(sum);
    }

    /**
     * Until a sync after the wallet subtraction has happened, the deal is routed through
     * GameActions.syncAndDeal. Otherwise pending sync dialog actions are cleared and the deal
     * continues at once.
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
     * Picks the deal by state. READY_TO_PLAY, DEALT_1 and DEALT_2 start a fresh hand, and HELD
     * draws replacements. Any other state, such as a running deal or the gamble, makes the call do
     * nothing.
     */
    public static void dealAfterSync() {
        if (DataAP3.data.gameState == GameState.READY_TO_PLAY ||
                DataAP3.data.gameState == GameState.DEALT_1 ||
                DataAP3.data.gameState == GameState.DEALT_2) {
            shuffleAndDeal();
        } else if (DataAP3.data.gameState == GameState.HELD) {
            dealSecondTime();
        }
    }

    /**
     * Plays the shuffle animation and deals afterwards. Each card slides to the middle slot in 0.2
     * s, makes 12 jitter moves of 0.05 s, then slides back in 0.2 s, so every sequence lasts 1.0 s
     * and all finish together. Only card 0's sequence plays the sounds and, at its end, restores
     * the z-order and calls dealFirstTime.
     */
    public static void runShuffleAction() {
        DataAP3.data.gameState = GameState.SHUFFLING;
        ObjectsAP3.infoText.show("Shuffling of card deck");
        ObjectsAP3.cards.resetCardsForPlay();

        // Every card moves on the first place's y, so the places are assumed to sit in one row.
        float centerY = ObjectsAP3.cards.cardPlaces[0].getY();

        float positionsX[] = {
                ObjectsAP3.cards.cardPlaces[0].getX(),
                ObjectsAP3.cards.cardPlaces[1].getX(),
                ObjectsAP3.cards.cardPlaces[2].getX(),
                ObjectsAP3.cards.cardPlaces[3].getX(),
                ObjectsAP3.cards.cardPlaces[4].getX()};

        // Final because the closing runnable on card 0 reads these saved z-indices to undo the
        // shuffle's reordering.
        final int positionsZIndex[] = {
                ObjectsAP3.cards.cardPlaces[0].getZIndex(),
                ObjectsAP3.cards.cardPlaces[1].getZIndex(),
                ObjectsAP3.cards.cardPlaces[2].getZIndex(),
                ObjectsAP3.cards.cardPlaces[3].getZIndex(),
                ObjectsAP3.cards.cardPlaces[4].getZIndex()};

        // Centre of the shuffle is the x of the third place, which assumes five card places like
        // the two arrays above.
        float randomX = positionsX[2];

        for (int i = 0; i < ObjectsAP3.cards.cardPlaces.length; i++) {
            // Created before the card's sequence is built so it can be added as the last step.
            final MoveToAction moveCardToOriginalPositionAction = Actions.moveTo(positionsX[i], centerY, 0.2f);

            SequenceAction sequenceAction = Actions.sequence();
            {
                ParallelAction parallelAction = Actions.parallel();
                if (i == 0) {
                    parallelAction.addAction(SoundPlayer.playAction(AssetAP3.mfx_cards_move));
                }
                parallelAction.addAction(Actions.moveTo(randomX, centerY, 0.2f));
                sequenceAction.addAction(parallelAction);
            }
            // cycle the card through the z-order while it jitters around the middle
            int zIndex = ObjectsAP3.cards.cardPlaces[i].getZIndex();
            // Each jitter step lowers the card's z-index by one. Below the first place's original
            // z it wraps to the fifth place's z, so with saved z 3..7 a card starting at 5 goes 4,
            // 3, 7, 6, and so on.
            for (int j = 0; j < 12; j++) {
                zIndex--;
                if (zIndex < positionsZIndex[0]) {
                    zIndex = positionsZIndex[4];
                }
                ParallelAction parallelAction = Actions.parallel();
                if (i == 0 && j == 0) {
                    parallelAction.addAction(SoundPlayer.playAction(AssetAP3.mfx_cards_shuffle));
                }
                // Loop values copied into finals because the anonymous Runnable can only capture
                // effectively final locals.
                final int finali = i;
                final int newZpos = zIndex;
                RunnableAction changeZindex = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ObjectsAP3.cards.cardPlaces[finali].setZIndex(newZpos);
                    }
                });
                parallelAction.addAction(changeZindex);
                // The z change and the 0.05 s jitter move run in parallel, so the card shifts
                // layer and position on the same tick.
                parallelAction.addAction(Actions.moveTo(getRandomX(randomX), centerY, 0.05f));
                sequenceAction.addAction(parallelAction);
            }
            {
                ParallelAction parallelAction = Actions.parallel();
                if (i == 0) {
                    parallelAction.addAction(SoundPlayer.playAction(AssetAP3.mfx_cards_move));
                }
                parallelAction.addAction(moveCardToOriginalPositionAction);
                sequenceAction.addAction(parallelAction);
            }
            // Only one sequence may trigger the deal; card 0's runs exactly as long as the others,
            // so all cards are back in place when it fires.
            if (i == 0) {
                sequenceAction.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < ObjectsAP3.cards.cardPlaces.length; i++) {
                            ObjectsAP3.cards.cardPlaces[i].setZIndex(positionsZIndex[i]);
                        }
                        dealFirstTime();
                    }
                }));
            }
            ObjectsAP3.cards.cardPlaces[i].addAction(sequenceAction);
        }
    }

    /**
     * Offsets x by Rand.nextFloat(40) minus 20, which centres the jitter on the given x.
     */
    public static float getRandomX(float x) {
        x += Rand.nextFloat(40) - 20;
        return x;
    }

    /**
     * When the deck is flagged, it is reshuffled in data at once and the deal waits for the
     * shuffle animation's end. Otherwise the first deal starts immediately.
     */
    public static void shuffleAndDeal() {
        if (DataAP3.data.cardsPackage.mustShuffle()) {
            DataAP3.data.cardsPackage.shuffle();
            runShuffleAction();
            return;
        } else {
            dealFirstTime();
        }
    }

    /**
     * Starts a hand: clears holds, saves the bet index for setBetAsWasInFirstDeal and resets the
     * checker. It then queues a 0.33 s pause followed by one step per card. Each card is drawn
     * from the deck when its runnable runs, not when the sequence is built. At speed 0 the deal
     * takes 0.33 + 4 × 0.2 + 0.1 = 1.23 s before DEALT_1 is set and autohold runs.
     */
    public static void dealFirstTime() {
        DataAP3.data.gameState = GameState.DEALING_1;
        DataAP3.data.heldInfo.unholdAll();
        DataAP3.data.firstDealBetIndex = DataCommon.data.currentBetIndex;
        WinChecker.resetAll();
        ObjectsAP3.infoText.show("Dealing cards");
        ObjectsAP3.paytable.hideWin();
        ObjectsAP3.cards.resetCardsForPlay();
        SequenceAction sequenceAction = Actions.sequence();
        sequenceAction.addAction(Actions.delay(waitAfterClick));
        float cardDelay = firstDealSpeeds[DataCommon.data.settingsSpeed];

        for (final CardPlace cardPlace : ObjectsAP3.cards.cardPlaces) {
            ParallelAction parallelAction = Actions.parallel();
            // Each place plays its own deal sound chosen by its position index.
            parallelAction.addAction(SoundPlayer.playAction(AssetAP3.mfxCard.get(cardPlace.positionIndex)));
            parallelAction.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    CardInfo info = DataAP3.data.cardsPackage.next();
                    cardPlace.setCardInfo(info);
                }
            }));
            // Places 0–3 wait the speed-dependent pause; the fifth card gets a fixed 0.1 s so the
            // end of the deal does not lag at slow speeds.
            if (cardPlace.positionIndex < 4) {
                parallelAction.addAction(Actions.delay(cardDelay));
            } else {
                parallelAction.addAction(Actions.delay(0.1f));
            }
            sequenceAction.addAction(parallelAction);
        }

        sequenceAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                DataAP3.data.gameState = GameState.DEALT_1;
                autohold();
            }
        }));

        ObjectsAP3.actionRunner.addAction(sequenceAction);
    }

    /**
     * Asks WinChecker for a drawing chance. If there is one and autohold is enabled, the chance
     * positions are held one by one, then the state becomes HELD with the button as Draw and bet
     * up/down off, so the bet stays fixed for the draw. Otherwise the hand stays DEALT_1 with the
     * Deal button for manual holding.
     */
    public static void autohold() {
        WinChecker.checkChance(false);
        if (WinChecker.isChance() && DataCommon.data.settingsAutohold) {
            DataAP3.data.gameState = GameState.AUTOHOLD;
            ObjectsAP3.infoText.show("Autohold");

            SequenceAction sequenceAction = Actions.sequence();
            int positionNumber = 1;
            float holdDelay = autoholdSpeeds[DataCommon.data.settingsSpeed];

            for (final int posFinal: WinChecker.getPositions()) {
                ParallelAction parallelAction = Actions.parallel();
                parallelAction.addAction(SoundPlayer.playAction(AssetAP3.mfx_hold));
                parallelAction.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The card view's new held flag is copied into heldInfo, keeping the data
                        // that dealSecondTime reads in step with what is shown.
                        boolean held = ObjectsAP3.cards.cardPlaces[posFinal].toggleHeld();
                        DataAP3.data.heldInfo.setHeld(posFinal, held);
                    }
                }));

                // Every position but the last waits the speed pause; the last waits a fixed 0.1 s
                // before the closing runnable.
                if (positionNumber < WinChecker.getPositions().length) {
                    parallelAction.addAction(Actions.delay(holdDelay));
                } else {
                    parallelAction.addAction(Actions.delay(0.1f));
                }
                positionNumber++;
                sequenceAction.addAction(parallelAction);
            }

            sequenceAction.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    DataAP3.data.gameState = GameState.HELD;
                    ObjectsAP3.paytable.showChance();
                    setButtonAsDraw();
                    ObjectsAP3.buttonsPanelPlay.allToNormal();
                    ObjectsAP3.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                    ObjectsAP3.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                    ObjectsAP3.infoText.show("Hit DRAW button", true);
                    // Drops to the insert-coins scene only if credit is now zero or below;
                    // otherwise it does nothing.
                    showIdleScene();
                }
            }));

            ObjectsAP3.actionRunner.addAction(sequenceAction);
        } else {
            setButtonAsDeal();
            ObjectsAP3.buttonsPanelPlay.allToNormal();
            ObjectsAP3.infoText.show("You can hold the best cards, or deal new.", true);
            showIdleScene();
        }
    }

    /**
     * Replaces only places not marked in heldInfo. The sound index counts replaced cards rather
     * than positions. The last replaced card waits a fixed 0.2 s instead of the speed pause. With
     * places 0 and 3 held, places 1, 2 and 4 get sounds 0, 1, 2 and pauses speed, speed, 0.2. With
     * all five held, only the 0.33 s pause and the final runnable remain.
     */
    public static void dealSecondTime() {
        DataAP3.data.gameState = GameState.DEALING_2;
        ObjectsAP3.infoText.show("Draw left cards");
        ObjectsAP3.cards.resetNotHoldedCards();
        SequenceAction sequenceAction = Actions.sequence();
        sequenceAction.addAction(Actions.delay(waitAfterClick));
        float cardDelay = secondDealSpeeds[DataCommon.data.settingsSpeed];

        int counter = 0;
        int notHeldCount = DataAP3.data.heldInfo.getNotHeldCount();
        for (final CardPlace cardPlace : ObjectsAP3.cards.cardPlaces) {
            if (!DataAP3.data.heldInfo.heldInfo[cardPlace.positionIndex]) {
                ParallelAction parallelAction = Actions.parallel();
                parallelAction.addAction(SoundPlayer.playAction(AssetAP3.mfxCard.get(counter++)));

                parallelAction.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        CardInfo info = DataAP3.data.cardsPackage.next();
                        cardPlace.setCardInfo(info);
                    }
                }));
                if (notHeldCount > 1) {
                    parallelAction.addAction(Actions.delay(cardDelay));
                } else {
                    parallelAction.addAction(Actions.delay(0.2f));
                }
                notHeldCount--;
                sequenceAction.addAction(parallelAction);
            }
        }

        sequenceAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                // All play buttons go off before scoring, so nothing can be pressed while the win
                // and bonus animations run.
                DataAP3.data.gameState = GameState.DEALT_2;
                ObjectsAP3.buttonsPanelPlay.allToOff();
                runAllWinsActions();
            }
        }));

        ObjectsAP3.actionRunner.addAction(sequenceAction);
    }

    /**
     * On a winning hand the state becomes WIN. Patterns with index up to 5 play through
     * SoundPlayer and higher ones through AudioPlayer, both only with sound enabled. The winning
     * cards are lit and held and the full win is added. The bonus step then waits for the
     * pattern's sound length even when sound is off; without a win it starts at once.
     */
    public static void runWinAction() {
        if (WinChecker.isWin()) {
            DataAP3.data.gameState = GameState.WIN;
            ObjectsAP3.infoText.show("You win " + WinChecker.getWin().getTitle());
            if (WinChecker.getWin().getIndex() <= 5) {
                if (DataCommon.data.settingsSound) {
                    SoundPlayer.play(WinChecker.getWin().getWinSound());
                }
            } else {
                if (DataCommon.data.settingsSound) {
                    AudioPlayer.playWinSound(WinChecker.getWin());
                }
            }

            float delay = SoundPlayer.getWinLength(WinChecker.getWin());

            for (Integer position : WinChecker.getPositions()) {
                ObjectsAP3.cards.cardPlaces[position].setWin();
                DataAP3.data.heldInfo.setHeld(ObjectsAP3.cards.cardPlaces[position].positionIndex, true);
            }
            ObjectsAP3.paytable.showWin();
            addToWinSum(WinChecker.getWin().getFullWin());
            ObjectsAP3.actionRunner.addAction(Actions.delay(delay,Actions.run(new Runnable() {
                @Override
                public void run() {
                    runBonusAction();
                }
            })));
        } else {
            runBonusAction();
        }
    }

    /**
     * Pays out a full cherry bonus over 18 bulbs, from 17 down to 0. Each step starts a 0.17 s
     * fade on its bulb and waits only 0.07 s before the next, so the fades overlap. The final 0.24
     * s pause outlasts the last fade before the bonus display is refreshed and, 0.5 s later, the
     * gamble scene opens. Without a full bonus the gamble scene opens directly.
     */
    public static void runFullBonusAction() {
        if (DataAP3.data.isFullBonus()) {
            ObjectsAP3.winBox.show(0);
            DataAP3.data.gameState = GameState.WIN;
            ObjectsAP3.infoText.show("You get cherry bonus!");
            ObjectsAP3.paytable.showWin();

            // the bonus sum is moved to the win in 18 parts, the last bulb takes the remainder
            long moveUnit = DataAP3.data.bonusSum / 18L;
            // Bulb 0 carries the remainder so the whole sum is paid. A bonus of 100 gives a unit
            // of 5 for 17 bulbs (85) and 15 for the last.
            final long moveUnitLast = DataAP3.data.bonusSum - moveUnit * 17L;
            SequenceAction sequenceAction = Actions.sequence();

            for (int bulb = 17; bulb >= 0; bulb--) {
                final int bulbFinal = bulb;
                sequenceAction.addAction(Actions.parallel(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ObjectsAP3.pairBonus.bulbsOn[bulbFinal].addAction(Actions.sequence(Actions.fadeOut(0.17f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                SoundPlayer.play(AssetAP3.mfx_coin1);
                                // Bulbs 17 to 1 each move one unit and one count. Bulb 0 moves the
                                // remainder and zeroes sum and count outright, so the display ends
                                // at exactly zero.
                                if (bulbFinal > 0) {
                                    addToWinSum(moveUnit);
                                    DataAP3.data.bonusSum = DataAP3.data.bonusSum - moveUnit;
                                    DataAP3.data.bonusCount--;
                                    // Keeps the counter from going negative when fewer bonuses
                                    // were stored than bulbs drained.
                                    if (DataAP3.data.bonusCount < 0) {
                                        DataAP3.data.bonusCount = 0;
                                    }
                                } else {
                                    addToWinSum(moveUnitLast);
                                    DataAP3.data.bonusSum = 0;
                                    DataAP3.data.bonusCount = 0;
                                }
                                ObjectsAP3.pairBonus.drawByDataSumOnly();
                                ObjectsAP3.pairBonus.bulbsOn[bulbFinal].invisible();
                            }
                        })));
                    }
                }), Actions.delay(0.07f)));
            }

            RunnableAction pairBonusRefresh = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP3.pairBonus.drawByData();
                }
            });
            sequenceAction.addAction(Actions.delay(0.24000001f));
            sequenceAction.addAction(pairBonusRefresh);
            sequenceAction.addAction(Actions.delay(0.50f));
            sequenceAction.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    showGambleScene();
                    ObjectsAP3.winBox.hide();
                }
            }));
            ObjectsAP3.actionRunner.addAction(sequenceAction);
        } else {
            showGambleScene();
        }
    }

    /**
     * Clears the previous hand's win highlight and sum before WinChecker scores the final hand, so
     * runWinAction adds onto zero.
     */
    public static void runAllWinsActions() {
        ObjectsAP3.paytable.hideWin();
        setWinSum(0);
        WinChecker.checkWinsAndBonus();
        runWinAction();
    }


    /**
     * Fades the bulb in, plays the cherry sound, then blinks: five fades of fadeTime that end
     * fully visible, 0.5 s at 0.1.
     */
    private static Action getOneBulbBlinkAndSound(float fadeTime) {
        SequenceAction action = Actions.sequence();
        action.addAction(Actions.fadeIn(fadeTime));
        action.addAction(SoundPlayer.playAction(AssetAP3.mfx_cherry_bonus_1));
        action.addAction(Actions.fadeOut(fadeTime));
        action.addAction(Actions.fadeIn(fadeTime));
        action.addAction(Actions.fadeOut(fadeTime));
        action.addAction(Actions.fadeIn(fadeTime));
        return action;
    }

    /**
     * For a high pair, clamps bonusCount to 0..17 so it indexes a bulb. It then marks the two pair
     * cards and blinks the bulb at the current count during a 0.65 s pause. After that the bet is
     * added to bonusSum, the count goes up, the marks are hidden and there is a 0.1 s wait. An
     * extra 0.6 s follows if the hand also won, then runFullBonusAction. The sequence runs on the
     * pairBonus actor rather than actionRunner; without a bonus the gamble scene opens directly.
     */
    public static void runBonusAction() {
        if (WinChecker.isBonus()) {
            ObjectsAP3.infoText.show("Bonus for high pair!");
            if (DataAP3.data.bonusCount >= 18) {
                DataAP3.data.bonusCount = 17;
            }
            if (DataAP3.data.bonusCount < 0) {
                DataAP3.data.bonusCount = 0;
            }

            final Action pauseBlock = Actions.delay(0.65000004f);
            final Action waitBlock = Actions.delay(0.1f);
            SequenceAction bonusSeq = Actions.sequence();
            final int firstPosition = WinChecker.getBonusCardIndex1();
            final int secondPosition = WinChecker.getBonusCardIndex2();
            RunnableAction markActions = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP3.cards.hideBonusMarks();
                    ObjectsAP3.cards.cardPlaces[firstPosition].showBonusMark();
                    ObjectsAP3.cards.cardPlaces[secondPosition].showBonusMark();
                }
            });
            final Action blinkingBlock = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The bulb lit is the one at the count before the increment in addSumBlock,
                    // e.g. count 3 lights bulb 3 and then becomes 4.
                    AGSprite blinkOneBulb = ObjectsAP3.pairBonus.bulbsOn[DataAP3.data.bonusCount];
                    blinkOneBulb.visible();
                    blinkOneBulb.setScale(1);
                    // A zero-length fade-out makes the bulb transparent at once, so the blink
                    // begins from invisible.
                    blinkOneBulb.addAction(Actions.fadeOut(0));
                    BitmapText bonus = ObjectsAP3.pairBonus.bonus;
                    bonus.setVisible(true);
                    // Shows the sum before this hand's bet is added; addSumBlock then redraws it
                    // with the new value.
                    bonus.setNumberFormated(DataAP3.data.bonusSum);
                    blinkOneBulb.addAction(getOneBulbBlinkAndSound(0.1f));
                }
            });
            bonusSeq.addAction(Actions.parallel(markActions, blinkingBlock, pauseBlock));
            Action addSumBlock = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Each high-pair hand grows the bonus pot by the current bet.
                    DataAP3.data.bonusSum+=DataCommon.data.getBet();
                    DataAP3.data.bonusCount++;
                    ObjectsAP3.pairBonus.drawByData();
                }
            });
            bonusSeq.addAction(addSumBlock);
            Action turnOffBonuses = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP3.cards.hideBonusMarks();
                }
            });
            bonusSeq.addAction(turnOffBonuses);

            bonusSeq.addAction(waitBlock);
            // rewind the shared blocks so they can be run again
            bonusSeq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    markActions.restart();
                    blinkingBlock.restart();
                    pauseBlock.restart();
                    addSumBlock.restart();
                    turnOffBonuses.restart();
                    waitBlock.restart();
                }
            }));

            // A paid hand gets an extra 0.6 s before the full-bonus check.
            if (DataCommon.data.win > 0) {
                bonusSeq.addAction(Actions.delay(0.6f));
            }
            bonusSeq.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsAP3.cards.hideBonusMarks();
                    runFullBonusAction();
                }
            }));

            ObjectsAP3.pairBonus.addAction(bonusSeq);
        } else {
            showGambleScene();
        }
    }

    private static Action getPokerBonusBulbAction(float bulbIncreaseShrinkTime) {
        SequenceAction action = Actions.sequence();
        action.addAction(Actions.scaleTo(1.30f, 1.30f, bulbIncreaseShrinkTime * 2));
        action.addAction(Actions.scaleTo(0.70f, 0.70f, bulbIncreaseShrinkTime));
        action.addAction(Actions.scaleTo(1.00f, 1.00f, bulbIncreaseShrinkTime / 2));
        return action;
    }

    /**
     * Acts only when not already IDLE and credit is zero or below. The current state is saved for
     * hideIdleScene, the ready scene is reset and the state becomes IDLE with only INSERT COINS
     * enabled and the no-credit animation running.
     */
    public static void showIdleScene() {
        if (DataAP3.data.gameState != GameState.IDLE && DataCommon.data.credit <= 0) {
            DataAP3.data.beforeIdleGameState = DataAP3.data.gameState;

            showPlaySceneReadyToPlay();

            DataAP3.data.gameState = GameState.IDLE;
            setButtonAsDeal();
            ObjectsAP3.buttonsPanelPlay.allToOff();
            ObjectsAP3.buttonsPanelPlay.insertCoins.setState(ButtonState.NORMAL);
            ObjectsAP3.infoText.show("Insert coins please (hit INSERT COINS button)",true);
            ObjectsAP3.creditBox.startNoCreditAnimation();
            setBetByCurrentBetIndex();
        }
    }

    /**
     * Restores the state saved by showIdleScene and resets the saved value to READY_TO_PLAY. The
     * button becomes Draw for HELD and Deal otherwise. A hand left at DEALT_1 or HELD has its
     * cards restored and its chance highlight redrawn. Any other state reshuffles the deck and
     * flags it, so the next deal plays the shuffle animation.
     */
    public static void hideIdleScene() {
        if (DataAP3.data.gameState == GameState.IDLE) {
            ObjectsAP3.creditBox.stopNoCreditAnimation();
            DataAP3.data.gameState = DataAP3.data.beforeIdleGameState;
            DataAP3.data.beforeIdleGameState = GameState.READY_TO_PLAY;
            if (DataAP3.data.gameState == GameState.HELD) {
                setButtonAsDraw();
                ObjectsAP3.infoText.show("Hit DRAW button",true);
            } else {
                setButtonAsDeal();
                if (DataAP3.data.gameState == GameState.DEALT_1) {
                    ObjectsAP3.infoText.show("You can hold the best cards, or deal new.", true);
                } else {
                    ObjectsAP3.infoText.show("Set bet and hit DEAL button", true);
                }
            }

            if (DataAP3.data.gameState != GameState.DEALT_1 && DataAP3.data.gameState != GameState.HELD) {
                DataAP3.data.cardsPackage.shuffle();
                DataAP3.data.cardsPackage.setAsMustShuffle();
            } else {
                ObjectsAP3.cards.setAsBeforeIdle();
                if (WinChecker.isChance()) {
                    ObjectsAP3.paytable.showChance();
                }
            }
        }
    }

    /**
     * Switches all widgets back to the play scene with the Deal button, hides the gamble widgets
     * and stops their animations and the win sound.
     */
    public static void showPlaySceneReadyToPlay() {
        DataAP3.data.gameState = GameState.READY_TO_PLAY;
        DataCommon.data.win = 0;
        ObjectsAP3.infoText.show("Set bet and hit DEAL button", true);
        ObjectsAP3.backgroundPlay.visible();
        ObjectsAP3.backgroundGamble.invisible();
        ObjectsAP3.buttonsPanelPlay.visible();
        ObjectsAP3.buttonsPanelPlay.allToNormal();
        ObjectsAP3.buttonsPanelGamble.allToOff();
        ObjectsAP3.buttonsPanelGamble.invisible();
        setButtonAsDeal();
        ObjectsAP3.cards.resetCardsForPlay();
        ObjectsAP3.paytable.visible();
        ObjectsAP3.paytable.hideWin();
        ObjectsAP3.pairBonus.visible();
        ObjectsAP3.lastDealtCards.invisible();
        ObjectsAP3.lastDealtCards.stopQuestionMarkAnime();

        ObjectsAP3.doubleOrZero.invisible();
        ObjectsAP3.doubleOrZero.stopAllAnime();
        AudioPlayer.stopWinSound();
    }

    /**
     * With no win, holds are cleared and play returns to the Deal state, possibly dropping to idle
     * when credit is gone. Otherwise the state becomes GAMBLE with gambleIndex 0, the win counter
     * goes up and the gamble panels, last dealt cards and waiting animation are shown. HALF is
     * disabled at a win of exactly 1 because halving it by integer division gives 0.
     */
    public static void showGambleScene() {
        if (DataCommon.data.win <= 0) {
            DataAP3.data.heldInfo.unholdAll();
            setButtonAsDeal();
            ObjectsAP3.buttonsPanelPlay.allToNormal();
            ObjectsAP3.infoText.show("Set bet and hit DEAL button", true);
            showIdleScene();
            return;
        }

        DataAP3.data.heldInfo.unholdAll();
        AudioPlayer.stopWinSound();
        DataAP3.data.gameState = GameState.GAMBLE;
        DataAP3.data.gambleIndex = 0;
        DataCommon.data.winCounter++;
        ObjectsAP3.paytable.clearActions();
        ObjectsAP3.infoText.show("Guess if hidden card is high or low, or take win.", true);
        ObjectsAP3.backgroundPlay.invisible();
        ObjectsAP3.backgroundGamble.visible();
        ObjectsAP3.buttonsPanelPlay.allToOff();
        ObjectsAP3.buttonsPanelPlay.invisible();
        ObjectsAP3.buttonsPanelGamble.visible();
        ObjectsAP3.buttonsPanelGamble.allToNormal();
        if (DataCommon.data.win == 1) {
            ObjectsAP3.buttonsPanelGamble.half.setState(ButtonState.OFF);
        }
        ObjectsAP3.cards.resetCardsForGambleByIndex();
        ObjectsAP3.paytable.invisible();
        ObjectsAP3.pairBonus.invisible();
        ObjectsAP3.lastDealtCards.visible();
        ObjectsAP3.lastDealtCards.drawByDataWithQuestionMark();

        ObjectsAP3.doubleOrZero.visible();
        ObjectsAP3.doubleOrZero.startWaitAnime();
        AudioPlayer.playGambleWait(1);
    }

    /**
     * Banks half the win, using integer division on the value at call time, so 7 moves 3 and
     * leaves 4. The gamble buttons are then re-enabled, with HALF off once the win is 1 or less.
     */
    public static void runTakeWinActionHalf() {
        RunnableAction updateButtons = Actions.run(new Runnable() {
            @Override
            public void run() {
                ObjectsAP3.buttonsPanelGamble.allToNormal();
                if (DataCommon.data.win <= 1) {
                    ObjectsAP3.buttonsPanelGamble.half.setState(ButtonState.OFF);
                }
            }
        });
        ObjectsAP3.actionRunner.addAction(Actions.sequence(takeWin(DataCommon.data.win / 2), updateButtons));
    }

    /**
     * Stops the gamble animations and banks the whole win in steps. The closing runnable adds
     * whatever win is left, normally 0 after the steps, resets the round to the ready scene and
     * may show the rate dialog.
     */
    public static void runTakeWinActionAll() {
        ObjectsAP3.doubleOrZero.stopAllAnime();
        ObjectsAP3.cards.stopAllStarsAnimation();
        ObjectsAP3.cards.stopQuestionMarkAnime();
        ObjectsAP3.lastDealtCards.stopQuestionMarkAnime();
        RunnableAction showPlaySceneReadyToPlay = Actions.run(new Runnable() {
            @Override
            public void run() {
                addToCredit(DataCommon.data.win);
                setWinSum(0);
                ObjectsAP3.paytable.hideWin();
                ObjectsAP3.cards.stopAllStarsAnimation();
                DataAP3.data.gambleIndex = 0;
                showPlaySceneReadyToPlay();
                GameActions.showRateDialogIfConditions();
                AudioPlayer.stopGambleWait();
                AudioPlayer.stopGambleSuperLucky();
            }
        });
        ObjectsAP3.actionRunner.addAction(Actions.sequence(takeWin(DataCommon.data.win), showPlaySceneReadyToPlay));
    }

    // moves the win to the credit in steps that double every fourth step
    public static Action takeWin(long win) {
        // The step size starts at the bet one index below the current one, or the current bet at
        // index 0. It doubles on steps 4, 8 and so on, and the last step is clamped to what is
        // left. With bets {1,2,5} at index 2, a win of 25 moves 2, 2, 2, 2, 4, 4, 4, 4, 1. A win
        // of 0 or less yields an empty sequence.
        long sumGap = DataCommon.data.getBet();
        if (DataCommon.data.currentBetIndex > 0) {
            sumGap = DataCommon.data.betsArray[DataCommon.data.currentBetIndex - 1];
        }
        SequenceAction action = Actions.sequence();
        int i = 0;
        float delay = 0.07f;
        while (win > 0) {
            if (i > 0 && i%4 == 0) {
                sumGap = sumGap * 2;
            }
            if (sumGap > win) {
                sumGap = win;
            }
            win = win - sumGap;
            final long sumToRemove = sumGap;
            RunnableAction transfer = Actions.run(new Runnable() {
                @Override
                public void run() {
                    addToCredit(sumToRemove);
                    // Amounts are fixed when the sequence is built, while the subtraction reads
                    // the win at run time, so each tick lowers the shown win by exactly what it
                    // credits.
                    setWinSum(DataCommon.data.win - sumToRemove);
                    ObjectsAP3.doubleOrZero.drawWinSumByData();
                    SoundPlayer.play(AssetAP3.mfx_coin1);
                }
            });
            // Each tick waits 0.002 s longer than the last, starting at 0.072 s, so long payouts
            // slow down slightly.
            delay += 0.002f;
            action.addAction(Actions.parallel(transfer, Actions.delay(delay)));
            i++;
        }
        return action;
    }

    /**
     * When online, dialogs are closed, the game is marked as rated and the rate flow opens 0.1 s
     * later, only then re-arming the button. When offline, a toast is shown and the button re-arms
     * at once.
     */
    public static void rateGame() {
        if (buttonRateGameActive) {
            buttonRateGameActive = false;
            if (Ref.networkUtils.isConnectedToNetwork()) {
                Ref.dialogsStage.hideAllDialogs();
                SoundPlayer.play(AssetAP3.mfx_click);
                DataCommon.data.wasRated = true;
                ObjectsAP3.actionRunner.addAction(Actions.delay(0.10f, Actions.run(new Runnable() {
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

    /**
     * One button shows Deal or Draw; dealAfterSync picks the action by game state, not by this
     * label.
     */
    public static void setButtonAsDeal() {
        ObjectsAP3.buttonsPanelPlay.deal.setAsDeal();
    }

    public static void setButtonAsDraw() {
        ObjectsAP3.buttonsPanelPlay.deal.setAsDraw();
    }
}
