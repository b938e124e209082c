/*
 * Runs the Fruit Poker Original machine as a libGDX screen. show creates a stage on an extend
 * viewport, routes touches and the back key to it, and hands it to the shared dialogs stage. It
 * then adds every actor the machine has and starts the idle scene. Each render clears to black,
 * steps this stage and the shared runner, dialog and toast stages, and draws them. dispose
 * releases the stage once.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.C;
import sk.garnorio.games.casino.handlers.BackButtonHandler;
import sk.garnorio.games.casino.stages.StageBackButtonHandler;
import sk.garnorio.games.casino.utils.Ref;

public class FPOGameScreen extends AbstractScreen {

    Stage stage;
    boolean disposed;

    public FPOGameScreen() {
        disposed = false;
    }

    @Override
    public void show() {
        Viewport viewport = new ExtendViewport(C.GAME_WIDTH, C.GAME_HEIGHT);
        // The system back key runs the same action as the on-screen home button.
        stage = new StageBackButtonHandler(viewport, new BackButtonHandler() {
            @Override
            public void handle() {
                ButtonBackHome.backAction();
            }
        });

        // Centers the camera on the virtual game area. For 720 by 1280 that is 360, 640.
        stage.getCamera().position.set(C.GAME_WIDTH / 2, C.GAME_HEIGHT / 2, 0);
        Gdx.input.setInputProcessor(stage);

        // Ref.dialogsStage is static and shared, so it is pointed at this screen's new stage on
        // every show.
        Ref.dialogsStage.setParrentStage(stage);
        AudioPlayerFPO.init();
        for(Actor actor : ObjectsFPO.getAll())
            stage.addActor(actor);

        DataFPO.data.initValues();
        GameActionsFPO.showIdleScene();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // This stage acts first, then the shared action runner, dialogs, special dialogs and
        // toasts.
        stage.act();
        Ref.actionRunner.act();
        Ref.dialogsStage.act();
        Ref.specialDialogs.act();
        Ref.toastStage.act();

        // This stage is drawn first, so dialogs cover the game and toasts cover both.
        stage.draw();
        Ref.dialogsStage.draw();
        Ref.toastStage.draw();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // AbstractScreen.hide also calls dispose, so this can run twice. The flag makes the second
        // call do nothing, so the stage is not disposed again.
        if (disposed) {
            return;
        }

        stage.dispose();
        super.dispose();

        disposed = true;
    }

}
