/*
 * Drives one round of the poker game through static helpers that share state in DataCommon.data
 * and DataAP90.data, where gameState marks the current phase. Money helpers move amounts between
 * wallet, credit, bet and win sum, and redraw the matching display box after each change. Dealing
 * is built from scene2d action chains, mostly queued on ObjectsAP90.actionRunner; each chain ends
 * by calling the next phase. The order is deal, then an optional shuffle animation, then
 * dealFirstTime and autohold; a second deal runs dealSecondTime, runAllWinsActions, runWinAction
 * and runBonusAction, then the minibonus payout or showGambleScene, and runTakeWinActionAll
 * returns to READY_TO_PLAY. When credit runs out, showIdleScene parks the game in IDLE and
 * hideIdleScene restores the saved state.
 */
package sk.garnorio.games.casino.games.americanpoker90s.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.WinChecker;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.cards.CardPlace;
import sk.garnorio.games.casino.games.americanpoker90s.sound.AudioPlayerAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;
import sk.garnorio.games.casino.games.americanpoker90s.utils.Rand;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.Ref;

public class GameActionsAP90 {
  
  /**
   * Pause in seconds before the first card of either deal moves, so the click registers before
   * animation starts.
   */
  private static float waitAfterClick = 0.33f;
  
  /**
   * Delay between dealt cards, indexed by DataCommon.data.settingsSpeed, so that setting must stay
   * within 0..2.
   */
  private static float[] firstDealSpeeds =
    new float[]{0.20f, 0.15f, 0.1f};
  private static float[] secondDealSpeeds =
    new float[]{0.21f, 0.16f, 0.11f};
  private static float[] autoholdSpeeds =
    new float[]{0.20f, 0.15f, 0.1f};
  
  
  /**
   * Lowers the bet back to the index recorded at the first deal, and redraws only then. Example:
   * first deal at index 1 and current index 3 gives 1; a current index at or below 1 is left
   * alone.
   */
  public static void setBetAsWasInFirstDeal(){
    if(DataCommon.data.currentBetIndex > DataAP90.data.firstDealBetIndex ){
      DataCommon.data.currentBetIndex = DataAP90.data.firstDealBetIndex;
      setBetByCurrentBetIndex();
    }
  }
  
  /**
   * Credit is read and added to the wallet before it is zeroed; reversing the two calls would move
   * nothing.
   */
  public static void creditToWallet(){
    addToWallet(DataCommon.data.credit);
    setCredit(0);
  }
  
  /**
   * subtractFromWallet caps the amount at the wallet balance, so credit grows by no more than the
   * wallet actually held.
   */
  public static void walletToCredit(){
    addToCredit(subtractFromWallet(DataCommon.data.getWalletToCreditOneUnit()));
  }
  
  /**
   * Only redraws the bet box and paytable from the current index; the index itself is set by
   * callers.
   */
  public static void setBetByCurrentBetIndex(){
    ObjectsAP90.betBox.draw();
    ObjectsAP90.paytable.drawByBet();
  }
  
  public static void setCredit(long credit){
    DataCommon.data.credit = credit;
    ObjectsAP90.creditBox.drawByData();
  }
  
  /**
   * The win is doubled first, and when gambleIndex is 4 the doubled value is replaced by
   * upBox.superWin. Example: win 50 becomes 100 unless gambleIndex is 4.
   */
  public static void setWinSumAsDouble(){
    setWinSum(DataCommon.data.win * 2);
    if(DataAP90.data.gambleIndex == 4){
      setWinSum(ObjectsAP90.upBox.superWin);
    }
  }
  
  public static void setWinSum(long win){
    DataCommon.data.win = win;
    ObjectsAP90.winBox.drawByData();
  }
  
  public static void addToWinSum(long amount){
    setWinSum(DataCommon.data.win + amount);
  }
  
