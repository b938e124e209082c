/*
 * Rating prompt laid out as two stacked rows under a 105 px header, with a 5 px gap between them;
 * show makes the dialog and its close button visible.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class RateDialog extends AbstractDialogNew {
	
	private static final float GAP = 5f;
	
	public static final float WIDTH = 620;

	public RateDialog() {

		super.init(WIDTH, 515, "DO U LIKE ME?", new Color(1f / 255f, 213f / 255f, 1f, 1));
		
		DialogRowRateText row1 = new DialogRowRateText();
		row1.setPosition(0, getHeight() - 105, Align.topLeft);
		addActor(row1);
		
		// Top of the second row, measured down from the dialog top: 105 for the header, plus the
		// first row's height, plus GAP of 5.
		float yPos = 105 + row1.getHeight() + GAP;
		
		DialogRowRateButton row2 = new DialogRowRateButton();
		row2.setPosition(0, getHeight() - yPos, Align.topLeft);
		addActor(row2);

		yPos += row1.getHeight();
	}

	@Override
	public boolean show() {

		setVisible(true);
		
		close.setVisible(true);
		
		addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable() {
			
			@Override
			public void run() {
				
				
			}
		})));
		
		return true;
	}	
}
