/*
 * Draws the wheel image with 18 prize labels fanned 20 degrees apart. Each frame it advances a
 * colour sweep over the labels and plays a tick each time the rotation crosses into a new
 * 20-degree slot. Rotation is driven from outside, and reset returns both the rotation and the
 * tick counter to zero.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class LuckyWheelWheel extends Group {

	LuckyWheelPie[] pies = new LuckyWheelPie[18];
	
	float superDelta = 0;
	int roundIndex = 0;
	final Color roundColor1 = Colors.YELLOW;
	final Color roundColor2 = Color.ORANGE;
	Color roundColor = roundColor2;
	
	int soundLastPos = 0;
	
	public LuckyWheelWheel() {

		Image wheel = new Image(TexUtils.getTexture(AssetCommon.gfx_lucky_wheel));
		setSize(wheel.getWidth(), wheel.getHeight());
		setOrigin(Align.center);
		addActor(wheel);

		for (int i = 0; i < pies.length; i++) {
			
			// Each label's right edge sits at the centre. At -90 + i * 20 degrees, label 0 points
			// straight up and later labels follow counter-clockwise.
			LuckyWheelPie lwp = new LuckyWheelPie(getWidth() / 2, getHeight() / 2, Align.right);
			lwp.setAmount(DataCommon.data.wheelAmounts[i]);
			lwp.setRotation(-90 + i * 20);
			pies[i] = lwp;
			addActor(lwp);
		}
	}
	
	@Override
	public void act(float delta) {

		super.act(delta);

		superDelta += delta;
		// Every 0.05 s one more label takes the current colour. After all 18 (0.9 s) the colour
		// flips between yellow and orange, so a band of colour keeps circling the wheel.
		if (superDelta >= .05f) {

			superDelta = 0;
			
			pies[roundIndex].setColor(roundColor);
			roundIndex++;
			
			if (roundIndex >= pies.length) {
			
				roundIndex = 0;
				if (roundColor == roundColor1) {
					roundColor = roundColor2;
				} else {
					roundColor = roundColor1;
				}
			}
		}
		
		// Slot number taken from the total rotation, rounded to the nearest 20 degrees: -25 gives
		// (25 + 10) / 20 = 1, and -35 gives 2. The rotation is not wrapped, so the count keeps
		// rising over several turns and every crossing ticks.
		int currentPos = (Math.abs((int)getRotation()) + 10) / 20;
		
		if (currentPos != soundLastPos) {
			
			// Slot 0 never ticks and is never stored, so the zero rotation set by reset is silent.
			if (currentPos != 0) {
			
				soundLastPos = currentPos;
				SoundPlayerCommon.playWheel(MathUtils.random(.6f, .8f));
			}
		}
	}
	
	public void reset() {

		setRotation(0);
		soundLastPos = 0;
	}
}
