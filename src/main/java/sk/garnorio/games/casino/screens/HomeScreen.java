/*
 * Main menu screen that builds its stage and the app-wide overlay stages once, then advances and
 * draws them every frame in a fixed order. initOnce stores the loading, dialog, toast and debug
 * stages, the action runner and the special-dialogs checker in Ref, so other code reaches them
 * through those fields; they exist only after the first show. show sends input to the menu stage
 * and makes it the parent of the dialogs stage.
 */
package sk.garnorio.games.casino.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.actors.HomeScreenWindow;
import sk.garnorio.games.casino.dialogs.DialogsStage;
import sk.garnorio.games.casino.dialogs.SpecialDialogsChecker;
import sk.garnorio.games.casino.handlers.BackButtonHandler;
import sk.garnorio.games.casino.stages.DebugStage;
import sk.garnorio.games.casino.stages.LoadingGamesStage;
import sk.garnorio.games.casino.stages.StageBackButtonHandler;
import sk.garnorio.games.casino.toast.ToastStage;
import sk.garnorio.games.casino.utils.AudioPlayerCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.Vars;

public class HomeScreen implements Screen {
    Viewport viewport;
    Stage stage;

    /**
     * Guards initOnce so that showing the screen again reuses the same stages rather than
     * replacing the ones held in Ref.
     */
    private boolean initialised = false;

    private void initOnce() {
        if (initialised) {
            return;
        }

        viewport = new ExtendViewport(Vars.MIN_WORLD_WIDTH, Vars.MIN_WORLD_HEIGHT);
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // The back button on the home menu exits the application.
        stage = new StageBackButtonHandler(viewport, new BackButtonHandler() {
            public void handle() {
                Gdx.app.exit();
            }
        });

        stage.addActor(new HomeScreenWindow());

        // This stage has no viewport of its own; render acts it every frame but never draws it.
        Ref.actionRunner = new Stage();
        Ref.loadingGamesStage = new LoadingGamesStage(viewport);
        Ref.dialogsStage = new DialogsStage(viewport);
        Ref.toastStage = new ToastStage(viewport);
        Ref.debugStage = new DebugStage(viewport);
        Ref.specialDialogs = new SpecialDialogsChecker();

        initialised = true;
    }

    @Override
    public void show() {
        initOnce();

        Gdx.input.setInputProcessor(stage);

        Ref.dialogsStage.setParrentStage(stage);

        AudioPlayerCommon.init();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Every stage acts before any is drawn. The draw order puts the menu at the bottom, then
        // the loading overlay, then dialogs, with toasts on top. The special-dialogs checker and
        // the action runner only act.
        stage.act(delta);

        Ref.loadingGamesStage.act();

        Ref.actionRunner.act();

        Ref.dialogsStage.act();

        Ref.specialDialogs.act();

        Ref.toastStage.act();

        stage.draw();

        Ref.loadingGamesStage.draw();

        Ref.dialogsStage.draw();

        Ref.toastStage.draw();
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
        // Only the menu stage is disposed here; the overlay stages held in Ref are left as they
        // are.
        stage.dispose();
    }
}
