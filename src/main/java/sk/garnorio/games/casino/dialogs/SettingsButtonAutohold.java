/*
 * Settings button whose tap plays a click and flips the shared settingsAutohold flag in
 * DataCommon.data; each tap inverts the current value.
 */
package sk.garnorio.games.casino.dialogs;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class SettingsButtonAutohold extends DialogButton {

	public SettingsButtonAutohold(int x, int y) {

		super(x, y);
	}
	
	@Override
	public void touchAction() {

		SoundPlayerCommon.play(AssetCommon.mfx_click);
		DataCommon.data.settingsAutohold = !DataCommon.data.settingsAutohold;
	}
}
