/*
 * Lazily creates one TextureParameter with linear min and mag filtering and returns that same
 * instance on every call. Any change a caller makes to it therefore applies to every later texture
 * load that uses it.
 */
package sk.garnorio.games.casino.games.ap4.utils;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class Tex {

	private static TextureLoader.TextureParameter textureParameter;
	public static TextureLoader.TextureParameter texParams() {
		if(textureParameter==null) {
			textureParameter = new TextureLoader.TextureParameter();
			textureParameter.magFilter = Texture.TextureFilter.Linear;
			textureParameter.minFilter = Texture.TextureFilter.Linear;			
		}
		return textureParameter;
	}
}
