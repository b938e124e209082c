/*
 * Loads six texture atlases from the shared asset manager into static fields and serves their
 * regions by name. Each init method reads the atlas path from TextureAtlasGame and copies the
 * loaded atlas into its field. The matching getter must then run only after that init, or it reads
 * a null field and throws. Home regions are keyed by an AssetCommon name, and the other atlases by
 * a plain string.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TexUtils {

    /**
     * Each field stays null until its init method runs, and is shared by every caller in the
     * process.
     */
    public static TextureAtlas textureAtlasHome;
    public static TextureAtlas textureAtlasAP90;
    public static TextureAtlas textureAtlasAP3;
    public static TextureAtlas textureAtlasAP4;
    public static TextureAtlas textureAtlasFPO;
    public static TextureAtlas textureAtlasFPII;

    /**
     * The atlas must already be loaded by the asset manager; libGDX's get throws rather than
     * loading it on demand.
     */
    public static void initHome() {
        textureAtlasHome = Ref.assetManager.get(TextureAtlasGame.HOME.getFileName(), TextureAtlas.class);
    }

    public static void initAP90() {
        textureAtlasAP90 = Ref.assetManager.get(TextureAtlasGame.AP90.getFileName(), TextureAtlas.class);
    }

    public static void initAP3() {
        textureAtlasAP3 = Ref.assetManager.get(TextureAtlasGame.AP3.getFileName(), TextureAtlas.class);
    }

    public static void initAP4() {
        textureAtlasAP4 = Ref.assetManager.get(TextureAtlasGame.AP4.getFileName(), TextureAtlas.class);
    }

    public static void initFPO() {
        textureAtlasFPO = Ref.assetManager.get(TextureAtlasGame.FPO.getFileName(), TextureAtlas.class);
    }

    public static void initFPII() {
        textureAtlasFPII = Ref.assetManager.get(TextureAtlasGame.FPII.getFileName(), TextureAtlas.class);
    }

    /**
     * findRegion returns null when no region has that name, so callers get null rather than an
     * exception.
     */
    public static TextureRegion getTexture(AssetCommon tex) {
        return textureAtlasHome.findRegion(tex.getName());
    }

    public static TextureRegion getTextureRegionAP90(String name) {
        return textureAtlasAP90.findRegion(name);
    }

    public static TextureRegion getTextureRegionAP3(String name) {
        return textureAtlasAP3.findRegion(name);
    }

    public static TextureRegion getTextureRegionAP4(String name) {
        return textureAtlasAP4.findRegion(name);
    }

    public static TextureRegion getTextureRegionFPO(String name) {
        return textureAtlasFPO.findRegion(name);
    }

    public static TextureRegion getTextureRegionFPII(String name) {
        return textureAtlasFPII.findRegion(name);
    }

    /**
     * Builds a new drawable on every call over the home region; a missing region yields a drawable
     * holding null.
     */
    public static Drawable getDrawable(AssetCommon tex) {
        return new TextureRegionDrawable(TexUtils.getTexture(tex));
    }
}
