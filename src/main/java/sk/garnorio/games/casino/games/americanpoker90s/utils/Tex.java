/*
 * Lazily builds one texture loader parameter with linear magnification and minification filters,
 * then hands that same instance to every caller.
 */
package sk.garnorio.games.casino.games.americanpoker90s.utils;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class Tex {

    private static TextureLoader.TextureParameter textureParameter;

    public static TextureLoader.TextureParameter texParams() {
        // The object is created on the first call only; later callers share it, so a change to its
        // fields affects every load that uses it.
        if (textureParameter == null) {

            textureParameter = new TextureLoader.TextureParameter();
            textureParameter.magFilter = Texture.TextureFilter.Linear;
            textureParameter.minFilter = Texture.TextureFilter.Linear;
        }
        return textureParameter;

    }
}
