// Stand-in for the gdx-fireapp client library: the Firebase app entry point.
// The in-memory service needs no configuration.
package pl.mk5.gdx.fireapp;

public class GdxFIRApp {
    private static final GdxFIRApp INSTANCE = new GdxFIRApp();

    public static GdxFIRApp inst() {
        return INSTANCE;
    }

    public void configure() {
    }
}
