/*
 * The contract each dialog implements: show returning a boolean, hide, and access to its
 * PerformOnClose callback.
 */
package sk.garnorio.games.casino.dialogs;

public interface DialogInterface {
  boolean show();
  void hide();
  PerformOnClose getPerformOnClose();
}
