/*
 * Game screen that builds one scene2d stage at a fixed 750x1334 virtual size, fills it with the
 * shared game objects, and each frame updates and draws it together with the global dialog and
 * toast stages. show must run before render, since render uses the stage it creates.
 */
package sk.garnorio.games.casino.games.ap4.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.ap4.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap4.utils.C;
import sk.garnorio.games.casino.handlers.BackButtonHandler;
import sk.garnorio.games.casino.stages.StageBackButtonHandler;
import sk.garnorio.games.casino.utils.Ref;

public class AP4GameScreen extends AbstractScreen {

	Stage stage;
	FPSLogger fps = new FPSLogger();
	
	boolean disposed = false;


	@Override
	public void show() {
		// ExtendViewport keeps the whole 750x1334 area visible and extends the world along the
		// longer screen axis rather than stretching it.
		ExtendViewport viewport = new ExtendViewport(C.GAME_WIDTH, C.GAME_HEIGHT);
		stage = new StageBackButtonHandler(viewport, new BackButtonHandler() {			
			@Override
			public void handle() {
				ButtonBackHome.backAction();
			}
		});
		// Centers the camera on the virtual area at 375, 667, so world 0,0 is the lower-left
		// corner.
		stage.getCamera().position.set(C.GAME_WIDTH/2f, C.GAME_HEIGHT/2f,0);
		
		Gdx.input.setInputProcessor(stage);
		Ref.dialogsStage.setParrentStage(stage);
		
		// Fetches music from Ref.assetManager, so those assets must already be loaded when this
		// screen is shown.
		AudioPlayer.init();
		
		Actor[] actors = ObjectsAP4.getAll();
		for(Actor actor : actors) {
			stage.addActor(actor);
		}
		
		DataAP4.data.initValues();

		GameActionsAP4.showIdleScene();
		
		ObjectsAP4.titleStars.startAnimation();
	}

	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		Ref.actionRunner.act();
		Ref.dialogsStage.act();
		Ref.specialDialogs.act();
		Ref.toastStage.act();
		
		// Draw order sets the layering: the game stage first, then dialogs over it, then toasts on
		// top.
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
		// Makes repeated dispose calls harmless, so the stage is disposed only once.
		if(disposed)return;
		stage.dispose();
		super.dispose();
		disposed = true;
	}


}
