/*
 * Shows the current bet and steps it through DataCommon.data.betsArray. act redraws from
 * DataCommon.data every frame, so changes to currentBetIndex made elsewhere appear on the next
 * frame. rollBet moves the index up or down within a limit set by credit and purchase state, wraps
 * at both ends, and stores the result through GameActionsAP90.setBetByCurrentBetIndex.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.box;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class BetBox extends AGGroup {
  private BitmapText bet = BitmapText.builder.getBigYellow(1);

  public BetBox(int x, int y) {
    setSize(293, 60);
    setPosition(x, y);

    bet.setPosition(getWidth() - 10, 11);
    addActor(bet);

    draw();
  }

  @Override
  public void act(float delta) {
    draw();
    super.act(delta);
  }

  public void draw() {
    bet.setNumberFormated(DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
  }

  public boolean rollBet(boolean rollUp) {
    return rollBetInternal(rollUp);
  }

  private boolean rollBetInternal(boolean rollUp) {
    boolean canBeBet = true;

    // max bet
    int maxBetIndex = 0;
    // Keeps the last index whose bet credit covers twice. With bets {1, 2, 5, 10} and credit 12
    // this gives 2, since 12 >= 10 but 12 < 20. If no bet is covered, it stays 0.
    for (int i = 0; i < DataCommon.data.betsArray.length; i++) {
      if (DataCommon.data.credit >= DataCommon.data.betsArray[i] * 2) {
        maxBetIndex = i;
      }
    }
    if (DataCommon.data.purchasedUpToMillion == false && DataCommon.data.maxBetCurrentIndex < maxBetIndex) {
      maxBetIndex = DataCommon.data.maxBetCurrentIndex;
    }

    // next bet
    if (rollUp) {
      DataCommon.data.currentBetIndex++;
    } else {
      DataCommon.data.currentBetIndex--; // roll down
      canBeBet = false;
    }
    // If the index goes past the limit, it wraps to 0. The exception is when the bet dialog may be
    // shown and the index also passed maxBetCurrentIndex: then it is pinned there and the increase
    // dialog opens. Either way the call returns false.
    if (DataCommon.data.currentBetIndex > maxBetIndex) {
      if (DataCommon.data.canBeBetDialogDisplayed()) {
        if (DataCommon.data.currentBetIndex > DataCommon.data.maxBetCurrentIndex) {
          DataCommon.data.currentBetIndex = DataCommon.data.maxBetCurrentIndex;
          Ref.dialogsStage.show(Dialog.BET_INCREASE); // ask for more bet
        } else {
          DataCommon.data.currentBetIndex = 0; // start from the beggining
        }
      } else {
        DataCommon.data.currentBetIndex = 0; // start from the beggining
      }
      canBeBet = false;
    }

    // Rolling down past 0 wraps to the highest allowed bet and returns true. This is the only way
    // a roll down returns true.
    if (DataCommon.data.currentBetIndex < 0) {
      DataCommon.data.currentBetIndex = maxBetIndex; // start from the end
      canBeBet = true;
    }

    // store
    GameActionsAP90.setBetByCurrentBetIndex();

    // return
    return canBeBet;
  }
}
