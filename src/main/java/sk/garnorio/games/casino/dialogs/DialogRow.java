/*
 * An empty scene2d Group subtype that adds no members of its own.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;

class DialogRow extends Group {
}
