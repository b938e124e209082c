/*
 * Places the button at the given position. Each touch-up first plays the shared click sound, then
 * asks the dialogs stage to show Dialog.SHOP.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonStore extends AGSprite {
	public ButtonStore(int x, int y) {
		// The size is set before the listener is built, because the listener takes its area from
		// getWidth and getHeight at construction.
		setSize(150f, 150f);
		setPosition(x, y);
		
		// The shop opens on touch-up over a fixed 150x150 area.
		addListener(new TouchUpListener(getWidth(), getHeight()) {
			@Override
			public void touchUpAction() {
				SoundPlayerCommon.play(AssetCommon.mfx_click);
				Ref.dialogsStage.show(Dialog.SHOP);
			}
		});
	}
}
