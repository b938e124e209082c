/*
 * A scene2d Group with shorthand methods that show or hide it.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects;

import com.badlogic.gdx.scenes.scene2d.Group;

public class AGGroup extends Group {

	public void visible() {
		setVisible(true);
	}

	public void invisible() {
		setVisible(false);
	}

}
