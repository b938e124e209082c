/*
 * Builds a fixed promo dialog. Translucent black strips shade the body, a darker band sits behind
 * the title, the ad picture gets a dark frame, and a play button sits near the bottom. show only
 * makes the dialog and its close button visible.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.actors.ButtonPlayMergePoker;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.TexUtils;

public class MergePokerDialog extends AbstractDialogNew {

	public static final float WIDTH = 620;
	
	public MergePokerDialog() {

		super(WIDTH, 820, "AD", new Color(99f / 255f, 29f / 255f, 228f / 255f, 1));

		// Overlapping strips darken the body in steps from left to right. With width 620, x 0-155
		// is unshaded, 155-310 gets 0.05, 310-465 gets 0.15 + 0.05, and 465-620 gets all three
		// layers. Each strip stops 100 px below the top.
		Image leftShade = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		leftShade.setSize(getWidth() / 2, getHeight() - 100);
		leftShade.setPosition(getWidth() / 2, 0);
		leftShade.setColor(Color.BLACK);
		leftShade.getColor().a = .15f;
		addActor(leftShade);
		
		Image middleShade = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		middleShade.setSize(getWidth() / 4 * 3, getHeight() - 100);
		middleShade.setPosition(getWidth() / 4, 0);
		middleShade.setColor(Color.BLACK);
		middleShade.getColor().a = .05f;
		addActor(middleShade);
		
		Image rightShade = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		rightShade.setSize(getWidth() / 4, getHeight() - 100);
		rightShade.setPosition(getWidth() / 4 * 3, 0);
		rightShade.setColor(Color.BLACK);
		rightShade.getColor().a = .05f;
		addActor(rightShade);
		
		Image headerShade = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		headerShade.setSize(getWidth(), 135);
		// Anchored top-left at 100 px below the top, so the 135 px band spans 100 to 235 px below
		// the top, behind the title.
		headerShade.setPosition(0, getHeight() - 100, Align.topLeft);
		headerShade.setColor(Color.BLACK);
		headerShade.getColor().a = .3f;
		addActor(headerShade);
		
		Image title = new Image(TexUtils.getTexture(AssetCommon.gfx_merge_poker_ad_title));
		title.setPosition(getWidth() / 2, getHeight() - 120, Align.top);
		addActor(title);
		
		BitmapText subtitle = new BitmapText(AssetCommon.fnt_lilita_36);
		subtitle.setText("Try our new free poker game");
		subtitle.setColor(Colors.ALMOST_WHITE);
		subtitle.setAlign(Align.center);
		subtitle.setPosition(getWidth() / 2, getHeight() - 295, Align.top);
		addActor(subtitle);
		
		Image adImage = new Image(TexUtils.getTexture(AssetCommon.gfx_merge_poker_ad_image));
		// Positioned before the frame is built, because the frame copies its centre.
		adImage.setPosition(getWidth() / 2, getHeight() - 320, Align.top);
		
		Image blackBoxBehindImage = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		blackBoxBehindImage.setColor(Color.BLACK);
		blackBoxBehindImage.getColor().a = .6f;
		// 20 px larger than the picture and centred on it, which leaves a 10 px border; it is
		// added first so it draws behind the picture.
		blackBoxBehindImage.setSize(adImage.getWidth() + 20, adImage.getHeight() + 20);
		blackBoxBehindImage.setPosition(adImage.getX(Align.center), adImage.getY(Align.center), Align.center);
		addActor(blackBoxBehindImage);
		
		addActor(adImage);
		
		ButtonPlayMergePoker playButton = new ButtonPlayMergePoker();
		playButton.setPosition(getWidth() / 2, 90, Align.center);
		addActor(playButton);
	}
	
	@Override
	public boolean show() {

		setVisible(true);
		
		close.setVisible(true);
		
		return true;
	}	

}
