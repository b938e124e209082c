// Stand-in for the gdx-fireapp client library: crash reporting, written to the libGDX log.
package pl.mk5.gdx.fireapp;

import com.badlogic.gdx.Gdx;

public class GdxFIRCrash {
    private static final GdxFIRCrash INSTANCE = new GdxFIRCrash();

    public static GdxFIRCrash inst() {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void log(String message) {
        Gdx.app.log("GdxFIRCrash", message);
    }
}
