/*
 * Root libGDX game that sets up shared state in Ref, shows the splash screen and later the home
 * screen, and starts loading a chosen machine. create loads persisted data and picks a Firebase
 * handler by platform. pause saves data and schedules a free-coins notification. resume reloads
 * data and server time before the current screen resumes.
 */
package sk.garnorio.games.casino;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.firebase.FirebaseEvent;
import sk.garnorio.games.casino.firebase.FirebaseHandler;
import sk.garnorio.games.casino.firebase.FirebaseHandlerDummy;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.objects.title.BitmapTextBuilder;
import sk.garnorio.games.casino.persistence.EncryptUtils;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.purchases.PurchaseHelper;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.screens.SplashScreen;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Log;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.NotifyUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class CasinoGame extends Game {
	
	public boolean gameInitialised = false;
	HomeScreen screenHome;
	SplashScreen screenSplash;

	@Override
	public void create() {
		gameInitialised = false;

		// Encryption is set up before the first load of persisted data; this load passes true,
		// unlike the load(false) in resume.
		EncryptUtils.init();

		PersistenceManager.load(true);
		
		Ref.game = this;
		Ref.assetManager = new AssetManager();
		Ref.purchaseHelper = new PurchaseHelper();
		
		Gdx.input.setCatchBackKey(true);
		
		screenSplash = new SplashScreen();
		// The splash screen is shown first; the home screen is only built here and kept for
		// showHomeScreen.
		setScreen(screenSplash);
		
		screenHome = new HomeScreen();
		
		// Desktop builds get a dummy handler; every other platform logs in anonymously right away.
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			Ref.firebase = new FirebaseHandlerDummy();
		} else {
			Ref.firebase = new FirebaseHandler();
			Ref.firebase.loginAsAnonymUser();
		}
		
		ServerTime.load();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		screenSplash.dispose();
		Ref.assetManager.dispose();
		if (Ref.purchaseManager != null) {
			Ref.purchaseManager.dispose();
			Ref.purchaseManager = null;
		}
		Ref.purchaseHelper = null;
	}
	
	public void showHomeScreen() {
		setScreen(screenHome);
	}
	
	public void showLoadingGameScreen(Machine machine) {
		// Each game package's static text builder is replaced on every machine selection, before
		// the machine is made active and loaded.
		BitmapText.builder = new BitmapTextBuilder();
		sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText.builder = new sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapTextBuilder();
		sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText.builder = new sk.garnorio.games.casino.games.fruitpokerii.objects.title.BitmapTextBuilder();
		sk.garnorio.games.casino.games.ap3.objects.BitmapText.builder = new sk.garnorio.games.casino.games.ap3.objects.title.BitmapTextBuilder();
		sk.garnorio.games.casino.games.ap4.objects.BitmapText.builder = new sk.garnorio.games.casino.games.ap4.objects.BitmapTextBuilder();
		
		Ref.activeMachine = machine;
		Ref.loadingGamesStage.runMachine(machine);
		
		Map<String, Object> map = new HashMap<>();
		// The event carries the machine's enum name in upper case.
		map.put("machine", machine.name().toUpperCase());
		Ref.firebase.logEvent(FirebaseEvent.machine_select, map);
	}
	
	@Override
	public void pause() {
		super.pause();
		Log.debug("game paused");
		
		Log.debug("Persisting all data in GameScreen pause");
		// Data is saved first, then the notification is scheduled and server time is cleared; the
		// seconds count is narrowed to int.
		PersistenceManager.save();
		
		NotifyUtils.addNotifyAboutFreeCoins((int) DataCommon.data.getSecondsToFreeCoins());
		ServerTime.clear();
	}
	
	@Override
	public void resume() {
		// Data and server time are reloaded before super.resume, so the screen resumes with fresh
		// state.
		PersistenceManager.load(false);
		
		ServerTime.load();
		
		super.resume();
	}
}
