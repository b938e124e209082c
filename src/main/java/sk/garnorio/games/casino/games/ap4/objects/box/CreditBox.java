/*
 * Shows the player's credit from DataCommon.data.credit, but only updates it when drawByData is
 * called. startNoCreditAnimation hides the number and shows a red background that switches between
 * two textures every 0.3 s. This repeats until stopNoCreditAnimation clears the group's actions,
 * hides the red background and shows the number again.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;

//###############################################
// CreditBox extends AGGroup
// 
// 0,0      442,60

public class CreditBox extends AGGroup {

	private BitmapText credit = BitmapText.builder.getCoinsFont(0L);
	/**
	 * Hidden except while the no-credit animation is running.
	 */
	private AGSprite    redBg = new AGSprite(AssetAP4.gfx_credit_red_bg);

	
	public CreditBox(int x, int y) {
		setSize(442,60);
		setPosition(x, y);

		// Offset by (-1,-2) relative to the group.
		redBg.setPosition(-1,-2);
		redBg.invisible();
		addActor(redBg);
		
		credit.setPosition(getWidth() - 10, 9);
		addActor(credit);

		drawByData();
	}

	public void drawByData() {
		credit.setNumberFormated(DataCommon.data.credit);
	}

	private Action toDark(){
		
		return Actions.run(new Runnable() {
			
			@Override
			public void run() {
				redBg.setTexture(AssetAP4.gfx_credit_red_bg_2);
			}
		});
		
		
	}
	
	private Action toLight(){
		
		return Actions.run(new Runnable() {
			
			@Override
			public void run() {
				redBg.setTexture(AssetAP4.gfx_credit_red_bg);
			}
		});
		
	}
	
	public void startNoCreditAnimation(){
		
		redBg.visible();
		credit.setVisible(false);
		
		// Each parallel step swaps the texture at once and then lasts for its 0.3 s delay, so one
		// dark-then-light cycle takes 0.6 s.
		this.addAction(
				Actions.forever(
						Actions.sequence(
								Actions.parallel(toDark(),	Actions.delay(0.3f)),
								Actions.parallel(toLight(),	Actions.delay(0.3f))
								)
						)	
				);
		
	}
	
	public void stopNoCreditAnimation(){
		// Removes every action on this group, not only the blink, so any other action added here
		// also stops.
		this.clearActions();
		redBg.invisible();
		credit.setVisible(true);
	}
	

}
