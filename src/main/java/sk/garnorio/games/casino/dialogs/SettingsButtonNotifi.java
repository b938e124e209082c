/*
 * Settings button that flips the notifications preference in DataCommon.data and redraws the
 * settings dialog so it shows the new state.
 */
package sk.garnorio.games.casino.dialogs;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class SettingsButtonNotifi extends DialogButton {
    public SettingsButtonNotifi(int x, int y) {
        super(x, y);
    }

    @Override
    public void touchAction() {
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        // Flipping rather than assigning means each touch alternates between on and off.
        DataCommon.data.settingsNotifications = !DataCommon.data.settingsNotifications;
        Ref.dialogsStage.settingsDialog.drawByData();
    }
}
