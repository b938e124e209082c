/*
 * Plays shared sound assets through the AssetManager, but only when sound is enabled in the
 * DataCommon.data settings.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.audio.Sound;

public class SoundPlayerCommon {

    public static void play(AssetCommon asset) {
        if (!DataCommon.data.settingsSound || asset == null) {
            return;
        }
        try {
            // Any failure in lookup or playback is sent to the Firebase crash log instead of being
            // thrown on.
            Sound sound = Ref.assetManager.get(asset.getName());
            if (sound != null) {
                sound.play(asset.getVolume());
            }
        } catch (Exception e) {
            Ref.firebase.logCrash("SoundPlayer COM play exception: " + e.getMessage());
        }
    }

    /**
     * Fetched when the class first loads, so Ref.assetManager must already hold mfx_wheel by then.
     */
    static Sound wheel = Ref.assetManager.get(AssetCommon.mfx_wheel.getName());

    public static void playWheel(float speedRatio) {
        if (DataCommon.data.settingsSound) {
            wheel.play(speedRatio);
        }
    }
}
