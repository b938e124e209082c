package sk.garnorio.games.casino.dialogs;

/**
 * Base class for settings dialog rows.
 */
class DialogRowSettings extends DialogRow {

}
