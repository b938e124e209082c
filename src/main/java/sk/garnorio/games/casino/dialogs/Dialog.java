/*
 * Lists the dialog kinds as enum constants, from settings and shop to welcome.
 */
package sk.garnorio.games.casino.dialogs;

public enum Dialog {
    SETTINGS,
    SHOP,

    RATE,
    BET_INCREASE,

    FREE_COINS,
    LUCKY_WHEEL,
    TOC,

    MERGE_POKER,
    SYNCHRONIZING,
    SYNCHRONIZING_WAITING,

    WELCOME,
}
