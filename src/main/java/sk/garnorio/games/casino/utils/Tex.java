/*
 * Lazily builds one shared texture load parameter with linear filtering for both magnification and
 * minification. Every caller receives the same object, so changing its fields affects all later
 * loads that use it.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class Tex {

    private static TextureLoader.TextureParameter textureParameter;

    public static TextureLoader.TextureParameter texParams() {
        if (textureParameter == null) {
            textureParameter = new TextureLoader.TextureParameter();
            textureParameter.magFilter = Texture.TextureFilter.Linear;
            textureParameter.minFilter = Texture.TextureFilter.Linear;
        }

        return textureParameter;
    }
}
