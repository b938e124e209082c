/*
 * Builds a 560 by 600 dialog titled CONNECTION LOST that holds an OfflinePanel and keeps itself
 * open. show hides the close button, and the back button cannot close the dialog.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.actors.OfflinePanel;

/**
 * Synchronizing dialog.
 */
public class DialogSynchronizing extends AbstractDialogNew {

  public static final float PADDING = 30;

  public DialogSynchronizing() {
    super(560, 600, "CONNECTION LOST", new Color(0.003921569f, 0.8352941f, 1f, 1f));

    final OfflinePanel offlinePanel = new OfflinePanel();
    // The panel's top edge sits 130 below the dialog's top, which is 100 plus PADDING.
    offlinePanel.setPosition(getWidth() / 2, getHeight() - 100 - PADDING, Align.top);
    addActor(offlinePanel);

  }

  @Override
  public boolean show() {
    setVisible(true);
    close.setVisible(false);
    return true;
  }

  @Override
  public boolean isCloseableWithBackButton() {
    return false;
  }

}
