package sk.garnorio.games.casino.games.fruitpokerii.utils;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class Tex {

    private static TextureLoader.TextureParameter textureParameter;

    /**
     * Vrati default parametre textury s filtrom Linear(interpoluje) aby pri skalovani textura nestracala
     * na kvalite
     */
    public static TextureLoader.TextureParameter texParams() {
        // Created once and the same instance is returned every time. Changing its fields affects
        // every later texture load that uses it.
        if (textureParameter == null) {
            textureParameter = new TextureLoader.TextureParameter();
            textureParameter.magFilter = Texture.TextureFilter.Linear;
            textureParameter.minFilter = Texture.TextureFilter.Linear;
        }
        return textureParameter;
    }




}
