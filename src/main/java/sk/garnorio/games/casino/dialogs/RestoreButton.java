/*
 * Tap target that plays a click and asks Ref.purchaseHelper to restore earlier purchases. When
 * there is no network, it shows a toast asking the user to retry later instead.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class RestoreButton extends Group {

	public RestoreButton() {

		setSize(360, 80);
		
		Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
		bg.setSize(getWidth(), getHeight());
		
		addListener(new TouchUpListener(getWidth(), getHeight()) {
			
			@Override
			public void touchUpAction() {

				SoundPlayerCommon.play(AssetCommon.mfx_click);
				
				// Restore is attempted only when connected; otherwise the toast is the only
				// effect.
				if (Ref.networkUtils.isConnectedToNetwork()) {
					
					Ref.purchaseHelper.restore();				
				} else {
					
					ToastUtils.show(ToastUtils.CHECK_NETWORK_RESTORE_LATER);
				}
			}
		});
	}
}
