/*
 * Shared UI flows for the casino screens: opening the store rating, deciding when to offer the
 * rate dialog, and saving and syncing before a deal. syncAndDeal saves locally, writes to
 * Firebase, shows the waiting dialog, then installs a repeating action on dialogsStage.syncActions
 * that polls DataCommon.data.connectionState every 0.333 s. Once the state is SYNCED the poller
 * hides all dialogs, calls dealAfterSync for the machine in Ref.activeMachine, sets
 * syncedAfterWalletSubtract and clears its own actions.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.toast.ToastUtils;

public class GameActions {

    private static final long SYNC_AND_DEAL_WAITING_DIALOG_TIMEOUT = 3000;

    /**
     * Blocks repeated taps while a rating request is pending; it is reset after the delayed rating
     * opens, or at once when offline.
     */
    private static boolean buttonRateGameActive = true;

    private static long syncAndDealStart;

    public static void rateGame() {
        if (buttonRateGameActive) {
            buttonRateGameActive = false;
            if (Ref.networkUtils.isConnectedToNetwork()) {
                // Set before the rating screen opens, which stops showRateDialogIfConditions from
                // offering the dialog again.
                DataCommon.data.wasRated = true;
                Ref.actionRunner.addAction(Actions.delay(0.1f, Actions.run (new Runnable() {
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

    public static void showRateDialogIfConditions() {
        if (DataCommon.data.wasRated) {
            return;
        }
        // Offers the dialog at every 50th win from 100 on: 100, 150 and 200 qualify, while 50 and
        // 120 do not.
        if (DataCommon.data.winCounter % 50 == 0 && DataCommon.data.winCounter >= 100) {
            Ref.dialogsStage.show(Dialog.RATE);
        }
    }

    public static void syncAndDeal() {
        PersistenceManager.save();
        Ref.firebase.writeData();
        Ref.dialogsStage.show(Dialog.SYNCHRONIZING_WAITING);

        Actor actor = Ref.dialogsStage.syncActions;
        // Removes any poller left from an earlier call, so only one runs.
        actor.clearActions();
        actor.addAction(waitToSyncAndDeal());

        // Set after the action is added, but still before its first check, which waits out the
        // 0.333 s delay.
        syncAndDealStart = System.currentTimeMillis();
    }

    private static Action waitToSyncAndDeal() {
        return Actions.forever(Actions.sequence( Actions.delay(0.333f), Actions.run(new Runnable() {
            // A flag per runnable instance that keeps it inert if the forever sequence ticks again
            // after the sync.
            boolean runOnceAfterSync = false;
            @Override
            public void run() {
                if (runOnceAfterSync) {
                    return;
                }
                boolean dialogIsVisible = Ref.dialogsStage.getDialog(Dialog.SYNCHRONIZING_WAITING).isVisible();

                // A syncAndDealStart of 0 means syncAndDeal never ran, which disables the timeout;
                // otherwise it fires once more than 3000 ms have passed, around the ninth tick.
                boolean timeoutExpired = syncAndDealStart > 0 && System.currentTimeMillis() - syncAndDealStart > SYNC_AND_DEAL_WAITING_DIALOG_TIMEOUT;
                boolean connectionIssues = DataCommon.data.connectionState  == ConnectionState.ERROR || DataCommon.data.connectionState  == ConnectionState.OFFLINE;
                // Escalates to the SYNCHRONIZING dialog only while the waiting dialog is still
                // visible.
                if (dialogIsVisible && (connectionIssues || timeoutExpired)) {
                    Ref.dialogsStage.show(Dialog.SYNCHRONIZING);
                }

                if (DataCommon.data.connectionState  == ConnectionState.SYNCED) {
                    runOnceAfterSync = true;
                    Gdx.app.debug("ConnectionState", "SYNCED");
                    Ref.dialogsStage.hideAllDialogs();
                    switch (Ref.activeMachine) {
                        case AMERICAN_POKER_90:
                            GameActionsAP90.dealAfterSync();
                            break;
                        case AMERICAN_POKER_3:
                            GameActionsAP3.dealAfterSync();
                            break;
                        case AMERICAN_POKER_4:
                            GameActionsAP4.dealAfterSync();
                            break;
                        case FRUIT_POKER_ORIGINAL:
                            GameActionsFPO.dealAfterSync();
                            break;
                        case FRUIT_POKER_II:
                            GameActionsFPII.dealAfterSync();
                            break;
                    }
                    // Pairs with DataCommon.setWallet, which clears this flag whenever the wallet
                    // shrinks.
                    DataCommon.data.syncedAfterWalletSubtract = true;
                    Ref.dialogsStage.syncActions.clearActions();
                }
            }
        })));
    }
}
