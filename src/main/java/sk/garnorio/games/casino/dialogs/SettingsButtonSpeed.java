/*
 * Cycles the saved speed setting through the values 0, 1 and 2 on each touch, and plays a click.
 */
package sk.garnorio.games.casino.dialogs;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class SettingsButtonSpeed extends DialogButton {

	public SettingsButtonSpeed(int w, int h) {
		super(w, h);
	}

	@Override
	public void touchAction() {
		SoundPlayerCommon.play(AssetCommon.mfx_click);
		// Modulo 3 wraps the value: 0 becomes 1, 1 becomes 2, and 2 goes back to 0.
		DataCommon.data.settingsSpeed = ((DataCommon.data.settingsSpeed + 1) % 3);
	}
}
