/*
 * Runs one round of this five-card fruit poker game as a chain of scene2d actions: dealing, the
 * optional shuffle animation, autohold, the draw, win and bonus payouts, the gamble screen and
 * moving the win to credit. All methods are static and share state held in DataCommon.data and
 * DataFPII.data, while ObjectsFPII supplies the actors whose drawing follows that state. A round
 * runs deal, then dealAfterSync, then shuffleAndDeal or dealFirstTime, then autohold; after the
 * player holds, dealSecondTime leads to runAllWinsActions, the poker and cherry bonus steps and
 * finally showGambleScene. Later stages start from runnables at the end of an earlier action
 * sequence, so gameState changes when the animation reaches that point, not when the sequence is
 * built.
 */
package sk.garnorio.games.casino.games.fruitpokerii.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.fruitpokerii.animations.Animations;
import sk.garnorio.games.casino.games.fruitpokerii.data.BonusChecker;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokerii.data.WinMatrix;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.cards.Card;
import sk.garnorio.games.casino.games.fruitpokerii.sound.AudioPlayer;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Rand;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.Ref;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Static helpers that keep the money values in the shared data objects in step with their
 * on-screen boxes and queue the round's animations; the class holds only timing tables and the
 * current arrow animations of the two bonus panels.
 */
public class GameActionsFPII {

  /**
   * Delay in seconds that both deals wait before the first card is turned.
   */
  private static float waitAfterClick = 0.33F;

  /**
   * Gap in seconds between dealt or autoheld cards, indexed by DataCommon.data.settingsSpeed, so
   * that setting must stay within 0..2; a higher index gives a shorter gap, e.g. speed 1 gives
   * 0.15 s per card on the first deal.
   */
  private static float firstDealSpeeds[] = {0.2F, 0.15F, 0.1F};
  private static float secondDealSpeeds[] = {0.3F, 0.2F, 0.1F};
  private static float autoholdSpeeds[] = {0.17F, 0.12F, 0.07F};

  /**
   * Indexed by the number of cherries minus two (2 to 5 cherries give index 0 to 3) and scaled by
   * 0.1 in runCherryBonusAction, so each pair step waits 0.65 s with two cherries and 0.2 s with
   * five.
   */
  private static final float cherrySpeeds[] = {6.5F, 5.0F, 3.5F, 2.0F};

  /**
   * Only lowers the bet: if it was raised since dealFirstTime recorded firstDealBetIndex, it goes
   * back to that index and the bet box is redrawn; a lower or equal bet is left as it is.
   */
  public static void setBetAsWasInFirstDeal() {
    if (DataCommon.data.currentBetIndex > DataFPII.data.firstDealBetIndex) {
      DataCommon.data.currentBetIndex = DataFPII.data.firstDealBetIndex;
      setBetByCurrentBetIndex();
    }
  }

  /**
   * Moves the whole credit into the wallet and sets the credit to zero.
   */
  public static void creditToWallet() {
    addToWallet(DataCommon.data.credit);
    setCredit(0);
  }

  /**
   * Moves one wallet-to-credit unit, or the whole wallet if it holds less; the credit grows by the
   * amount actually taken, which subtractFromWallet returns.
   */
  public static void walletToCredit() {
    long sumToSubstract = subtractFromWallet(DataCommon.data.getWalletToCreditOneUnit());
    addToCredit(sumToSubstract);
  }

  public static void setBetByCurrentBetIndex() {
    ObjectsFPII.betBox.draw();
  }

  public static void setCredit(long newCredit) {
    DataCommon.data.credit = newCredit;
    ObjectsFPII.creditBox.drawByData();
  }

  /**
   * Doubles the current win through setWinSum, so both win displays are redrawn.
   */
  public static void setWinSumAsDouble() {
    setWinSum(DataCommon.data.win*2);
  }

  /**
   * Every win change goes through here so the paytable's win field and the gamble screen's
   * remaining display both show the new value.
   */
  public static void setWinSum(long newWinSum) {
    DataCommon.data.win = newWinSum;
    ObjectsFPII.paytable.drawWinSumByData();
    ObjectsFPII.remaining.drawByData();
  }

  public static void addToWinSum(long sum) {
    setWinSum(DataCommon.data.win + sum);
  }

