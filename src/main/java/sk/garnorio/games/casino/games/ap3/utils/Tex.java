package sk.garnorio.games.casino.games.ap3.utils;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class Tex {

	private static TextureLoader.TextureParameter textureParameter;

	/** Shared texture loading parameters with linear filtering, created lazily on first use. */
	public static TextureLoader.TextureParameter texParams() {
		// The same instance is returned on every call, so changing its fields affects every later
		// load using it.
		if (textureParameter == null) {
			//interpolate to new size on rescale
			textureParameter = new TextureLoader.TextureParameter();
			// Linear filtering on both scaling directions smooths textures resized by the
			// viewport.
			textureParameter.magFilter = Texture.TextureFilter.Linear;
			textureParameter.minFilter = Texture.TextureFilter.Linear;
		}
		return textureParameter;
	}

}
