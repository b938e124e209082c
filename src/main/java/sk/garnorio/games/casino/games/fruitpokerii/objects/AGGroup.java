/*
 * Adds one-call show and hide shorthands to a scene2d Group, which otherwise behaves unchanged.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects;

import com.badlogic.gdx.scenes.scene2d.Group;

public class AGGroup extends Group {

	public AGGroup() {
		super();
	}

	public void visible() {
		setVisible(true);
	}

	public void invisible() {
		setVisible(false);
	}

}
