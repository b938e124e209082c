/*
 * Shows a logo and a progress bar while assets load, then hands off to the home screen. show sets
 * the world-size values in Vars that later layout code reads. It builds the splash actors from
 * textures it owns and queues, on Ref.assetManager, every AssetCommon entry without the gfx_
 * prefix. Each render call advances loading and widens the front bar to match the progress. Once
 * loading is done and the minimum time has passed, render initialises the home textures, switches
 * screens, starts the purchase system and disposes the splash.
 */
package sk.garnorio.games.casino.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class SplashScreen implements Screen {

    Stage stage;

    private Image gamelogo;
    private Image sliderBack;
    private Image sliderFront;

    private Texture whitePixel1, whitePixel2, logo, dgeimTex;

    @Override
    public void show() {
        Viewport viewport = new ExtendViewport(Vars.MIN_WORLD_WIDTH, Vars.MIN_WORLD_HEIGHT);
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        // An ExtendViewport keeps the world at least the minimum size and extends one axis to fit
        // the screen's aspect ratio, so these values can exceed the minimums. Classes built later
        // position their actors from WORLD_CENTER.
        Vars.WORLD_WIDTH = viewport.getWorldWidth();
        Vars.WORLD_HEIGHT = viewport.getWorldHeight();
        Vars.WORLD_CENTER = new Vector2(Vars.WORLD_WIDTH / 2, Vars.WORLD_HEIGHT / 2);

        // Offset of the centred minimum-size area inside the extended world; for example, a world
        // 100 units wider than the minimum gives x = 50.
        Vars.WORLD_BOTTOM_LEFT = new Vector2(
                (Vars.WORLD_WIDTH - Vars.MIN_WORLD_WIDTH) / 2,
                (Vars.WORLD_HEIGHT - Vars.MIN_WORLD_HEIGHT) / 2
        );

        // Converts the top safe inset from pixels to world units by multiplying world units per
        // pixel by the inset in pixels. For example, a world height of 1600 on a 3200-pixel screen
        // with an 80-pixel inset gives 40.
        Vars.SAFE_TOP = Vars.WORLD_HEIGHT / Gdx.graphics.getHeight() * Gdx.graphics.getSafeInsetTop();

        stage = new Stage(viewport);

        whitePixel1 = new Texture(Gdx.files.internal("gfx/white_pixel.png"));
        whitePixel1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sliderBack = new Image(whitePixel1);
        sliderBack.setWidth(stage.getWidth());
        sliderBack.setHeight(112);
        sliderBack.setPosition(Vars.WORLD_CENTER.x, Vars.WORLD_CENTER.y, Align.center);
        sliderBack.setColor(new Color(7.0f / 255, 0, 48.0f / 255, 1f));
        stage.addActor(sliderBack);

        // The front bar gets its own texture from the same file, and dispose releases it
        // separately.
        whitePixel2 = new Texture(Gdx.files.internal("gfx/white_pixel.png"));
        whitePixel2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sliderFront = new Image(whitePixel2);
        sliderFront.setWidth(sliderBack.getWidth());
        sliderFront.setHeight(sliderBack.getHeight());
        // The front bar starts exactly over the back bar, and render changes only its width, so it
        // fills rightward from the left edge.
        sliderFront.setPosition(sliderBack.getX(), sliderBack.getY());
        sliderFront.setColor(new Color(36.0f / 255, 2.0f / 255, 251.0f / 255, 1f));
        stage.addActor(sliderFront);


        logo = new Texture(Gdx.files.internal("gfx/splash_logo.png"));
        logo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gamelogo = new Image(logo);
        gamelogo.setPosition(Vars.WORLD_CENTER.x, Vars.WORLD_CENTER.y, Align.center);
        stage.addActor(gamelogo);

        dgeimTex = new Texture(Gdx.files.internal("gfx/dGeim.png"));
        dgeimTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Image dgeim = new Image(dgeimTex);
        dgeim.setPosition(Vars.WORLD_CENTER.x, 70, Align.center);
        stage.addActor(dgeim);

        for (AssetCommon assetCommon : AssetCommon.values()) {
            // Entries named with the gfx_ prefix are not queued here; every other entry is queued,
            // with its loader parameters when it has any.
            if (assetCommon.name().startsWith("gfx_")) {
                continue;
            }

            if (null != assetCommon.getParams()) {
                Ref.assetManager.load(assetCommon.getName(), assetCommon.getType(), assetCommon.getParams());
            } else {
                Ref.assetManager.load(assetCommon.getName(), assetCommon.getType());
            }
        }
    }

    /**
     * Keeps the splash up for at least 0.1 seconds even when loading finishes on the first frame.
     */
    private float minimumTime = 0.1f;
    private float elapsedTime = 0;

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 1);

        elapsedTime += delta;

        // update() sits first in the condition, so it runs every frame whatever the elapsed time.
        // It returns true only once everything queued has loaded.
        if (Ref.assetManager.update() && elapsedTime >= minimumTime) {
            TexUtils.initHome();

            Ref.game.showHomeScreen();
            Ref.game.gameInitialised = true;

            Ref.purchaseHelper.initPurchaseSystem();

            // The return that follows keeps this frame from acting or drawing the stage that has
            // just been disposed.
            dispose();

            return;
        }

        // getProgress runs from 0 to 1, so with half the assets loaded the front bar is half the
        // back bar's width.
        sliderFront.setWidth(sliderBack.getWidth() * Ref.assetManager.getProgress());

        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // render disposes the splash once loading ends, and CasinoGame.dispose calls this again.
        if (stage == null) {
            return;
        }
        stage.dispose();
        stage = null;
        whitePixel1.dispose();
        whitePixel2.dispose();
        logo.dispose();
        dgeimTex.dispose();
    }
}