  /**
   * When credit cannot cover the bet, the bet first drops to the highest index whose value fits in
   * the credit, so the subtraction below uses that smaller bet.
   */
  public static void decrementCreditAboutBet(){
    if(DataCommon.data.credit < DataCommon.data.betsArray[DataCommon.data.currentBetIndex]){
      setBetToMax(DataCommon.data.credit);
    }
    setCredit(DataCommon.data.credit - DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
  }
  
  /**
   * Scans from the last index down and keeps the first bet not above maxAmount. Example: bets
   * {1,2,5,10} with maxAmount 7 selects index 2. When no bet fits, the index stays unchanged and
   * nothing is redrawn.
   */
  public static void setBetToMax(long maxAmount){
    for (int i = DataCommon.data.betsArray.length - 1; i >= 0; i--) {
      if(DataCommon.data.betsArray[i] <= maxAmount){
        DataCommon.data.currentBetIndex = i;
        setBetByCurrentBetIndex();
        return;
      }
    }
    
  }
  
  public static void addToCredit(long amount){
    setCredit(DataCommon.data.credit + amount);
  }
  
  public static void addToWallet(long amount){
    setWallet(DataCommon.data.getWallet() + amount);
  }
  
  /**
   * Returns the amount actually removed. Example: wallet 30 and amount 50 empties the wallet and
   * returns 30; wallet 80 and amount 50 leaves 30 and returns 50.
   */
  public static long subtractFromWallet(long amount){
    if(amount <= DataCommon.data.getWallet()){
      setWallet(DataCommon.data.getWallet() - amount);
      return amount;
    }else{
      long wallet = DataCommon.data.getWallet();
      setWallet(0);
      return wallet;
    }
  }
  
  
  public static void setWallet(long wallet) {
   DataCommon.data.setWallet(wallet);
  }
  
  //===================DEAL=====================
  public static void deal(){
    if(DataCommon.data.syncedAfterWalletSubtract == false){
      GameActions.syncAndDeal();
    }else{
      Ref.dialogsStage.syncActions.clearActions();
      dealAfterSync();
    }
  }
  
  /**
   * READY_TO_PLAY, DEALT_1 and DEALT_2 start a new hand and HELD draws replacement cards. Any
   * other state, such as a deal or win animation in progress, ignores the request.
   */
  public static void dealAfterSync(){
    if(DataAP90.data.gameState == GameState.READY_TO_PLAY || 
      DataAP90.data.gameState == GameState.DEALT_1 || 
        DataAP90.data.gameState == GameState.DEALT_2){
      
      shuffleAndDeal();
    }else if(DataAP90.data.gameState == GameState.HELD){
      dealSecondTime();
    }
  }
  
  /**
   * Each of the five card places slides to the middle slot, jitters twelve times with a random x
   * and a shifting z order, then returns to its own slot. Only card 0's sequence plays sounds and
   * ends by restoring the z order and calling dealFirstTime; the five sequences have equal length,
   * so they finish together.
   */
  public static void runShuffleAction(){
    DataAP90.data.gameState = GameState.SHUFFLING;
    ObjectsAP90.infoText.show("");
    
    ObjectsAP90.cards.resetCardsForPlay();
    
    // Positions are read from indexes 0 to 4 on a shared y, so exactly five card places are
    // expected here.
    float y = ObjectsAP90.cards.cardPlaces[0].getY();
    final float[] xs = {ObjectsAP90.cards.cardPlaces[0].getX(),
                        ObjectsAP90.cards.cardPlaces[1].getX(),
                        ObjectsAP90.cards.cardPlaces[2].getX(),
                        ObjectsAP90.cards.cardPlaces[3].getX(),
                        ObjectsAP90.cards.cardPlaces[4].getX()};
    
    
    // Original z indexes are captured so the stacking order can be restored after the shuffle. The
    // wrap-around below treats index 0 as the lowest and index 4 as the highest.
    final int[] originalZPositions = new int[]{
      ObjectsAP90.cards.cardPlaces[0].getZIndex(),
      ObjectsAP90.cards.cardPlaces[1].getZIndex(),
      ObjectsAP90.cards.cardPlaces[2].getZIndex(),
      ObjectsAP90.cards.cardPlaces[3].getZIndex(),
      ObjectsAP90.cards.cardPlaces[4].getZIndex(),
    };

    float centerX = xs[2];
    
    for (int i = 0; i < ObjectsAP90.cards.cardPlaces.length; i++) {
      // Created now but appended last, so it returns the card from the middle to its own slot.
      MoveToAction moveAction = Actions.moveTo(xs[i], y, 0.2f);
      
      SequenceAction sequence = Actions.sequence();
      
      ParallelAction moveParallel = Actions.parallel();
      if(i==0){
        moveParallel.addAction(SoundPlayer.playAction(AssetAP90.mfx_cards_move));
      }
      moveParallel.addAction(Actions.moveTo(centerX, y, 0.2f));
      sequence.addAction(moveParallel);
      
      
      // Each step lowers z by one and wraps from below the first card's original z up to the last
      // card's. Example: with originals 3..7, a card at 5 goes 4, 3, 7, 6 and so on.
      int zIndex = ObjectsAP90.cards.cardPlaces[i].getZIndex();
      for (int opak = 0; opak < 12; opak++) {
        zIndex--;
        if(zIndex < originalZPositions[0])zIndex = originalZPositions[4];
        
        ParallelAction shuffleParallel = Actions.parallel();
        if(i == 0 && opak == 0){
          shuffleParallel.addAction(SoundPlayer.playAction(AssetAP90.mfx_cards_shuffle));
        }
        // Final copies so the anonymous Runnable captures this iteration's card and z value.
        final int index = i;
        final int newZpos = zIndex;
        shuffleParallel.addAction(Actions.run(new Runnable() {
          @Override
          public void run() {
            ObjectsAP90.cards.cardPlaces[index].setZIndex(newZpos);
          }
        }));
        
        // Each jitter takes 0.05 s, so twelve steps plus the 0.2 s moves in and out come to about
        // 1.0 s per card.
        shuffleParallel.addAction(Actions.moveTo(getRandomX(xs[2]), y, 0.05f));
        
        sequence.addAction(shuffleParallel);
      }
      
      ParallelAction endParallel = Actions.parallel();
      if(i==0){
        endParallel.addAction(SoundPlayer.playAction(AssetAP90.mfx_cards_move));
      }
      endParallel.addAction(moveAction);
      sequence.addAction(endParallel);
      
      
      // Attached to card 0 only, so the deal starts once rather than five times.
      if(i==0){
        sequence.addAction(Actions.run(new Runnable() {
          @Override
          public void run() {
            for (int j = 0; j < ObjectsAP90.cards.cardPlaces.length; j++) {
              ObjectsAP90.cards.cardPlaces[j].setZIndex(originalZPositions[j]);
            }
            dealFirstTime();
          }
        }));
      }
      ObjectsAP90.cards.cardPlaces[i].addAction(sequence);
    }
    
    
  }
  
  /**
   * Shifts x by Rand.nextFloat(40) minus 20, keeping the card within 20 pixels either side of x
   * when that call yields 0 to 40.
   */
  public static float getRandomX(float x) {
    return x + Rand.nextFloat(40) - 20;
  }
  
  
  /**
   * The shuffle animation plays only when the package reports it must shuffle; otherwise cards are
   * dealt straight away.
   */
  public static void shuffleAndDeal(){
      if(DataAP90.data.cardsPackage.mustShuffle()){
        DataAP90.data.cardsPackage.shuffle();
        runShuffleAction();
      }else{
        dealFirstTime();
      }
  }
  
//===================DEAL FIRST TIME=====================
  
  public static void dealFirstTime(){
    DataAP90.data.gameState = GameState.DEALING_1;
    
    DataAP90.data.heldInfo.unholdAll();
    
    DataAP90.data.firstDealBetIndex = DataCommon.data.currentBetIndex;
    
    WinChecker.resetAll();
    
    ObjectsAP90.infoText.show("");
    ObjectsAP90.paytable.hideWin();
    ObjectsAP90.cards.resetCardsForPlay();
    
    
    SequenceAction action = Actions.sequence();
    
    action.addAction(Actions.delay(waitAfterClick));
    
    final float speed = firstDealSpeeds[DataCommon.data.settingsSpeed];
    
    for (final CardPlace cardPlaceFinal : ObjectsAP90.cards.cardPlaces) {
      ParallelAction cardAction = Actions.parallel();
      
      cardAction.addAction(SoundPlayer.playAction(AssetAP90.mfx_card));
      
      cardAction.addAction(Actions.run(new Runnable() {
        @Override
        public void run() {
          //pri kazdej karte z balicka odoberieme vrchnú kartu
          CardInfo info = DataAP90.data.cardsPackage.next();
          cardPlaceFinal.setCardInfo(info);
        }
      }));
      
      // The card at positionIndex 4 gets a fixed 0.1 s instead of the speed setting before the
      // sequence moves on.
      if(cardPlaceFinal.positionIndex < 4){
        cardAction.addAction(Actions.delay(speed));
      }else{
        cardAction.addAction(Actions.delay(0.1f));
      }
      
      action.addAction(cardAction);
    }
    
    // Runs after all five cards, so autohold checks a complete hand.
    action.addAction(Actions.run(new Runnable() {
      @Override
      public void run() {
        DataAP90.data.gameState = GameState.DEALT_1;
        autohold();
      }
    }));
    
    ObjectsAP90.actionRunner.addAction(action);
  }
  
  /**
   * With a chance found and autohold enabled, each reported position is toggled to held with a
   * sound and a delay, then the hand moves to HELD, the button becomes Draw and betting is
   * switched off. Otherwise gameState stays DEALT_1 with a Deal button, which dealAfterSync treats
   * as a new hand.
   */
  public static void autohold(){
    WinChecker.checkChance(false);
    
    if(WinChecker.isChance() && DataCommon.data.settingsAutohold){
      DataAP90.data.gameState = GameState.AUTOHOLD;
      
      ObjectsAP90.infoText.show("");
      
      SequenceAction action = Actions.sequence();
      
      final float speed = autoholdSpeeds[DataCommon.data.settingsSpeed];
      int positionNumber = 1;
      for (final int posFinal : WinChecker.getPositions()) {
        ParallelAction posAction = Actions.parallel();
        
        posAction.addAction(SoundPlayer.playActionHold(posFinal));
        
        posAction.addAction(Actions.run(new Runnable() {
          @Override
          public void run() {
            // The card's toggled state is copied into heldInfo so the display and the data agree
            // on which cards dealSecondTime keeps.
            boolean toggleHeld = ObjectsAP90.cards.cardPlaces[posFinal].toggleHeld();
            DataAP90.data.heldInfo.setHeld(posFinal, toggleHeld);
          }
        }));
        
        // The last position gets 0.1 s instead of the speed delay.
        if(positionNumber < WinChecker.getPositions().length){
          posAction.addAction(Actions.delay(speed));
        }else{
          posAction.addAction(Actions.delay(0.1f));
        }
        
        positionNumber++;
        action.addAction(posAction);
      }
      
      action.addAction(Actions.run(new Runnable() {
        @Override
        public void run() {
          DataAP90.data.gameState = GameState.HELD;
          
          ObjectsAP90.paytable.showChance();
          
          setButtonAsDraw();
          ObjectsAP90.buttonsPanelPlay.allToNormal();
          ObjectsAP90.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
          ObjectsAP90.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
          
          ObjectsAP90.infoText.show("",true);
          showIdleScene();
        }
      }));
      
      ObjectsAP90.actionRunner.addAction(action);
    }else{
      setButtonAsDeal();
      ObjectsAP90.buttonsPanelPlay.allToNormal();
      ObjectsAP90.infoText.show("",true);
      showIdleScene();
    }
  }
  
//===================DEAL SECOND TIME=====================
  public static void dealSecondTime(){
    DataAP90.data.gameState = GameState.DEALING_2;
    
    ObjectsAP90.infoText.show("");
    
    ObjectsAP90.cards.resetNotHoldedCards();
    
    SequenceAction action = Actions.sequence();
    
    action.addAction(Actions.delay(waitAfterClick));
    
    final float speed = secondDealSpeeds[DataCommon.data.settingsSpeed];
    
    
    int notHeldCount = DataAP90.data.heldInfo.getNotHeldCount();
    for (final CardPlace finalCardPlace : ObjectsAP90.cards.cardPlaces) {
      if(DataAP90.data.heldInfo.heldInfo[finalCardPlace.positionIndex] ==  false){
        ParallelAction cardAction = Actions.parallel();
        
        cardAction.addAction(SoundPlayer.playAction(AssetAP90.mfx_card));
        
        cardAction.addAction(Actions.run(new Runnable() {
          @Override
          public void run() {
            //pri kazdej karte z balicka odoberieme vrchnú kartu
            CardInfo info = DataAP90.data.cardsPackage.next();
            finalCardPlace.setCardInfo(info);
          }
        }));
        
        if(notHeldCount > 1){
          cardAction.addAction(Actions.delay(speed));
        }else{
          cardAction.addAction(Actions.delay(0.2f));
        }
        notHeldCount--;
        
        action.addAction(cardAction);
      }
    }
    
    // Buttons are switched off before evaluation so no input arrives during the win and bonus
    // animations.
    action.addAction(Actions.run(new Runnable() {
      @Override
      public void run() {
        DataAP90.data.gameState = GameState.DEALT_2;
        ObjectsAP90.buttonsPanelPlay.allToOff();
        runAllWinsActions();
      }
    }));
    
    ObjectsAP90.actionRunner.addAction(action);
  }
  
  
  /**
   * Win indexes up to 5 use a short SoundPlayer clip and higher ones use AudioPlayerAP90's win
   * sound, both only when sound is enabled. The wait before runBonusAction uses the win sound's
   * length even with sound off. Winning cards are also marked held in heldInfo.
   */
  public static void runWinAction(){
    if(WinChecker.isWin()){
      DataAP90.data.gameState = GameState.WIN;
      
      ObjectsAP90.infoText.clearText();
      
      if(WinChecker.getWin().getIndex() <= 5){
        if(DataCommon.data.settingsSound){
        SoundPlayer.play(WinChecker.getWin().getWinSound());
        }
      }else{
        if(DataCommon.data.settingsSound){
        AudioPlayerAP90.playWinSound(WinChecker.getWin());
        }
      }
      
      float winLength = SoundPlayer.getWinLength(WinChecker.getWin());
      
      for (Integer integer : WinChecker.getPositions()) {
        ObjectsAP90.cards.cardPlaces[integer].setWin();
        DataAP90.data.heldInfo.setHeld(ObjectsAP90.cards.cardPlaces[integer].positionIndex, true);
      }
      
      ObjectsAP90.paytable.showWin();
      
      addToWinSum(WinChecker.getWin().getFullWin());
      
      ObjectsAP90.cards.startWinsBlinking();
      ObjectsAP90.actionRunner.addAction(Actions.delay(winLength, Actions.run(new Runnable() {
        @Override
        public void run() {
          runBonusAction();
        }
      })));
      
    }else{
      runBonusAction();
    }
  }
  
  /**
   * Pays minibonusSum into the win in 20 steps 0.13 s apart: 19 steps of sum/20 and a final step
   * with the remainder, so integer division loses nothing. Example: sum 1003 gives unit 50 and
   * last step 53, and 19*50+53 is 1003. The count drops once per step, clamped at 0, and is zeroed
   * at the end. When the bonus is not full, nothing is queued.
   */
  public static void runFullMiniBonusAction() {
    if(DataAP90.data.isFullBonus()){
      ObjectsAP90.minibonus.startBannerAnime();
      DataAP90.data.gameState = GameState.WIN;
      ObjectsAP90.infoText.show("");
      ObjectsAP90.minibonus.showWin();
      
      final long moveUnit = DataAP90.data.minibonusSum /20;
      final long moveUnitLast = DataAP90.data.minibonusSum - (19 * moveUnit);
      
      SequenceAction action = Actions.sequence();
      
      // The loop counts down so step 0, which pays the remainder, runs last.
      for (int i = 19; i >= 0; i--) {
        
        final int step = i;
        
        ParallelAction addAction = Actions.parallel(Actions.run(new Runnable() {
          
          @Override
          public void run() {
            
            if(step > 0){
              GameActionsAP90.addToWinSum(moveUnit);
              DataAP90.data.minibonusSum = DataAP90.data.minibonusSum - moveUnit;
              DataAP90.data.minibonusCount--;
              if(DataAP90.data.minibonusCount < 0){
                DataAP90.data.minibonusCount = 0;
              }
              
            }else{
              GameActionsAP90.addToWinSum(moveUnitLast);
              DataAP90.data.minibonusSum = 0;
              DataAP90.data.minibonusCount = 0;
            }
            
            ObjectsAP90.minibonus.drawByData();
          }
        }), Actions.delay(0.13f));
        action.addAction(addAction);
      }
      action.addAction(Actions.run(new Runnable() {
        @Override
        public void run() {
          ObjectsAP90.minibonus.hideWin();
          ObjectsAP90.minibonus.stopBannerAnime();
          showGambleScene();
        }
      }));
      ObjectsAP90.actionRunner.addAction(action);
    }
  }
  
  
  /**
   * The win sum and highlight are reset before checking, so an earlier hand's win is never added
   * twice.
   */
  public static void runAllWinsActions(){
    ObjectsAP90.paytable.hideWin();
    setWinSum(0);
    WinChecker.checkWinsAndBonus();
    runWinAction();
  }
  
  
  /**
   * Unless isFullBonusMinusOne holds, the gamble scene opens at once and the bonus animation plays
   * over it. In that case the scene is left to the end of the sequence, where
   * runFullMiniBonusAction opens it only if isFullBonus then holds.
   */
  public static void runBonusAction(){
    
    if(WinChecker.isBonus()){
      
      if(DataAP90.data.isFullBonusMinusOne() == false){
        showGambleScene();
      }
      ObjectsAP90.infoText.show("");
      
      SequenceAction action = Actions.sequence();
      
      if(DataAP90.data.isFullBonusMinusOne()){
        action.addAction(SoundPlayer.playAction(AssetAP90.mfx_minibonus_full));
      }else{
        action.addAction(SoundPlayer.playAction(AssetAP90.mfx_minibonus));
      }
      
      // Indexes are read while building the sequence, so the marks use the cards of this
      // evaluation.
      final int bonusIndex1 = WinChecker.getBonusCardIndex1();
      final int bonusIndex2 = WinChecker.getBonusCardIndex2();
      
      action.addAction(Actions.parallel(Actions.run(new Runnable() {
        @Override
        public void run() {
          ObjectsAP90.cards.hideBonusMarks();
          ObjectsAP90.cards.cardPlaces[bonusIndex1].showBonusMark();
          ObjectsAP90.cards.cardPlaces[bonusIndex2].showBonusMark();
        }
      }), Actions.run(new Runnable() {
        @Override
        public void run() {
          ObjectsAP90.minibonus.showWin();
          BitmapText bonus = ObjectsAP90.minibonus.bonus;
          bonus.setVisible(true);
          // Shows the sum before the increment; the next step adds the current bet and one to the
          // count, then redraws.
          bonus.setNumberFormated(DataAP90.data.minibonusSum);
        }
      }),  Actions.delay(0.3f)));
      
      action.addAction(Actions.parallel(Actions.run(new Runnable() {
        @Override
        public void run() {
          DataAP90.data.minibonusSum += DataCommon.data.getBet();
          DataAP90.data.minibonusCount++;
          ObjectsAP90.minibonus.drawByData();
        }
      }),  Actions.delay(0.3f)));
      
      action.addAction(Actions.run(new Runnable() {
        @Override
        public void run() {
          ObjectsAP90.cards.hideBonusMarks();
          ObjectsAP90.minibonus.hideWin();
          runFullMiniBonusAction();
        }
      }));
      
      // Queued on the minibonus actor rather than actionRunner.
      ObjectsAP90.minibonus.addAction(action);
    }else{
      
      showGambleScene();
      
    }
  }
  //===========IDLE===============
  public static void showIdleScene(){
    
    // Acts only once credit is exhausted and the game is not already idle. The previous state is
    // saved for hideIdleScene, and IDLE is set after showPlaySceneReadyToPlay, which would
    // otherwise leave READY_TO_PLAY. Only the insert-coins button stays active.
    if(DataAP90.data.gameState != GameState.IDLE && DataCommon.data.credit <= 0){
      DataAP90.data.beforeIdleGameState = DataAP90.data.gameState;
      showPlaySceneReadyToPlay();
      DataAP90.data.gameState = GameState.IDLE;
      setButtonAsDeal();
      ObjectsAP90.buttonsPanelPlay.allToOff();
      ObjectsAP90.buttonsPanelPlay.insertCoins.setState(ButtonState.NORMAL);
      ObjectsAP90.infoText.show("INSERT COINS PLEASE",true);
      ObjectsAP90.creditBox.startNoCreditAnimation();
      
      setBetByCurrentBetIndex();
    }
  
  }
  
  /**
   * Restores the saved state and resets the saved slot to READY_TO_PLAY. Outside DEALT_1 and HELD,
   * the deck is shuffled and flagged so the next deal plays the shuffle animation. In those two
   * states the cards cleared by showPlaySceneReadyToPlay are put back, and a chance highlight is
   * shown again.
   */
  public static void hideIdleScene(){
    if(DataAP90.data.gameState == GameState.IDLE){
      ObjectsAP90.creditBox.stopNoCreditAnimation();
      DataAP90.data.gameState = DataAP90.data.beforeIdleGameState;
      DataAP90.data.beforeIdleGameState = GameState.READY_TO_PLAY;
      if(DataAP90.data.gameState == GameState.HELD){
        setButtonAsDraw();
        ObjectsAP90.infoText.show("",true);
      }else{
        setButtonAsDeal();
        if(DataAP90.data.gameState == GameState.DEALT_1){
          ObjectsAP90.infoText.show("",true);
        }else{
          ObjectsAP90.infoText.show("",true);
        }
      }
      if(DataAP90.data.gameState != GameState.DEALT_1 
        && DataAP90.data.gameState != GameState.HELD){
        DataAP90.data.cardsPackage.shuffle();
        DataAP90.data.cardsPackage.setAsMustShuffle();
      }else{
        ObjectsAP90.cards.setAsBeforeIdle();
        if(WinChecker.isChance()){
          ObjectsAP90.paytable.showChance();
        }
      }
    }
  }
  
///////////////////////////////////////////
//PLAY
//////////////////////////////////////////
  
  
  public static void showPlaySceneReadyToPlay(){
    DataAP90.data.gameState = GameState.READY_TO_PLAY;
    // The win is zeroed directly without redrawing winBox; that box is hidden below.
    DataCommon.data.win = 0;
    ObjectsAP90.infoText.show("",true);
    ObjectsAP90.backgroundPlay.visible();
    ObjectsAP90.backgroundGamble.invisible();
    ObjectsAP90.buttonsPanelPlay.visible();
    ObjectsAP90.buttonsPanelPlay.allToNormal();
    
    ObjectsAP90.buttonsPanelGamble.allToOff();
    ObjectsAP90.buttonsPanelGamble.invisible();
    
    setButtonAsDeal();
    ObjectsAP90.cards.resetCardsForPlay();
    ObjectsAP90.paytable.visible();
    ObjectsAP90.paytable.hideWin();
    ObjectsAP90.minibonus.visible();
    ObjectsAP90.freeCoins.visible();
    ObjectsAP90.winBox.invisible();
    ObjectsAP90.cardsGamble.invisible();
    ObjectsAP90.winInfo.invisible();
    ObjectsAP90.upBox.invisible();
    
    AudioPlayerAP90.stopWinSound();
  }
  
  
  /**
   * With no win, the holds are cleared and the game returns to Deal, possibly entering idle.
   * Otherwise it sets GAMBLE with gambleIndex 0, counts a win, and swaps the play visuals for the
   * gamble ones. Gamble cards are dealt after 0.2 s and gamble buttons are enabled after 0.4 s.
   */
  public static void showGambleScene(){
    
    if(DataCommon.data.win <= 0){
      DataAP90.data.heldInfo.unholdAll();
      setButtonAsDeal();
      ObjectsAP90.buttonsPanelPlay.allToNormal();
      ObjectsAP90.infoText.show("",true);
      showIdleScene();
      return;
    }
    DataAP90.data.heldInfo.unholdAll();
    
    AudioPlayerAP90.stopWinSound();
    DataAP90.data.gameState = GameState.GAMBLE;
    DataAP90.data.gambleIndex = 0;
    
    DataCommon.data.winCounter ++;
    
    ObjectsAP90.paytable.clearActions();
    ObjectsAP90.infoText.show("",true);
    ObjectsAP90.backgroundPlay.invisible();
    ObjectsAP90.backgroundGamble.visible();
    ObjectsAP90.buttonsPanelPlay.allToOff();
    ObjectsAP90.buttonsPanelPlay.invisible();
    
    ObjectsAP90.buttonsPanelGamble.visible();
    
    ObjectsAP90.cards.startWinsBlinking();
    ObjectsAP90.paytable.invisible();
    ObjectsAP90.minibonus.invisible();
    ObjectsAP90.freeCoins.invisible();
    ObjectsAP90.upBox.visible();
    ObjectsAP90.winInfo.visible();
    ObjectsAP90.winBox.visible();
    ObjectsAP90.winBox.drawByData();
    ObjectsAP90.cardsGamble.visible();
    ObjectsAP90.cardsGamble.hideAll();
    
    SoundPlayer.play(AssetAP90.mfx_show_gamble);
    
    ObjectsAP90.actionRunner.addAction(new SequenceAction(new DelayAction(0.2f), Actions.run(new Runnable() {
      @Override
      public void run() {
        ObjectsAP90.cardsGamble.resetCardsForGambleByIndex();
      }
    })));
    
    ObjectsAP90.actionRunner.addAction(new SequenceAction(new DelayAction(0.4f), Actions.run(new Runnable() {
      @Override
      public void run() {
        AudioPlayerAP90.playGambleWait();
        ObjectsAP90.buttonsPanelGamble.allToNormal();
      }
    })));
  }
  
  /**
   * takeWin is built from the win at call time. The final action adds whatever win remains to
   * credit, which is zero once every step has run, then resets the scene and stops the gamble
   * sounds.
   */
  public static void runTakeWinActionAll(){
    
    RunnableAction action = Actions.run(new Runnable() {
      @Override
      public void run() {
        addToCredit(DataCommon.data.win);
        setWinSum(0);
        ObjectsAP90.paytable.hideWin();
        DataAP90.data.gambleIndex = 0;
        showPlaySceneReadyToPlay();
        
        GameActions.showRateDialogIfConditions();
        
        AudioPlayerAP90.stopGambleWait();
        AudioPlayerAP90.stopGambleSuperLucky();
      }
    });
    ObjectsAP90.actionRunner.addAction(Actions.sequence(takeWin(DataCommon.data.win), action));
    
  }
  
  /**
   * Steps start at the bet one index below the current one, or the current bet at index 0. They
   * double every fourth step and are capped at the remaining amount. Delays start at 0.118 s and
   * shrink by 0.015 s to a floor of 0.06 s. Example: 100 with a 5 step pays
   * 5,5,5,5,10,10,10,10,20,20 over ten steps. An amount of 0 or less gives an empty sequence.
   */
  public static Action takeWin(final long amount){
    long oneRemoveSum =  DataCommon.data.getBet();
    if(DataCommon.data.currentBetIndex > 0){
      oneRemoveSum = DataCommon.data.betsArray[DataCommon.data.currentBetIndex-1];
    }
    
    SequenceAction action = Actions.sequence();
    float delay = 0.133f;
    
    long rest = amount;
    int counter = 0;
    while (rest > 0) {
      if(counter > 0 && counter % 4 == 0){
        oneRemoveSum = oneRemoveSum * 2;
      }
      // After a cap the reduced value is kept, and later doublings start from it.
      if(oneRemoveSum > rest){
        oneRemoveSum = rest;
      }
      rest = rest - oneRemoveSum;
      
      // Final copy so each queued coin step moves its own amount when it runs.
      final long oneSumToRemove = oneRemoveSum; 
      
      RunnableAction coinAction = Actions.run(new Runnable() {
        @Override
        public void run() {
          addToCredit(oneSumToRemove);
          setWinSum(DataCommon.data.win - oneSumToRemove);
          SoundPlayer.play(AssetAP90.mfx_coin1);
        }
      });
      
      delay = delay - 0.015f;
      
      if(delay <0.06f){
        delay = 0.06f;
      }
      
      action.addAction(Actions.parallel(coinAction,Actions.delay(delay)));
      counter++;
    }
    
    return action;
  }
  
  
  public static void setButtonAsDeal(){
    ObjectsAP90.buttonsPanelPlay.deal.setAsDeal();
  }
  
  public static void setButtonAsDraw(){
    ObjectsAP90.buttonsPanelPlay.deal.setAsDraw();
  }
}
