/*
 * Hands out two shared texture-loading parameter sets: one with linear filtering for magnification
 * and minification, one with nearest filtering. Each getter builds its object on the first call
 * and returns that same instance afterwards, so a change to a returned object affects every later
 * load using it.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.utils;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class Tex {
	
	private static TextureLoader.TextureParameter linearParameter;
	private static TextureLoader.TextureParameter nearestParameter;

	public static TextureLoader.TextureParameter texParams(){
		if (linearParameter == null){
			linearParameter = new TextureLoader.TextureParameter();
			linearParameter.magFilter = Texture.TextureFilter.Linear;
			linearParameter.minFilter = Texture.TextureFilter.Linear;
		}

		return linearParameter;
	}

	public static TextureLoader.TextureParameter texParams2(){
		if (nearestParameter == null){
			nearestParameter = new TextureLoader.TextureParameter();
			nearestParameter.magFilter = Texture.TextureFilter.Nearest;
			nearestParameter.minFilter = Texture.TextureFilter.Nearest;
		}
		return nearestParameter;
	}

}
