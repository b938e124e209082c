/*
 * Welcome dialog variants that the Firebase sync chooses for new or returning users.
 */
package sk.garnorio.games.casino.dialogs;

public enum WelcomeDialogVersion {
    NEW_USER_INIT_AMOUNT, NEW_USER_CURRENT_AMOUNT, OLD_USER
}
