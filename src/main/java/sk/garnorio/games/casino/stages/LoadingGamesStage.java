/*
 * Loads one game machine's assets in the background and then switches to that machine's game
 * screen. runMachine must be called first: it sets that machine's start flag and queues its
 * non-"gfx_" assets on the shared Ref.assetManager. Each act() then advances loading one step and
 * shows the progress bar with the machine's title and percent. When update() reports completion,
 * the stage runs the machine's TexUtils init, sets the new screen and clears the flag. The flags
 * also block a second runMachine while a load is in progress.
 */
package sk.garnorio.games.casino.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.screen.AP90GameScreen;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.screen.AP3GameScreen;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.screen.AP4GameScreen;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.screen.FPIIGameScreen;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.screen.FPOGameScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TexUtils;

public class LoadingGamesStage extends Stage {

  boolean startAP90 = false;
  boolean startAP3 = false;
  boolean startAP4 = false;
  boolean startedFPO = false;
  boolean startedFPII = false;

  /**
   * One bar is shared by every machine and is re-titled each frame for whichever load is active.
   */
  ProgressBar progressBar;

  public LoadingGamesStage(Viewport viewport) {
    super(viewport);
    addActor(progressBar = new ProgressBar());
  }

  @Override
  public void act() {
    super.act();

    // The bar is hidden at the start of each frame and shown again only by an active branch, so it
    // disappears once nothing is loading.
    progressBar.setVisible(false);

    if (startAP90) {
      progressBar.setVisible(true);
      progressBar.init(Machine.AMERICAN_POKER_90);
      // getProgress is a 0..1 fraction truncated to a whole percent; for example 0.437 gives 43.
      // It is read before update(), so the shown value trails by one step.
      int progress = (int) (Ref.assetManager.getProgress() * 100);
      progressBar.setPercent(progress);

      // update() loads a step and returns true only once the queue is empty; that frame switches
      // screens and returns so no later branch runs.
      if (Ref.assetManager.update()) {
        // The texture init runs only after every queued asset is loaded.
        TexUtils.initAP90();
        Ref.game.setScreen(new AP90GameScreen());
        startAP90 = false;
        return;
      }
    }
    if (startAP3) {
      progressBar.setVisible(true);
      progressBar.init(Machine.AMERICAN_POKER_3);
      int progress = (int) (Ref.assetManager.getProgress() * 100);
      progressBar.setPercent(progress);

      if (Ref.assetManager.update()) {
        TexUtils.initAP3();
        Ref.game.setScreen(new AP3GameScreen());
        startAP3 = false;
        return;
      }
    }
    if (startAP4) {
      progressBar.setVisible(true);
      progressBar.init(Machine.AMERICAN_POKER_4);
      int progress = (int) (Ref.assetManager.getProgress() * 100);
      progressBar.setPercent(progress);

      if (Ref.assetManager.update()) {
        TexUtils.initAP4();
        Ref.game.setScreen(new AP4GameScreen());
        startAP4 = false;
        return;
      }
    }
    if (startedFPO) {
      progressBar.setVisible(true);
      progressBar.init(Machine.FRUIT_POKER_ORIGINAL);
      int progress = (int) (Ref.assetManager.getProgress() * 100);
      progressBar.setPercent(progress);

      if (Ref.assetManager.update()) {
        TexUtils.initFPO();
        Ref.game.setScreen(new FPOGameScreen());
        startedFPO = false;
        return;
      }
    }
    if (startedFPII) {
      progressBar.setVisible(true);
      progressBar.init(Machine.FRUIT_POKER_II);
      int progress = (int) (Ref.assetManager.getProgress() * 100);
      progressBar.setPercent(progress);

      if (Ref.assetManager.update()) {
        TexUtils.initFPII();
        Ref.game.setScreen(new FPIIGameScreen());
        startedFPII = false;
        return;
      }
    }
  }

  /**
   * True while any machine's load is pending; each flag is cleared only when its screen is set.
   */
  public boolean startedSomeMachine() {
    return startAP90 || startedFPO || startedFPII || startAP3 || startAP4;
  }

  public void runMachine(Machine machine) {
    // A request made while a load is pending is ignored rather than queued.
    if (startedSomeMachine()) {
      return;
    }

    // Input is routed to this stage while loading, away from the previous screen.
    Gdx.input.setInputProcessor(this);
    // Every machine start resets the shared bet index to the first bet.
    DataCommon.data.currentBetIndex = 0;

    if (Machine.AMERICAN_POKER_90 == machine) {
      startAP90 = true;

      for (AssetAP90 value : AssetAP90.values()) {
        // Constants whose enum name starts with "gfx_" are skipped and not queued here.
        if (!value.name().startsWith("gfx_")) {
          // Assets with loader parameters use the three-argument load; the rest use the plain one.
          if (value.getParams() != null) {
            Ref.assetManager.load(value.getName(), value.getType(), value.getParams());
          } else {
            Ref.assetManager.load(value.getName(), value.getType());
          }
        }
      }
    }

    if (Machine.AMERICAN_POKER_3 == machine) {
      startAP3 = true;

      for (AssetAP3 value : AssetAP3.values()) {
        if (!value.name().startsWith("gfx_")) {
          if (value.getParams() != null) {
            Ref.assetManager.load(value.getName(), value.getType(), value.getParams());
          } else {
            Ref.assetManager.load(value.getName(), value.getType());
          }
        }
      }
    }
    if (Machine.AMERICAN_POKER_4 == machine) {
      startAP4 = true;

      for (AssetAP4 value : AssetAP4.values()) {
        if (!value.name().startsWith("gfx_")) {
          if (value.getParams() != null) {
            Ref.assetManager.load(value.getName(), value.getType(), value.getParams());
          } else {
            Ref.assetManager.load(value.getName(), value.getType());
          }
        }
      }
    }

    if (Machine.FRUIT_POKER_ORIGINAL == machine) {
      startedFPO = true;

      for (AssetFPO value : AssetFPO.values()) {
        if (!value.name().startsWith("gfx_")) {
          if (value.getParams() != null) {
            Ref.assetManager.load(value.getName(), value.getType(), value.getParams());
          } else {
            Ref.assetManager.load(value.getName(), value.getType());
          }
        }
      }
    }

    if (Machine.FRUIT_POKER_II == machine) {
      startedFPII = true;
      for (AssetFPII value : AssetFPII.values()) {
        if (!value.name().startsWith("gfx_")) {
          if (value.getParams() != null) {
            Ref.assetManager.load(value.getName(), value.getType(), value.getParams());
          } else {
            Ref.assetManager.load(value.getName(), value.getType());
          }
        }
      }
    }
  }
}
