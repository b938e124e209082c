/*
 * Decides, each time act runs, which one special dialog to open next. It returns at once while a
 * machine is starting or any guarded dialog is visible, so it never stacks dialogs. Otherwise the
 * priority is: the terms dialog until the privacy policy is accepted, then a pending welcome
 * version left by the Firebase sync, then free coins, lucky wheel or bet increase. Those last
 * three need server time to be loaded and the startup sync to be done.
 */
package sk.garnorio.games.casino.dialogs;

import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

/**
 * Zobrazuje specialne dialogy (podmienky, uvitanie, free coins, koleso stastia,
 * zvysenie stavky), ked je na ne rad.
 */
public class SpecialDialogsChecker {
    /**
     * Written by FirebaseHandler's sync callbacks and read here; act clears it after use, so each
     * value opens the welcome dialog once.
     */
    public static WelcomeDialogVersion showWelcomeDialog;

    /**
     * Ak je spusteny nejaky automat alebo sa zobrazuje nejaky dialog,
     * nic dalsie sa nezobrazi.
     */
    public void act() {
        if (Ref.loadingGamesStage.startedSomeMachine()) {
            return;
        }
        if (Ref.dialogsStage.synchronizing.isVisible()) {
            return;
        }
        if (Ref.dialogsStage.synchronizingWaiting.isVisible()) {
            return;
        }
        if (Ref.dialogsStage.tocDialog.isVisible()) {
            return;
        }
        if (Ref.dialogsStage.welcomeGuest.isVisible()) {
            return;
        }
        if (Ref.dialogsStage.betProgressDialog.isVisible()) {
            return;
        }
        if (Ref.dialogsStage.luckyWheelDialog.isVisible()) {
            return;
        }
        if (Ref.dialogsStage.freeCoinsDialog.isVisible()) {
            return;
        }
        // Checked before everything else, so no other special dialog appears until the terms are
        // accepted.
        if (!DataCommon.data.privacyPolicyOK) {
            Ref.dialogsStage.show(Dialog.TOC);
            return;
        }
        if (showWelcomeDialog != null) {
            Ref.dialogsStage.welcomeGuest.setVersion(showWelcomeDialog);
            // Cleared before showing so the next call does not reopen the same welcome dialog.
            showWelcomeDialog = null;
            Ref.dialogsStage.show(Dialog.WELCOME);
            return;
        }
        if (ServerTime.isLoaded()) {
            // The else-if chain opens at most one dialog per call. Each branch also needs
            // syncedAtStartup, which stays false until a Firebase read or write succeeds.
            if (DataCommon.data.freeCoinsAvailable() && DataCommon.data.syncedAtStartup) {
                Ref.dialogsStage.show(Dialog.FREE_COINS);
            } else if (DataCommon.data.wheelCoinsAvailable() && DataCommon.data.syncedAtStartup) {
                Ref.dialogsStage.show(Dialog.LUCKY_WHEEL);
            } else if (DataCommon.data.betIncreaseAvailable() && DataCommon.data.canBeBetDialogDisplayed() && DataCommon.data.syncedAtStartup) {
                Ref.dialogsStage.show(Dialog.BET_INCREASE);
            }
        }
    }
}
