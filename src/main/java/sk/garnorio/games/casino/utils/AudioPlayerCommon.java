/*
 * Holds two music tracks taken from the asset manager in init, which must run before the volume
 * and play methods, since those use the tracks directly. Playing happens only when the sound
 * setting is on and restarts a track from its start. stop does nothing until init has run.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.audio.Music;

public class AudioPlayerCommon {

    /**
     * Set only at the end of init; only stop checks it.
     */
    private static boolean init;

    public static Music carousel1;
    public static Music carousel2;

    public static void init() {
        carousel1 = Ref.assetManager.get(AssetCommon.aud_carousel_1.getName());
        carousel2 = Ref.assetManager.get(AssetCommon.aud_carousel_2.getName());

        carousel1.setLooping(false);
        carousel2.setLooping(false);

        init = true;
    }

    public static void setVolumeNormal() {
        setVolume(1f);
    }

    public static void setVolumeMute() {
        setVolume(0);
    }

    private static void setVolume(float volume) {
        carousel1.setVolume(volume);
        carousel2.setVolume(volume);
    }

    private static void setVolumeBySettings(Music audio) {
        // Volume 1 when sound is enabled, 0 otherwise; a null track is skipped.
        if (audio != null) audio.setVolume(DataCommon.data.settingsSound ? 1 : 0);
    }

    public static void playCarousel1() {
        if (DataCommon.data.settingsSound) {
            setVolumeBySettings(carousel1);
            // Track 1 is stopped before rewinding, while playCarousel2 only rewinds and plays.
            carousel1.stop();
            carousel1.setPosition(0);
            carousel1.play();
        }
    }

    public static void playCarousel2() {
        if (DataCommon.data.settingsSound) {
            setVolumeBySettings(carousel2);
            carousel2.setPosition(0);
            carousel2.play();
        }
    }

    public static void stop(Music ps) {
        if (!init) return;
        if (ps != null && ps.isPlaying()) {
            ps.stop();
        }
    }


}
