package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class ProcessingDialog extends AbstractDialogNew {

	public ProcessingDialog() {

		// Covers the whole world, so darken, which fills its parent, spans the entire screen.
		setSize(Vars.WORLD_WIDTH, Vars.WORLD_HEIGHT);

		Image darken = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		darken.setColor(Color.BLACK);
		darken.getColor().a = .9f;
		darken.setFillParent(true);
		addActor(darken);
		
		BitmapText text = new BitmapText(AssetCommon.fnt_lilita_36);
		text.setText("Processing...");
		text.setPosition(getWidth() / 2, getHeight() - 150f, Align.center);
		text.setColor(Color.LIGHT_GRAY);
		addActor(text);
		
		hide();
	}
	
	@Override
	public boolean show() {
		
		setVisible(true);
		
		return true;
	}	
	
	@Override
	public boolean isCloseableWithBackButton() {

		return false;
	}
}
