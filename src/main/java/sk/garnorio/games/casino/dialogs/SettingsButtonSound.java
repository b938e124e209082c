/*
 * Toggles the saved sound setting when this dialog button is touched, plays a click, then sets the
 * audio players of both games to normal or muted volume to match the new flag.
 */
package sk.garnorio.games.casino.dialogs;

import sk.garnorio.games.casino.games.americanpoker90s.sound.AudioPlayerAP90;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class SettingsButtonSound extends DialogButton {

	public SettingsButtonSound(int w, int h) {
		super(w, h);
	}

	@Override
	public void touchAction() {
		// The flag is flipped first so that the volume branch below reads the new value.
		DataCommon.data.settingsSound = !DataCommon.data.settingsSound;
		SoundPlayerCommon.play(AssetCommon.mfx_click);
		if (DataCommon.data.settingsSound) {
			AudioPlayerFPO.setVolumeNormal();
			AudioPlayerAP90.setVolumeNormal();
		} else {
			AudioPlayerFPO.setVolumeMute();
			AudioPlayerAP90.setVolumeMute();
		}
	}
}