  /**
   * If the credit cannot cover the current bet, the bet is first lowered to the largest affordable
   * one, then that bet is taken from the credit. For example, with bets {1, 2, 5} and credit 3 on
   * bet 5, the index moves to bet 2 and the credit becomes 1.
   */
  public static void decrementCreditAboutBet() {

    if (DataCommon.data.credit < DataCommon.data.betsArray[DataCommon.data.currentBetIndex]) {
      setBetToMax(DataCommon.data.credit);
    }
    setCredit(DataCommon.data.credit - DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
  }

  /**
   * Scans betsArray from its last entry down and selects the first bet not above maxAmount, which
   * is the largest affordable one if the array is ascending; if none fits, the index stays
   * unchanged and the bet box is not redrawn.
   */
  public static void setBetToMax(long maxAmount) {
    for (int i = DataCommon.data.betsArray.length - 1; i >= 0; i--) {
      if (DataCommon.data.betsArray[i] <= maxAmount) {
        DataCommon.data.currentBetIndex = i;
        setBetByCurrentBetIndex();
        return;
      }
    }
  }

  public static void addToCredit(long sum) {
    setCredit(DataCommon.data.credit + sum);
  }

  public static void addToWallet(long sum) {
    setWallet(DataCommon.data.getWallet() + sum);
  }

  /**
   * Negative results are clamped to zero, so subtracting more than the pool holds empties it; only
   * the sum text of the poker bonus panel is redrawn.
   */
  public static void setPokerBonusSum(long newPokerBonusSum) {
    DataFPII.data.pokerBonusSum = newPokerBonusSum;
    if (DataFPII.data.pokerBonusSum < 0) {
      DataFPII.data.pokerBonusSum = 0;
    }
    ObjectsFPII.pokerBonus.drawByDataSumOnly();
  }

  public static void addToPokerBonusSum(long sum) {
    setPokerBonusSum(DataFPII.data.pokerBonusSum + sum);
  }

  public static void subtractFromPokerBonusSum(long sum) {
    setPokerBonusSum(DataFPII.data.pokerBonusSum - sum);
  }

  /**
   * Takes at most what the wallet holds and returns the amount actually removed; with a wallet of
   * 30 and a request of 50, the wallet becomes 0 and 30 is returned.
   */
  public static long subtractFromWallet(long reqSum) {
    if (reqSum <= DataCommon.data.getWallet()) {
      setWallet(DataCommon.data.getWallet() - reqSum);
      return reqSum;
    } else {
      long sumToRemove = DataCommon.data.getWallet();
      setWallet(0);
      return sumToRemove;
    }
  }

  public static void setWallet(long newWallet) {
    DataCommon.data.setWallet(newWallet);
  }

  /**
   * Entry point for the DEAL/DRAW button: until the data has been synced after a wallet
   * subtraction, GameActions.syncAndDeal handles the press; otherwise the pending sync actions on
   * the dialogs stage are cleared so they do not run alongside the deal.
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
   * Chooses the deal from gameState: a new hand from READY_TO_PLAY, DEALT_1 or DEALT_2, the draw
   * from HELD; presses in any other state, such as during dealing, shuffling or gambling, do
   * nothing.
   */
  public static void dealAfterSync() {

    if (DataFPII.data.gameState == GameState.READY_TO_PLAY || DataFPII.data.gameState == GameState.DEALT_1
        || DataFPII.data.gameState == GameState.DEALT_2) {
      shuffleAndDeal();
    } else if (DataFPII.data.gameState == GameState.HELD) {
      dealSecondTime();
    }
  }

  /**
   * Plays the shuffle animation and then starts the first deal. Each card moves to the middle
   * card's x in 0.2 s, makes twelve 0.05 s jumps to random points near it while its z-index
   * cycles, and then returns to its own x in 0.2 s. Every card's sequence has the same step
   * timings, and only card 0's sequence plays the sounds and finally restores the saved z-indices
   * and calls dealFirstTime.
   */
  public static void runShuffleAction() {

    DataFPII.data.gameState = GameState.SHUFFLING;
    ObjectsFPII.infoText.show("Shuffling of card deck");
    ObjectsFPII.cards.resetCardsForPlay();

    // Positions and z-indices are read once, before any movement, for the five cards at indices
    // 0..4; all cards share one y and return to these x values.
    final float cardy = ObjectsFPII.cards.cards[0].getY();

    final float cardsx[] = {ObjectsFPII.cards.cards[0].getX(), ObjectsFPII.cards.cards[1].getX(),
        ObjectsFPII.cards.cards[2].getX(), ObjectsFPII.cards.cards[3].getX(), ObjectsFPII.cards.cards[4].getX()};

    final int zinits[] = {ObjectsFPII.cards.cards[0].getZIndex(), ObjectsFPII.cards.cards[1].getZIndex(),
        ObjectsFPII.cards.cards[2].getZIndex(), ObjectsFPII.cards.cards[3].getZIndex(),
        ObjectsFPII.cards.cards[4].getZIndex()};
    // The third of the five cards is the centre the cards gather around.
    float centerx_ = cardsx[2];

    for (int i = 0; i < ObjectsFPII.cards.cards.length; i++) {

      final int i_ = i;

      MoveToAction moveto = moveTo(cardsx[i_], cardy, 0.2F);
      SequenceAction moveaction = sequence();
      ParallelAction move_and_sound = parallel();
      // Sounds are added only to card 0's sequence so that five parallel sequences do not play
      // them five times.
      if (i_ == 0) {
        move_and_sound.addAction(SoundPlayer.playAction(AssetFPII.mfx_cards_move));
      }

      move_and_sound.addAction(moveTo(centerx_, cardy, 0.2F));
      moveaction.addAction(move_and_sound);
      // cpos steps down one z-level per jump and wraps from below zinits[0] to zinits[4], treating
      // card 0's initial z-index as the lowest and card 4's as the highest.
      int cpos = ObjectsFPII.cards.cards[i_].getZIndex();

      // jiggle around the center while cycling the z-order
      for (int j = 0; j < 12; j++) {
        cpos--;
        if (cpos < zinits[0]) {
          cpos = zinits[4];
        }
        final int cpos_ = cpos;
        ParallelAction _act = parallel();
        if ((i_ == 0) && (j == 0)) {
          _act.addAction(SoundPlayer.playAction(AssetFPII.mfx_cards_shuffle));
        }
        _act.addAction(run(new Runnable() {
          public void run() {
            ObjectsFPII.cards.cards[i_].setZIndex(cpos_);
          }
        }));
        _act.addAction(moveTo(getRandomX(cardsx[2]), cardy, 0.05F));
        moveaction.addAction(_act);
      }
      ParallelAction move_and_sound_ = parallel();
      if (i_ == 0) {
        move_and_sound_.addAction(SoundPlayer.playAction(AssetFPII.mfx_cards_move));
      }

      move_and_sound_.addAction(moveto);
      moveaction.addAction(move_and_sound_);
      // The restore-and-deal runnable sits at the end of card 0's sequence; since all cards use
      // the same timings, the other cards should be back in place at that moment.
      if (i_ == 0) {
        moveaction.addAction(run(new Runnable() {
          public void run() {
            for (int k = 0; k < ObjectsFPII.cards.cards.length; k++) {
              ObjectsFPII.cards.cards[k].setZIndex(zinits[k]);
            }
            GameActionsFPII.dealFirstTime();
          }
        }));
      }

      ObjectsFPII.cards.cards[i_].addAction(moveaction);
    }
  }

  /**
   * Shifts centerx by Rand.nextFloat(40) minus 20, so the spread is centred on centerx rather than
   * lying to its right.
   */
  public static float getRandomX(float centerx) {
    return centerx + Rand.nextFloat(40) - 20;
  }

  /**
   * The shuffle animation runs only when the deck reports it must be shuffled; the deck is
   * reshuffled and the cards-left counters are reset before the animation, which itself ends in
   * dealFirstTime.
   */
  public static void shuffleAndDeal() {
    if (DataFPII.data.cardsPackage.mustShuffle()) {
      DataFPII.data.cardsPackage.shuffle();
      ObjectsFPII.cardsLeft.resetCounts();
      runShuffleAction();
    } else {
      dealFirstTime();
    }
  }

  /**
   * Deals five new cards one after another. Hold flags are cleared and the bet index is recorded
   * as firstDealBetIndex for setBetAsWasInFirstDeal. Each step plays the card's sound, takes the
   * next symbol from the deck and lowers the cards-left counter. The final runnable enters DEALT_1
   * and goes straight to the payout on a five-symbol hand, otherwise to autohold.
   */
  public static void dealFirstTime() {

    DataFPII.data.gameState = GameState.DEALING_1;
    DataFPII.data.heldInfo.unholdAll();
    DataFPII.data.firstDealBetIndex = DataCommon.data.currentBetIndex;

    ObjectsFPII.infoText.show("Dealing cards");
    ObjectsFPII.paytable.hideWin();

    ObjectsFPII.cards.resetCardsForPlay();

    SequenceAction wholedeal = sequence();
    wholedeal.addAction(delay(waitAfterClick));
    // Read once when the sequence is built, so changing the speed setting mid-deal does not affect
    // this deal.
    final float delay_ = firstDealSpeeds[DataCommon.data.settingsSpeed];

    for (int i = 0; i < ObjectsFPII.cards.cards.length; i++) {
      final Card card_ = ObjectsFPII.cards.cards[i];
      ParallelAction action = parallel();
      action.addAction(SoundPlayer.playAction(AssetFPII.mfxCard.get(card_.positionIndex)));
      action.addAction(run(new Runnable() {
        public void run() {
          // The symbol is drawn from the deck when this step runs, not when the sequence is built,
          // so draws follow the on-screen order.
          Symbol symbol = DataFPII.data.cardsPackage.next();
          card_.setImage(symbol);
          ObjectsFPII.cardsLeft.decrement(symbol);
        }
      }));
      // Cards at positions 0..3 wait the speed-dependent gap; the card at position 4 always waits
      // 0.1 s before the sequence continues.
      if (card_.positionIndex < 4) {
        action.addAction(delay(delay_));
      } else {
        action.addAction(delay(0.1F));
      }
      wholedeal.addAction(action);
    }
    wholedeal.addAction(run(new Runnable() {
          public void run() {

            DataFPII.data.gameState = GameState.DEALT_1;

            // A hand that already scores with five symbols skips holding and the draw and is paid
            // at once.
            if (WinChecker.is5Symbol()) {
              GameActionsFPII.runAllWinsActions();
            } else {
              autohold();
            }
          }
        }
    ));
    ObjectsFPII.actionRunner.addAction(wholedeal);
  }

  /**
   * After the first deal, holds the cards WinChecker reports as a chance, but only when such a
   * chance exists and the autohold setting is on. Each hold toggles the card's held state and
   * mirrors it into heldInfo, waiting the speed-dependent gap between holds and 0.1 s after the
   * last. The game then enters HELD with the button set to DRAW; otherwise the player holds
   * manually under the DEAL label. Both paths end in showIdleScene, which only acts when the
   * credit is zero or less.
   */
  public static void autohold() {
    // Fills WinChecker's chance fields (chancePositions, chanceSymbol, chanceCount) used below and
    // later by hideIdleScene.
    WinChecker.checkChance(false);
    boolean chance = WinChecker.isChance();
    int counter = 1;
    if ((chance) && (DataCommon.data.settingsAutohold)) {
      DataFPII.data.gameState = GameState.AUTOHOLD;
      ObjectsFPII.infoText.show("Autohold");
      SequenceAction autoholdaction = sequence();
      final float delay_ = autoholdSpeeds[DataCommon.data.settingsSpeed];

      // toggleHeld returns the card's new state, and heldInfo is set from it so that
      // dealSecondTime replaces exactly the cards not shown as held.
      for (final int cardPos : WinChecker.chancePositions) {
        ParallelAction action = parallel();
        action.addAction(SoundPlayer.playAction(AssetFPII.mfx_hold));
        action.addAction(run(new Runnable() {
          public void run() {
            boolean holding_ = ObjectsFPII.cards.cards[cardPos].toggleHeld();
            DataFPII.data.heldInfo.setHeld(cardPos, holding_);
          }
        }));
        // counter is 1-based, so it equals chancePositions.length only on the last position; with
        // three positions, the first two wait the gap and the third waits 0.1 s.
        if (counter < WinChecker.chancePositions.length) {
          action.addAction(delay(delay_));

        } else {
          action.addAction(delay(0.1F));
        }

        autoholdaction.addAction(action);
        counter++;
      }

      autoholdaction.addAction(run(new Runnable() {
        public void run() {
          DataFPII.data.gameState = GameState.HELD;
          ObjectsFPII.paytable.showChance(WinChecker.chanceSymbol, WinChecker.chanceCount);
          GameActionsFPII.setButtonAsDraw();
          ObjectsFPII.buttonsPanelPlay.allToNormal();
          // Bet buttons are switched off while cards are held, which keeps the bet unchanged
          // between the deal and the draw.
          ObjectsFPII.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
          ObjectsFPII.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
          ObjectsFPII.infoText.show("Hit DRAW button", true);
          showIdleScene();
        }
      }));
      ObjectsFPII.actionRunner.addAction(autoholdaction);
    } else {

      // Without an autohold the button stays DEAL; holding cards by hand happens outside this
      // class.
      setButtonAsDeal();
      ObjectsFPII.buttonsPanelPlay.allToNormal();
      ObjectsFPII.infoText.show("You can hold the best cards, or deal new.", true);
      showIdleScene();
    }
  }

  /**
   * Replaces every card not flagged in heldInfo and then scores the hand. Only replaced cards get
   * a step: each draws the next symbol and lowers the cards-left counter, waiting the
   * speed-dependent gap, and the last replaced card waits 0.2 s. If all five cards are held, the
   * sequence holds only the initial delay and the payout.
   */
  public static void dealSecondTime() {

    DataFPII.data.gameState = GameState.DEALING_2;
    ObjectsFPII.infoText.show("Draw left cards");

    // Visual reset limited to the not-held cards; held cards keep their faces.
    ObjectsFPII.cards.resetNotHoldedCards();
    SequenceAction wholedeal = sequence();
    wholedeal.addAction(delay(waitAfterClick));
    final float delay_ = secondDealSpeeds[DataCommon.data.settingsSpeed];

    int i = 0;

    // counter counts down the cards still to be replaced, so the check below finds the last one;
    // with two cards not held, the first waits the gap and the second 0.2 s.
    int counter = DataFPII.data.heldInfo.getNotHeldCount();
    for (final Card card_ : ObjectsFPII.cards.cards) {
      if (!DataFPII.data.heldInfo.heldInfo[card_.positionIndex]) {
        ParallelAction action = parallel();
        // i counts replaced cards, so the first card replaced uses mfxCard sound 0 whatever its
        // position.
        action.addAction(SoundPlayer.playAction(AssetFPII.mfxCard.get(i)));
        i++;
        action.addAction(run(new Runnable() {
          public void run() {
            Symbol symbol = DataFPII.data.cardsPackage.next();
            card_.setImage(symbol);
            ObjectsFPII.cardsLeft.decrement(symbol);
          }
        }));

        if (counter > 1) {
          action.addAction(delay(delay_));
        } else {
          action.addAction(delay(0.2F));
        }
        counter--;

        wholedeal.addAction(action);
      }
    }
    // All play buttons are switched off before the payout chain, which re-enables them when it
    // reaches the gamble or idle scene.
    wholedeal.addAction(run(new Runnable() {
      @Override
      public void run() {
        DataFPII.data.gameState = GameState.DEALT_2;
        ObjectsFPII.buttonsPanelPlay.allToOff();
        GameActionsFPII.runAllWinsActions();
      }
    }));
    ObjectsFPII.actionRunner.addAction(wholedeal);
  }

  /**
   * Starts the payout chain from WinChecker's result. A win on JOKER while a cherry bonus is
   * pending goes to the cherry bonus without the normal payout. Any other win marks and holds the
   * winning cards, adds the paytable value to the win and, after the win sound's length, continues
   * with runPokerBonusAction. No win goes to runCherryBonusAction, which falls through to
   * showGambleScene when there is no cherry bonus.
   */
  public static void runWinAction() {

    if ((WinChecker.isWin() && (WinChecker.winSymbol == Symbol.JOKER && BonusChecker.isCherryBonus))) {
      runCherryBonusAction();

    } else if (WinChecker.isWin()) {

      DataFPII.data.gameState = GameState.WIN;
      ObjectsFPII.infoText.show("Your win is " + WinChecker.winPositionsCount() + " * " + WinChecker.winSymbol.getNameCamelCase());

      // Wins on fewer than five cards, and any DIAMOND win, use a SoundPlayer clip; five-card wins
      // on other symbols use AudioPlayer's win sound, which showGambleScene and
      // showPlaySceneReadyToPlay stop. Both are skipped when sound is off.
      if ((WinChecker.winPositionsCount() < 5) || (WinChecker.winSymbol == Symbol.DIAMOND)) {

        if (DataCommon.data.settingsSound) {
          SoundPlayer.play(SoundPlayer.getWinSound(WinChecker.winPositionsCount(), WinChecker.winSymbol));
        }
      } else {
        if (DataCommon.data.settingsSound) {
          AudioPlayer.playWinSound(WinChecker.winSymbol);
        }
      }

      // The win is looked up by winCount, while the sound and its length use winPositionsCount.
      final long winSum = WinMatrix.getWin(WinChecker.winSymbol, WinChecker.winCount);
      float winlength = SoundPlayer.getWinLength(WinChecker.winPositionsCount(), WinChecker.winSymbol);

      // Winning cards are flagged as held in heldInfo, which showGambleScene clears again with
      // unholdAll.
      for (Integer i : WinChecker.winPositions) {
        ObjectsFPII.cards.cards[i].setWin();
        DataFPII.data.heldInfo.setHeld(ObjectsFPII.cards.cards[i].positionIndex, true);
      }

      ObjectsFPII.paytable.showWinWithoutSum(WinChecker.winSymbol, WinChecker.winCount);
      ObjectsFPII.paytable.showWinBox();
      addToWinSum(winSum);

      // Waits for the win sound's length, as SoundPlayer reports it, before the poker bonus step
      // starts.
      SequenceAction delay = Actions.sequence();
      delay.addAction(Actions.delay(winlength, Actions.run(new Runnable() {
        public void run() {
          runPokerBonusAction();
        }
      })));
      ObjectsFPII.actionRunner.addAction(delay);

    } else {
      runCherryBonusAction();
    }
  }

  /**
   * If the poker bonus panel is full, pays out its whole pool and empties the panel, then opens
   * the gamble scene; otherwise goes straight to the gamble scene. Bulbs are launched from the
   * last index down to 0, each 0.07 s after the previous one. Each bulb flies to (510, -252) in
   * 0.17 s and on arrival moves one share from the pool to the win and hides itself.
   */
  public static void runPokerBonusToWinAction() {
    if (DataFPII.data.isFullPokerBonus()) {

      ObjectsFPII.infoText.show("You get poker bonus!");

      SequenceAction pokerbonusaction = sequence();

      // The pool is split into size equal shares and the integer remainder goes to bulb 0, which
      // pops last; for a pool of 1000 and 30 bulbs, 29 bulbs move 33 each and bulb 0 moves 1000 -
      // 29 * 33 = 43.
      final int size = ObjectsFPII.pokerBonus.allBulbs.size();

      final long movesize = DataFPII.data.pokerBonusSum / size;
      final long movesizeLast = DataFPII.data.pokerBonusSum - (size - 1) * movesize;

      for (int a = size - 1; a >= 0; a--) {

        final int iholder = a;
        ParallelAction thebulbaction = parallel();
        // The flight is added to the bulb actor from a runnable, so this sequence waits only the
        // 0.07 s launch gap, not the flight.
        thebulbaction.addAction(run(new Runnable() {
          public void run() {

            MoveToAction move = Actions.moveTo(510, -252, 0.17F);

            // the first bulb of each symbol's group switches that symbol off
            RunnableAction turnoff = Actions.run(new Runnable() {
              public void run() {
                switch (iholder) {
                  case 0:
                    DataFPII.data.pokerBonusSymbols.put(Symbol.BELL, false);
                    ObjectsFPII.pokerBonus.symbolOff(Symbol.BELL);
                    break;
                  case 7:
                    DataFPII.data.pokerBonusSymbols.put(Symbol.MELON, false);
                    ObjectsFPII.pokerBonus.symbolOff(Symbol.MELON);
                    break;
                  case 15:
                    DataFPII.data.pokerBonusSymbols.put(Symbol.PLUM, false);
                    ObjectsFPII.pokerBonus.symbolOff(Symbol.PLUM);
                    break;
                  case 23:
                    DataFPII.data.pokerBonusSymbols.put(Symbol.CHERRY, false);
                    ObjectsFPII.pokerBonus.symbolOff(Symbol.CHERRY);
                    break;
                }
              }
            });


            RunnableAction pop = Actions.run(new Runnable() {
              public void run() {
                SoundPlayer.play(AssetFPII.mfx_coin1);
                // Only bulb 0 moves the remainder, which brings the pool to exactly zero once all
                // shares have moved.
                if (iholder > 0) {
                  addToWinSum(movesize);
                  subtractFromPokerBonusSum(movesize);
                } else {
                  addToWinSum(movesizeLast);
                  subtractFromPokerBonusSum(movesizeLast);
                }


                ObjectsFPII.pokerBonus.allBulbs.get(iholder).invisible();
              }
            });

            ObjectsFPII.pokerBonus.allBulbs.get(iholder).addAction(Actions.sequence(
                    Actions.parallel(move, turnoff),
                    pop));
          }
        }));
        thebulbaction.addAction(delay(0.07F));

        pokerbonusaction.addAction(parallel(thebulbaction));
      }
      RunnableAction hideAfterCollecting = run(new Runnable() {
        public void run() {
          ObjectsFPII.pokerBonus.drawByData();
        }
      });
      // 0.24 s covers the last launched bulb's 0.17 s flight plus the launch gap before the panel
      // is redrawn from the emptied data.
      pokerbonusaction.addAction(delay(0.24000001F));
      pokerbonusaction.addAction(hideAfterCollecting);

      pokerbonusaction.addAction(delay(0.5F));

      pokerbonusaction.addAction(run(new Runnable() {
        public void run() {
          showGambleScene();
        }
      }));
      ObjectsFPII.actionRunner.addAction(pokerbonusaction);
    } else {
      showGambleScene();
    }
  }


  /**
   * Same payout scheme as the poker bonus for the 20-bulb cherry bonus panel: bulbs 19 down to 0
   * fly to (31, -252) and on arrival each moves a share from cherryBonusSum into the win and
   * lowers cherryBonusCount (never below 0). The gamble scene follows, or follows at once when the
   * panel is not full.
   */
  public static void runFullCherryBonusAction() {
    if (DataFPII.data.isFullCherryBonus()) {
      DataFPII.data.gameState = GameState.WIN;
      ObjectsFPII.infoText.show("You get cherry bonus!");
      ObjectsFPII.paytable.showWinBox();

      SequenceAction cherryaction = sequence();

      // Twenty shares with the remainder on bulb 0; a sum of 105 gives 5 per bulb for bulbs 19..1
      // and 105 - 19 * 5 = 10 for bulb 0.
      final long movesize = DataFPII.data.cherryBonusSum / 20;
      final long movesizeLast = DataFPII.data.cherryBonusSum - 19 * movesize;

      for (int a = 19; a >= 0; a--) {

        final int iholder = a;
        ParallelAction thebulbaction = parallel();
        thebulbaction.addAction(run(new Runnable() {
          public void run() {
            MoveToAction move = Actions.moveTo(31, -252, 0.17F);
            RunnableAction pop = Actions.run(new Runnable() {
              public void run() {
                SoundPlayer.play(AssetFPII.mfx_coin1);
                // Bulb 0 pops last and sets both the sum and the count to zero outright instead of
                // subtracting.
                if (iholder > 0) {
                  addToWinSum(movesize);
                  DataFPII.data.cherryBonusSum -= movesize;
                  DataFPII.data.cherryBonusCount--;
                  if (DataFPII.data.cherryBonusCount < 0) DataFPII.data.cherryBonusCount = 0;
                } else {
                  addToWinSum(movesizeLast);
                  DataFPII.data.cherryBonusSum = 0;
                  DataFPII.data.cherryBonusCount = 0;
                }
                ObjectsFPII.cherryBonus.drawByDataSumOnly();

                ObjectsFPII.cherryBonus.bulbsOn[iholder].invisible();
              }
            });

            ObjectsFPII.cherryBonus.bulbsOn[iholder].addAction(Actions.sequence(
                    move,
                    pop));
          }
        }));
        thebulbaction.addAction(delay(0.07F));

        cherryaction.addAction(parallel(thebulbaction));
      }
      RunnableAction hideAfterCollecting = run(new Runnable() {
        public void run() {
          ObjectsFPII.cherryBonus.drawByData();
        }
      });
      cherryaction.addAction(delay(0.24000001F));
      cherryaction.addAction(hideAfterCollecting);

      cherryaction.addAction(delay(0.5F));

      cherryaction.addAction(run(new Runnable() {
        public void run() {
          showGambleScene();
        }
      }));


      ObjectsFPII.actionRunner.addAction(cherryaction);

    } else {
      showGambleScene();
    }
  }

  /**
   * Clears the previous win display and sum, then runs the cherry, poker and win checks in that
   * order before runWinAction reads their results.
   */
  public static void runAllWinsActions() {

    ObjectsFPII.paytable.hideWin();
    setWinSum(0);

    BonusChecker.checkCherryBonus();
    BonusChecker.checkPokerBonus();
    WinChecker.checkWin();

    runWinAction();
  }


  /**
   * Blink plus sound for one cherry bulb: the scale steps last 2 + 1 + 1 + 1 + 1 + 0.5 = 6.5
   * steps, so with a step of 0.10 the blink takes 0.65 s, matching the longest cherry pair wait.
   */
  private static Action getOneCherryBulbBlinkAndSound(float step) {
    SequenceAction scaleaction = sequence();
    scaleaction.addAction(scaleTo(1.3F, 1.3F, step * 2));
    scaleaction.addAction(SoundPlayer.playAction(AssetFPII.mfx_cherry_bonus_1));
    scaleaction.addAction(scaleTo(0.7F, 0.7F, step));
    scaleaction.addAction(scaleTo(1.3F, 1.3F, step));
    scaleaction.addAction(scaleTo(0.7F, 0.7F, step));
    scaleaction.addAction(scaleTo(1.3F, 1.3F, step));
    scaleaction.addAction(scaleTo(1.0F, 1.0F, step / 2));

    return scaleaction;
  }

  /**
   * For every pair of cherry positions, marks both cards, lights the next cherry bulb and adds the
   * current bet to the cherry bonus sum. Three cherries give three pair steps and five cherries
   * give ten. The sequence runs on the cherry bonus actor while the arrow animation plays beside
   * it. At the end it removes the arrows and continues with runFullCherryBonusAction; without a
   * cherry bonus it opens the gamble scene.
   */
  public static void runCherryBonusAction() {
// run CherryBonus:
    if (BonusChecker.isCherryBonus) {

      ObjectsFPII.infoText.show("Cherry Bonus for 2 or more cherries!");
      // cherrysoundwait and wait are single instances added for every pair step; a libGDX delay
      // keeps its elapsed time until restarted, which is what the restart runnable below resets.
      Action cherrysoundwait = Actions.delay(cherrySpeeds[BonusChecker.cherryPositions.size() - 2] * 0.1F);
      Action wait = Actions.delay(0.1F);
      SequenceAction bonusaction = sequence();
      // one bonus step for every pair of cherries
      for (int i_ = 0; i_ < BonusChecker.cherryPositions.size() - 1; i_++) {
        for (int j_ = i_ + 1; j_ < BonusChecker.cherryPositions.size(); j_++) {

          final int iholder_ = i_;
          final int jholder_ = j_;

          final RunnableAction markaction = run(new Runnable() {
            public void run() {
              ObjectsFPII.cards.hideBonusMarks();
              ObjectsFPII.cards.cards[BonusChecker.cherryPositions.get(iholder_)].showBonusMark();
              ObjectsFPII.cards.cards[BonusChecker.cherryPositions.get(jholder_)].showBonusMark();
            }
          });

          final Action soundaction = run(new Runnable() {
            public void run() {

              // The bulb index is clamped to 0..19, so when the count has reached 20 or more, bulb
              // 19 is lit again instead of indexing past the array.
              if (DataFPII.data.cherryBonusCount >= 20) {
                DataFPII.data.cherryBonusCount = 19;
              }
              if (DataFPII.data.cherryBonusCount < 0) {
                DataFPII.data.cherryBonusCount = 0;
              }
              AGSprite sprite = ObjectsFPII.cherryBonus.bulbsOn[DataFPII.data.cherryBonusCount];

              sprite.visible();
              sprite.setScale(0);
              BitmapText bonus = ObjectsFPII.cherryBonus.bonus;

              bonus.setVisible(true);
              // The sum shown while this bulb blinks is the value before this pair's bet is added;
              // cherryaddsum then adds it and drawByData redraws the panel.
              bonus.setNumberFormated(DataFPII.data.cherryBonusSum);
              sprite.addAction(getOneCherryBulbBlinkAndSound(0.10F));
            }
          });
          bonusaction.addAction(parallel(markaction, soundaction, cherrysoundwait));

          final Action cherryaddsum = run(new Runnable() {
            public void run() {
              DataFPII.data.cherryBonusSum += DataCommon.data.getBet();
              DataFPII.data.cherryBonusCount++;
              ObjectsFPII.cherryBonus.drawByData();
            }
          });
          bonusaction.addAction(cherryaddsum);

          Action unmarkaction = run(new Runnable() {
            public void run() {
              ObjectsFPII.cards.hideBonusMarks();
            }
          });
          bonusaction.addAction(unmarkaction);
          bonusaction.addAction(wait);

          // The restart runnable is added only while i_ is below the cherry count minus 2, so the
          // pair steps of the last first-index do not get it.
          if (i_ < BonusChecker.cherryPositions.size()-2) {
            bonusaction.addAction(run(new Runnable() {
              @Override
              public void run() {
                markaction.restart();
                soundaction.restart();
                cherrysoundwait.restart();
                cherryaddsum.restart();
                unmarkaction.restart();
                wait.restart();
              }
            }));
          }
        }
      }

      // With a win already paid, an extra 0.6 s pause comes before the cherry payout.
      if (DataCommon.data.win > 0){
        bonusaction.addAction(Actions.delay(0.6F));
      }

      // Any arrow animation still attached from an earlier bonus is removed before a new one is
      // started and kept in the field, so only one plays at a time.
      if (cherryBonusArrowsAction != null) {
        ObjectsFPII.cherryBonus.removeAction(cherryBonusArrowsAction);
      }
      cherryBonusArrowsAction = Animations.startWinArrowsAnimation(ObjectsFPII.cherryBonus, 10, 9, 0.1F, 1, Colors.ARROW_YELLOW);

      ObjectsFPII.cherryBonus.addAction(cherryBonusArrowsAction);
      bonusaction.addAction(run(new Runnable() {
        public void run() {

          if (cherryBonusArrowsAction != null) {
            ObjectsFPII.cherryBonus.removeAction(cherryBonusArrowsAction);
          }
          ObjectsFPII.cards.hideBonusMarks();
          runFullCherryBonusAction();
        }
        }));

        // Queued on the cherry bonus actor rather than on actionRunner.
        ObjectsFPII.cherryBonus.addAction(bonusaction);
    } else {

      showGambleScene();
    }
  }

  /**
   * Pop-in for one poker bonus bulb lasting 2 + 1 + 0.5 = 3.5 steps, so a step of 0.07 gives 0.245
   * s, the same as the gap between bulbs in runPokerBonusAction.
   */
  private static Action getPokerBonusBulbAction(float step) {
    SequenceAction scaleaction = sequence();
    scaleaction.addAction(scaleTo(1.3F, 1.3F, step * 2));
    scaleaction.addAction(scaleTo(0.7F, 0.7F, step));
    scaleaction.addAction(scaleTo(1.0F, 1.0F, step / 2));

    return scaleaction;
  }

  /**
   * Awards the poker bonus for BonusChecker.pokerBonusSymbol, adding that symbol's four-card
   * paytable win to the pool in eight parts. Four parts come as the symbol's four bulbs appear one
   * by one. The other four come while the whole symbol blinks on and off, ending on. The symbol is
   * then marked as won in pokerBonusSymbols and runPokerBonusToWinAction decides whether the full
   * panel pays out; without a poker bonus the gamble scene opens.
   */
  public static void runPokerBonusAction() {
// run PokerBonus:
    if (BonusChecker.isPokerBonus) {

      // win / 8 per part with the remainder on the last part; a win of 100 gives seven parts of 12
      // and a last part of 100 - 7 * 12 = 16, which adds up to exactly 100.
      final long win = WinMatrix.getWin(BonusChecker.pokerBonusSymbol, 4);
      final long winunit = win / 8;
      final long winunitlast = win - (7*winunit);

      SequenceAction pbaction = sequence();
      pbaction.addAction(SoundPlayer.playAction(AssetFPII.mfx_poker_bonus));
      // Uses the first four bulbs of the symbol's bulb array.
      for (int pb = 0; pb < 4; pb++) {
        final AGSprite bulb = ObjectsFPII.pokerBonus.bulbsOn.get(BonusChecker.pokerBonusSymbol)[pb];
        final RunnableAction showBulbAndSumAction = run(new Runnable() {
          public void run() {
            bulb.setScale(0.0F);
            bulb.visible();
            bulb.addAction(getPokerBonusBulbAction(0.07F));
            addToPokerBonusSum(winunit);
          }
        });

        pbaction.addAction(showBulbAndSumAction);
        pbaction.addAction(delay(0.245F));
      }

      pbaction.addAction(delay(0.140F));
      pbaction.addAction(SoundPlayer.playAction(AssetFPII.mfx_poker_bonus));

      // On, off three times and finally on; the off step is skipped after the fourth on, so the
      // symbol stays lit, and the fourth on adds the remainder part.
      for (int i = 0; i < 4; i++) {

        final RunnableAction hideAction = run(new Runnable() {
          @Override
          public void run() {
            ObjectsFPII.pokerBonus.symbolOff(BonusChecker.pokerBonusSymbol);
          }
        });

        final int ii = i;
        final RunnableAction showFourBulbsAction = run(new Runnable() {
          public void run() {
            ObjectsFPII.pokerBonus.symbolOn(BonusChecker.pokerBonusSymbol);
            if (ii<3){
              addToPokerBonusSum(winunit);
            } else {
              addToPokerBonusSum(winunitlast);
            }
          }
        });

        pbaction.addAction(showFourBulbsAction);
        pbaction.addAction(delay(0.1225F));

        if (i<3){
          pbaction.addAction(hideAction);
          pbaction.addAction(delay(0.1225F));
        }
      }

      pbaction.addAction(delay(0.5F));
      // This final runnable also removes the arrow animation started below and marks the symbol as
      // collected before the panel is redrawn from data.
      pbaction.addAction(run(new Runnable() {
        @Override
        public void run() {
          if (pokerBonusArrowsAction != null) {
            ObjectsFPII.pokerBonus.removeAction(pokerBonusArrowsAction);
          }
          DataFPII.data.pokerBonusSymbols.put(BonusChecker.pokerBonusSymbol, true);
          ObjectsFPII.pokerBonus.drawByData();
          GameActionsFPII.runPokerBonusToWinAction();
        }
      }));

      if (pokerBonusArrowsAction != null) {
        ObjectsFPII.pokerBonus.removeAction(pokerBonusArrowsAction);
      }
      pokerBonusArrowsAction = Animations.startWinArrowsAnimation(ObjectsFPII.pokerBonus, 10, 9, 0.1F, 3, Colors.ARROW_YELLOW);

      ObjectsFPII.pokerBonus.addAction(pokerBonusArrowsAction);
      ObjectsFPII.pokerBonus.addAction(pbaction);
    } else {

      showGambleScene();
    }
  }


  /**
   * Current arrow animations of the two bonus panels, kept so that a new bonus or the end of one
   * can remove them from their actor.
   */
  private static Action cherryBonusArrowsAction = null;
  private static Action pokerBonusArrowsAction = null;

  private static boolean buttonRateGameActive = true;

  /**
   * Shown only when not already idle and the credit is zero or less. The state before idling is
   * saved for hideIdleScene before showPlaySceneReadyToPlay overwrites gameState with
   * READY_TO_PLAY.
   */
  public static void showIdleScene() {
    if ((DataFPII.data.gameState != GameState.IDLE) && (DataCommon.data.credit <= 0)){
      DataFPII.data.beforeIdleGameState = DataFPII.data.gameState;

      showPlaySceneReadyToPlay();

      // Set after showPlaySceneReadyToPlay so that IDLE, not READY_TO_PLAY, is the final state.
      DataFPII.data.gameState = GameState.IDLE;

      setButtonAsDeal();
      ObjectsFPII.buttonsPanelPlay.allToOff();
      ObjectsFPII.buttonsPanelPlay.insertCoins.setState(ButtonState.NORMAL);
      ObjectsFPII.infoText.show("Insert coins please (hit INSERT COINS button)", true);

      ObjectsFPII.cards.startIdleAnimation();
      ObjectsFPII.creditBox.startNoCreditAnimation();
      setBetByCurrentBetIndex();
    }
  }

  /**
   * Leaves the idle scene only from IDLE, restoring the saved state and resetting the saved value
   * to READY_TO_PLAY. The button label and hint follow the restored state: DRAW for HELD, DEAL
   * with a hold hint for DEALT_1, and DEAL with the bet hint otherwise.
   */
  public static void hideIdleScene() {

    if (DataFPII.data.gameState == GameState.IDLE){

      ObjectsFPII.cards.stopIdleAnimation();
      ObjectsFPII.creditBox.stopNoCreditAnimation();
      DataFPII.data.gameState = DataFPII.data.beforeIdleGameState;
      DataFPII.data.beforeIdleGameState = GameState.READY_TO_PLAY;
      if (DataFPII.data.gameState == GameState.HELD) {
        setButtonAsDraw();
        ObjectsFPII.infoText.show("Hit DRAW button", true);
      } else {
        setButtonAsDeal();
        if (DataFPII.data.gameState == GameState.DEALT_1) {
          ObjectsFPII.infoText.show("You can hold the best cards, or deal new.", true);
        } else {
          ObjectsFPII.infoText.show("Set bet and hit DEAL button", true);
        }
      }

      // A hand in progress (DEALT_1 or HELD) gets its cards back, along with the chance display
      // when one exists. Otherwise the deck is reshuffled and flagged, so the next shuffleAndDeal
      // plays the shuffle animation.
      if (DataFPII.data.gameState == GameState.DEALT_1 || DataFPII.data.gameState == GameState.HELD) {
        ObjectsFPII.cards.setAsBeforeIdle();
        if (WinChecker.isChance()) {
          ObjectsFPII.paytable.showChance(WinChecker.chanceSymbol, WinChecker.chanceCount);
        }
      } else {
        DataFPII.data.cardsPackage.shuffle();
        DataFPII.data.cardsPackage.setAsMustShuffle();
        ObjectsFPII.cardsLeft.resetCounts();
      }

    }
  }

  /**
   * Resets the play screen for a new hand: sets READY_TO_PLAY, zeroes the win directly without
   * redrawing its boxes, shows the play background and panel, hides every gamble-screen element,
   * stops their animations and stops the long win sound.
   */
  public static void showPlaySceneReadyToPlay() {

    DataFPII.data.gameState = GameState.READY_TO_PLAY;

    DataCommon.data.win = 0;

    ObjectsFPII.infoText.show("Set bet and hit DEAL button",true);

    ObjectsFPII.backgroundPlay.visible();
    ObjectsFPII.backgroundGamble.invisible();

      ObjectsFPII.buttonsPanelPlay.visible();
      ObjectsFPII.buttonsPanelPlay.allToNormal();
      ObjectsFPII.buttonsPanelGamble.allToOff();
      ObjectsFPII.buttonsPanelGamble.invisible();
      setButtonAsDeal();

    ObjectsFPII.cards.resetCardsForPlay();
    ObjectsFPII.paytable.visible();
    ObjectsFPII.paytable.hideWin();
    ObjectsFPII.pokerBonus.visible();
    ObjectsFPII.cherryBonus.visible();

    ObjectsFPII.remaining.invisible();
    ObjectsFPII.remaining.stopAllAnime();
    ObjectsFPII.lastDealtCards.invisible();
    ObjectsFPII.lastDealtCards.stopQuestionMarkAnime();
    ObjectsFPII.doubleOrZero.invisible();
    ObjectsFPII.doubleOrZero.stopAllAnime();

    AudioPlayer.stopWinSound();
  }

  /**
   * With no win, returns to the DEAL state and lets showIdleScene switch to idle if the credit is
   * zero or less. With a win, enters GAMBLE with gambleIndex 0, counts the win in winCounter, and
   * swaps the play panels and bonus panels for the gamble panels and displays.
   */
  public static void showGambleScene() {

    if (DataCommon.data.win <= 0) {
      DataFPII.data.heldInfo.unholdAll();
      setButtonAsDeal();
      ObjectsFPII.buttonsPanelPlay.allToNormal();
      ObjectsFPII.infoText.show("Set bet and hit DEAL button", true);
      showIdleScene();
    } else {

      DataFPII.data.heldInfo.unholdAll();
      AudioPlayer.stopWinSound();
      DataFPII.data.gameState = GameState.GAMBLE;
      DataFPII.data.gambleIndex = 0;
      DataCommon.data.winCounter++;

      ObjectsFPII.paytable.clearActions();

      ObjectsFPII.infoText.show("Guess if hidden card is high or low, or take win.", true);
      ObjectsFPII.backgroundPlay.invisible();
      ObjectsFPII.backgroundGamble.visible();
      ObjectsFPII.buttonsPanelPlay.allToOff();
      ObjectsFPII.buttonsPanelPlay.invisible();
      ObjectsFPII.buttonsPanelGamble.visible();
      ObjectsFPII.buttonsPanelGamble.allToNormal();
      // Half of 1 is 0 under integer division, so HALF is disabled for a win of exactly 1.
      if (DataCommon.data.win == 1) {
        ObjectsFPII.buttonsPanelGamble.half.setState(ButtonState.OFF);
      }
      ObjectsFPII.cards.resetCardsForGambleByIndex();
      ObjectsFPII.paytable.invisible();
      ObjectsFPII.pokerBonus.invisible();
      ObjectsFPII.cherryBonus.invisible();

      ObjectsFPII.remaining.visible();
      ObjectsFPII.remaining.drawByData();
      ObjectsFPII.remaining.startWaitAnime();
      ObjectsFPII.lastDealtCards.visible();
      ObjectsFPII.lastDealtCards.drawByDataWithQuestionMark();
      ObjectsFPII.doubleOrZero.visible();
      ObjectsFPII.doubleOrZero.startWaitAnime();

      AudioPlayer.playGambleWait(1);
    }
  }

  /**
   * Moves half the win (rounded down) to credit, then re-enables the gamble buttons; a win of 7
   * moves 3 and leaves 4. HALF is switched off again once 1 or less remains.
   */
  public static void runTakeWinActionHalf() {
    RunnableAction halfAction = run(new Runnable() {
      public void run() {
        ObjectsFPII.buttonsPanelGamble.allToNormal();
        if (DataCommon.data.win <= 1) {
          ObjectsFPII.buttonsPanelGamble.half.setState(ButtonState.OFF);
        }
      }
    });
    // The amount is fixed when the action is built, from the win at that moment.
    ObjectsFPII.actionRunner.addAction(sequence(takeWin(DataCommon.data.win/2), halfAction));
  }

  /**
   * Stops the gamble animations at once, animates the whole win into credit, then clears the win,
   * returns to the ready-to-play scene, lets GameActions decide about the rating dialog and stops
   * the gamble sounds.
   */
  public static void runTakeWinActionAll() {
    ObjectsFPII.remaining.stopAllAnime();
    ObjectsFPII.doubleOrZero.stopAllAnime();
    ObjectsFPII.cards.stopAllStarsAnimation();
    ObjectsFPII.cards.stopQuestionMarkAnime();
    ObjectsFPII.lastDealtCards.stopQuestionMarkAnime();

    RunnableAction runAction = run(new Runnable() {
      public void run() {
        addToCredit(DataCommon.data.win);
        setWinSum(0);
        ObjectsFPII.paytable.hideWin();
        ObjectsFPII.cards.stopAllStarsAnimation();
        DataFPII.data.gambleIndex = 0;
        showPlaySceneReadyToPlay();
        GameActions.showRateDialogIfConditions();
        AudioPlayer.stopGambleWait();
        AudioPlayer.stopGambleSuperLucky();
      }
    });
    ObjectsFPII.actionRunner.addAction(sequence(takeWin(DataCommon.data.win), runAction));
  }

  /**
   * Builds, but does not start, a sequence that moves sum from the win to the credit in chunks,
   * one coin sound per chunk. Each chunk's step waits a little longer than the last, starting at
   * 0.072 s and rising by 0.002 s. A sum of 0 gives an empty sequence. Chunk sizes come from the
   * bet when the sequence is built, while the credit and win change only as each step runs.
   */
  public static Action takeWin(long sum) {

    // transfer starts with the next lower bet and doubles every four steps
    long currentBet = DataCommon.data.getBet();
    if (DataCommon.data.currentBetIndex > 0) {
      currentBet = DataCommon.data.betsArray[DataCommon.data.currentBetIndex - 1];
    }

    long remaining = sum;
    SequenceAction sequencerunner = sequence();
    int i = 0;
    float delay = 0.07F;

    while (remaining > 0) {

      // With a starting chunk of 10 and a sum of 100, steps 0..3 move 10 each and step 4 doubles
      // to 20, so steps 4..6 move 20, 20 and 20 and the loop ends after seven steps.
      if ((i > 0) && (i % 4 == 0)) {
        currentBet *= 2;
      }

      // The last chunk is capped at what remains, so the total moved equals sum exactly.
      if (currentBet > remaining) {
        currentBet = remaining;
      }
      remaining -= currentBet;

      final long oneSumToRemove = currentBet;
      RunnableAction singleAction = run(new Runnable() {
        public void run() {
          addToCredit(oneSumToRemove);
          setWinSum(DataCommon.data.win - oneSumToRemove);
          ObjectsFPII.doubleOrZero.drawWinSumByData();
          SoundPlayer.play(AssetFPII.mfx_coin1);
        }
      });

      delay += 0.002F;

      ParallelAction paralelAction = parallel();
      paralelAction.addAction(singleAction);
      paralelAction.addAction(delay(delay));
      sequencerunner.addAction(paralelAction);


      i++;
    }
    return sequencerunner;
  }


  /**
   * Switches the shared DEAL/DRAW button's label and role; deal() picks the action from gameState,
   * not from this label.
   */
  public static void setButtonAsDeal() {
    ObjectsFPII.buttonsPanelPlay.deal.setAsDeal();
  }

  public static void setButtonAsDraw() {
    ObjectsFPII.buttonsPanelPlay.deal.setAsDraw();
  }

}
