package sk.garnorio.games.casino.games.americanpoker90s.screen;

import com.badlogic.gdx.Screen;

/**
 * Base of the game screen. A new screen is created for every start of the machine and nothing
 * else disposes it, so leaving it (Game.setScreen calls only hide) disposes it.
 */
public abstract class AbstractScreen implements Screen {

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void dispose() {
	}
}
