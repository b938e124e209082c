/*
 * Runs a chain of twinkling stars over fourteen fixed points in a row. Each star spins, grows and
 * fades in, then shrinks and fades out, and after a random delay spawns the next star at a random
 * point, so one startAnimation call keeps a self-renewing chain going until stopAnimation removes
 * the stars together with their actions.
 */
package sk.garnorio.games.casino.games.ap3.objects.title;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.Point;
import sk.garnorio.games.casino.games.ap3.utils.Rand;

public class TitleStars extends AGGroup {

	private Point[] pos;

	public TitleStars() {
		pos = new Point[14];
		pos[0] = new Point(0, 5);
		pos[1] = new Point(32, 5);
		pos[2] = new Point(79, 5);
		pos[3] = new Point(109, 5);
		pos[4] = new Point(144, 5);
		pos[5] = new Point(181, 5);
		pos[6] = new Point(199, 5);
		pos[7] = new Point(266, 5);
		pos[8] = new Point(283, 5);
		pos[9] = new Point(333, 5);
		pos[10] = new Point(357, 5);
		pos[11] = new Point(392, 5);
		pos[12] = new Point(422, 5);
		pos[13] = new Point(451, 0);

		setPosition(153, 1307);
	}

	public void startAnimation() {
		// Uniform pick from indices 0 to 13.
		int index = Rand.random.nextInt(pos.length);
		startStar(pos[index].getX(), pos[index].getY());
	}

	public void stopAnimation() {
		clearActions();
		// The chain runs on the stars, so they go too.
		clearChildren();
	}

	private void startStar(float x, float y) {
		final AGSprite star = new AGSprite(AssetAP3.gfx_mini_star);
		star.setPosition(x, y, Align.center);
		star.setOrigin(Align.center);
		// Scale 0 and alpha 0 make the star start unseen, so scaleIn and fadeIn grow it from
		// nothing.
		star.setScale(0);
		star.addAction(Actions.alpha(0));
		star.rotateBy(Rand.random.nextFloat() * 360);
		addActor(star);

		// The parallel block ends with its longest branch: rotation takes 5 to 15 s, the fade 2.2
		// s and the spawn branch 0.1 to 3 s, so a star is removed only after its spin ends and
		// stays unseen from 2.2 s on.
		RotateByAction rotate = Actions.rotateBy(360, 5 + Rand.random.nextFloat() * 10);
		ScaleToAction scaleIn = Actions.scaleTo(1, 1, 0.2f);
		ScaleToAction scaleOut = Actions.scaleTo(0.2f, 0.2f, 2);
		AlphaAction alphaIn = Actions.fadeIn(0.2f);
		AlphaAction alphaOut = Actions.fadeOut(2);
		// after a random delay the next star is spawned; the star is removed once all its actions end
		star.addAction(Actions.sequence(Actions.parallel(
				rotate,
				Actions.sequence(
						Actions.parallel(scaleIn, alphaIn),
						Actions.parallel(scaleOut, alphaOut)
				),
				Actions.sequence(
						Actions.delay(0.1f + Rand.random.nextFloat() * 2.9f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Each star starts exactly one successor, so calling
								// startAnimation twice runs two chains at once.
								startAnimation();
							}
						}),
						Actions.run(new Runnable() {
							@Override
							public void run() {
							}
						})
				)
		), Actions.removeActor()));
	}
}
