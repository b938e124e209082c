/*
 * Sets up the game's scene2d stage when the screen is shown, then updates and draws it each frame
 * together with the shared stages held in Ref. show builds the stage over a fixed-size world and
 * routes the back button to ButtonBackHome.backAction. It then makes the stage take input, links
 * the dialogs stage to it, loads music, adds every actor from ObjectsFPII and starts the idle
 * scene. render and dispose use the stage that show creates, so show has to run first.
 */
package sk.garnorio.games.casino.games.fruitpokerii.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.Stats;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.fruitpokerii.sound.AudioPlayer;
import sk.garnorio.games.casino.handlers.BackButtonHandler;
import sk.garnorio.games.casino.stages.StageBackButtonHandler;
import sk.garnorio.games.casino.utils.Ref;

import static sk.garnorio.games.casino.games.fruitpokerii.utils.C.GAME_HEIGHT;
import static sk.garnorio.games.casino.games.fruitpokerii.utils.C.GAME_WIDTH;

public class FPIIGameScreen extends AbstractScreen {

    Stage stage;
    FPSLogger fps = new FPSLogger();
    boolean disposed = false;


    @Override
    public void show() {

        // Keeps the whole 750 by 1334 world visible and widens one axis on other screen shapes
        // instead of adding bars.
        ExtendViewport viewport = new ExtendViewport(GAME_WIDTH, GAME_HEIGHT);
        stage = new StageBackButtonHandler(viewport, new BackButtonHandler() {
            @Override
            public void handle() {
                ButtonBackHome.backAction();
            }
        });

        // Centres the camera at 375, 667 so that world point 0, 0 sits at the bottom-left corner
        // of the view.
        stage.getCamera().position.set(GAME_WIDTH/2f, GAME_HEIGHT/2f, 0);

        Gdx.input.setInputProcessor(stage);



        Ref.dialogsStage.setParrentStage(stage);

        AudioPlayer.init();

        // prida vsetky objekty na stage
        for(Actor actor: ObjectsFPII.getAll()){
            stage.addActor(actor);
        }

        DataFPII.data.initValues();
        GameActionsFPII.showIdleScene();
        ObjectsFPII.titleStars.startAnimation();
        Stats.stats.reset();
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Stage.act() takes its own frame time from Gdx, so the delta argument of render goes
        // unused.
        stage.act();

        Ref.actionRunner.act();
        Ref.dialogsStage.act();
        Ref.specialDialogs.act();
        Ref.toastStage.act();
        // Draw order sets layering: the game stage first, then dialogs, then toasts on top of
        // both.
        stage.draw();
        Ref.dialogsStage.draw();
        Ref.toastStage.draw();
    }

    @Override
    public void dispose() {
        // Stops a second dispose call from disposing the stage twice.
        if (disposed) return;
        stage.dispose();
        super.dispose();
        disposed = true;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
