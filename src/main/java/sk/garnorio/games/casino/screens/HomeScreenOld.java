/*
 * Home screen that builds its scene once and then, on every show, rewires input, restarts
 * purchasing setup and schedules a bet-level check. initOnce creates the viewport and the shared
 * stages stored in Ref, such as Ref.dialogsStage, which GdxPayHelper and GdxPayObserver reach. It
 * also places invisible touch areas that open machines. render acts every stage and then draws the
 * visible ones in a fixed order, so toasts end up above dialogs, which sit above the loading stage
 * and the home scene.
 */
package sk.garnorio.games.casino.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.dialogs.DialogsStage;
import sk.garnorio.games.casino.dialogs.SpecialDialogsChecker;
import sk.garnorio.games.casino.handlers.BackButtonHandler;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.purchases.GdxPayHelper;
import sk.garnorio.games.casino.screens.home.ButtonSettings;
import sk.garnorio.games.casino.screens.home.ButtonShop;
import sk.garnorio.games.casino.screens.home.FreeCoins;
import sk.garnorio.games.casino.screens.home.Wallet;
import sk.garnorio.games.casino.stages.LoadingGamesStage;
import sk.garnorio.games.casino.stages.StageBackButtonHandler;
import sk.garnorio.games.casino.toast.ToastStage;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DebugHelper;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class HomeScreenOld implements Screen {

    Stage stage;
    Viewport viewport;

    /**
     * Guards initOnce so that show, which can run many times, builds actors and Ref stages only
     * once.
     */
    private boolean initialised = false;

    private void initOnce() {
        if (!initialised) {

            viewport = new ExtendViewport(Vars.MIN_WORLD_WIDTH, Vars.MIN_WORLD_HEIGHT);
            viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            // The handler passed here exits the application; StageBackButtonHandler decides when
            // to call it.
            stage = new StageBackButtonHandler(viewport, new BackButtonHandler() {
                @Override
                public void handle() {
                    Gdx.app.exit();
                }
            });

            // A plain Stage that is acted each frame but never drawn, so it only runs actions
            // added to it.
            Ref.actionRunner = new Stage();
            Ref.loadingGamesStage = new LoadingGamesStage(viewport);
            // The dialogs, loading and toast stages share the home viewport, so they use the same
            // world coordinates.
            Ref.dialogsStage = new DialogsStage(viewport);
            Ref.toastStage = new ToastStage(viewport);
            Ref.specialDialogs = new SpecialDialogsChecker();


            Ref.freeCoinsHomeScreen = new FreeCoins();
            stage.addActor(Ref.freeCoinsHomeScreen);
            Ref.homeScreenWallet = new Wallet();
            stage.addActor(Ref.homeScreenWallet);
            stage.addActor(new ButtonSettings());
            stage.addActor(new ButtonShop());

            // AP 90 button
            final Image buttonAP90 = new Image(TexUtils.getTexture(AssetCommon.gfx_transparent_1));
            // Alpha zero hides the image, but scene2d hit testing ignores alpha, so it still works
            // as an invisible touch area.
            buttonAP90.getColor().a = 0f;
            buttonAP90.setSize(660, 300);
            // With its center at WORLD_CENTER shifted down 20, the 660 by 300 area spans x from
            // center-330 to center+330 and y from center-170 to center+130.
            buttonAP90.setPosition(Vars.WORLD_CENTER.x, Vars.WORLD_CENTER.y - 20, Align.center);
            buttonAP90.addListener(new TouchUpListener(buttonAP90.getWidth(), buttonAP90.getHeight()) {
                @Override
                public void touchUpAction() {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.game.showLoadingGameScreen(Machine.AMERICAN_POKER_90);
                }
            });
            Ref.buttonAP90 = buttonAP90;
            stage.addActor(Ref.buttonAP90);

            // AP 3 button
            final Image buttonAP3 = new Image(TexUtils.getTexture(AssetCommon.gfx_transparent_1));
            buttonAP3.getColor().a = 0f;
            buttonAP3.setSize(330, 200);
            // The four 330 by 200 areas form a two-by-two grid below the AP 90 area. Anchoring
            // bottomRight at (center.x-5, center.y-380) puts this one at x center-335 to center-5
            // and y center-380 to center-180. The others mirror it across a 10-unit horizontal gap
            // and a 20-unit vertical gap.
            buttonAP3.setPosition(Vars.WORLD_CENTER.x - 5, Vars.WORLD_CENTER.y - 380, Align.bottomRight);
            buttonAP3.addListener(new TouchUpListener(buttonAP3.getWidth(), buttonAP3.getHeight()) {
                @Override
                public void touchUpAction() {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.game.showLoadingGameScreen(Machine.AMERICAN_POKER_3);
                }
            });
            Ref.buttonAP3 = buttonAP3;
            stage.addActor(Ref.buttonAP3);

            // AP 4 button
            final Image buttonAP4 = new Image(TexUtils.getTexture(AssetCommon.gfx_transparent_1));
            buttonAP4.getColor().a = 0f;
            buttonAP4.setSize(330, 200);
            // Anchored by its top-right corner 20 units below AP 3, so it spans y from center-600
            // to center-400.
            buttonAP4.setPosition(Vars.WORLD_CENTER.x - 5, Vars.WORLD_CENTER.y - 400, Align.topRight);
            buttonAP4.addListener(new TouchUpListener(buttonAP4.getWidth(), buttonAP4.getHeight()) {
                @Override
                public void touchUpAction() {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.game.showLoadingGameScreen(Machine.AMERICAN_POKER_4);
                }
            });
            Ref.buttonAP4 = buttonAP4;
            stage.addActor(Ref.buttonAP4);

            // FPO button
            final Image buttonFPO = new Image(TexUtils.getTexture(AssetCommon.gfx_transparent_1));
            buttonFPO.getColor().a = 0f;
            buttonFPO.setSize(330, 200);
            buttonFPO.setPosition(Vars.WORLD_CENTER.x + 5, Vars.WORLD_CENTER.y - 380, Align.bottomLeft);
            buttonFPO.addListener(new TouchUpListener(buttonFPO.getWidth(), buttonFPO.getHeight()) {
                @Override
                public void touchUpAction() {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.game.showLoadingGameScreen(Machine.FRUIT_POKER_ORIGINAL);
                }
            });
            Ref.buttonFPO = buttonFPO;
            stage.addActor(Ref.buttonFPO);

            // FPII button
            final Image buttonFPII = new Image(TexUtils.getTexture(AssetCommon.gfx_transparent_1));
            buttonFPII.getColor().a = 0f;
            buttonFPII.setSize(330, 200);
            buttonFPII.setPosition(Vars.WORLD_CENTER.x + 5, Vars.WORLD_CENTER.y - 400, Align.topLeft);
            buttonFPII.addListener(new TouchUpListener(buttonFPII.getWidth(), buttonFPII.getHeight()) {
                @Override
                public void touchUpAction() {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.game.showLoadingGameScreen(Machine.FRUIT_POKER_II);
                }
            });
            Ref.buttonFPII = buttonFPII;
            stage.addActor(Ref.buttonFPII);

            initialised = true;
        }
    }

    @Override
    public void show() {
        // Must run before the Ref.dialogsStage call below, which needs the stage created here on
        // first show.
        initOnce();
        // Set on every show because another screen may have taken the input processor while this
        // one was hidden.
        Gdx.input.setInputProcessor(stage);
        Ref.dialogsStage.setParrentStage(stage);

        if (DebugHelper.simulateFirstTimeRun) {
            // Debug-only wipe of saved data to mimic a first launch.
            PersistenceManager.removeAllData();
        }

        // Cleared first so init does not skip installation, making gdx-pay reinstall each time
        // this screen is shown. Purchases are refused until handleInstall sets the flag again.
        GdxPayHelper.initialised = false;
        GdxPayHelper.init();

        // Runs once, one second after show. If a machine has started loading by then, no dialog is
        // shown.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // index 7 is the highest max bet level
                if (DataCommon.data.maxBetCurrentIndex == 7
                        && !Ref.loadingGamesStage.startedSomeMachine()) {
                    DataCommon.data.maxBetLastTime = 0;
                    Ref.dialogsStage.show(Dialog.BET_INCREASE);
                }
            }
        }, 1);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Only the home stage receives delta; the others use act() without arguments, and
        // specialDialogs is acted but never drawn.
        stage.act(delta);
        Ref.loadingGamesStage.act();
        Ref.actionRunner.act();
        Ref.dialogsStage.act();
        Ref.specialDialogs.act();
        Ref.toastStage.act();
        // Draw order sets layering: each later stage paints over the earlier ones.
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
        // Releases the home stage built in initOnce.
        stage.dispose();
    }
}
