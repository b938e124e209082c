package sk.garnorio.games.casino;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import host.TimeServiceStub;
import pl.mk5.gdx.fireapp.GdxFIRAuth;
import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.actors.ButtonPrivacyPolicyOK;
import sk.garnorio.games.casino.actors.GameBox;
import sk.garnorio.games.casino.dialogs.AbstractDialogNew;
import sk.garnorio.games.casino.dialogs.SpecialDialogsChecker;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.screens.HomeScreen;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.ConnectionState;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.Vars;

/**
 * Starts the game as a user does: AndroidLauncher under Robolectric, with the GL thread's part done by
 * GdxDriver. Each test begins as a fresh process on a fresh install would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AndroidLauncher> controller;
	protected AndroidLauncher launcher;
	protected GdxDriver driver;

	@Before
	public void freshProcess() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Vars.TIME_SERVICE_URL = TimeServiceStub.start();
		newProcess();
		forget(GdxFIRAuth.inst());
		forget(GdxFIRDatabase.inst());
	}

	/** Static state outlives a test in Robolectric's sandbox, but not a process on a device. */
	protected static void newProcess() throws ReflectiveOperationException {
		DataCommon.data = null;
		DataAP90.data = null;
		DataAP3.data = null;
		DataAP4.data = null;
		DataFPO.data = null;
		DataFPII.data = null;
		SpecialDialogsChecker.showWelcomeDialog = null;
		ServerTime.serverTime = 0;
		ServerTime.localTime = 0;
		for (String name : new String[] {"toastIsVisible", "currentDisplayedToast", "queue"}) {
			Field f = field(ToastUtils.class, name);
			if (f.get(null) instanceof Collection) ((Collection<?>) f.get(null)).clear();
			else f.set(null, f.getType() == boolean.class ? (Object) false : null);
		}
	}

	/** The Firebase stand-in's memory is the server's: a new test talks to an empty one. */
	private static void forget(Object service) throws IllegalAccessException {
		for (Field f : service.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers())) continue;
			f.setAccessible(true);
			Object value = f.get(service);
			if (value instanceof Map) {
				((Map<?, ?>) value).clear();
			} else if (!Modifier.isFinal(f.getModifiers())) {
				f.set(service, null);
			}
		}
	}

	/** Creates the activity and drives frames until the splash has loaded and the home screen shows. */
	protected void start() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		driver = new GdxDriver(launcher);
		driver.until("the home screen", 30, () -> game().gameInitialised && screen() instanceof HomeScreen);
		driver.until("the server time", 10, ServerTime::isLoaded);
		driver.frames(2); // the home screen's first frames: the special dialogs show
		assertTrue(game().gameInitialised);
	}

	protected CasinoGame game() {
		return (CasinoGame) launcher.getApplicationListener();
	}

	protected Screen screen() {
		return game().getScreen();
	}

	/** Accepts the agreement with its OK button, waits for the first sync, then closes the welcome dialog. */
	protected void agree() {
		driver.tap(find(Ref.dialogsStage.tocDialog, ButtonPrivacyPolicyOK.class));
		driver.until("the first sync", 10, () -> DataCommon.data.connectionState == ConnectionState.SYNCED);
		driver.until("the welcome dialog", 5, () -> Ref.dialogsStage.welcomeGuest.isVisible());
		driver.tap(findKind(Ref.dialogsStage.welcomeGuest, "AbstractButton"));
		driver.until("no dialog", 5, () -> "none".equals(openDialog()));
	}

	/** Taps the machine's box on the home list, first dragging the list up while the box is low on the screen; waits for its screen. */
	protected void openMachine(Machine machine) {
		Actor box = find(((Stage) Gdx.input.getInputProcessor()).getRoot(), a -> a instanceof GameBox && machineOf((GameBox) a) == machine);
		if (GdxDriver.screenPoint(box).y > GdxDriver.HEIGHT - 150) {
			long down = SystemClock.uptimeMillis();
			driver.touch(down, MotionEvent.ACTION_DOWN, 360, 1100);
			for (int y = 1060; y >= 300; y -= 40) {
				driver.touch(down, MotionEvent.ACTION_MOVE, 360, y);
				driver.frame();
			}
			driver.touch(down, MotionEvent.ACTION_MOVE, 360, 300); // a still finger: no fling
			driver.touch(down, MotionEvent.ACTION_UP, 360, 300);
			Vector2 last = new Vector2();
			driver.until("the list to stop", 5, () -> {
				Vector2 now = GdxDriver.screenPoint(box);
				boolean still = now.epsilonEquals(last, 0.01f);
				last.set(now);
				return still;
			});
		}
		driver.tap(box);
		driver.until("the machine's screen", 20, () -> !(screen() instanceof HomeScreen));
		driver.frame();
	}

	private static Machine machineOf(GameBox box) {
		try {
			return (Machine) field(GameBox.class, "machine").get(box);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The simple class name of the dialog shown, or "none". */
	protected static String openDialog() {
		for (Actor a : Ref.dialogsStage.getActors()) {
			if (a instanceof AbstractDialogNew && a.isVisible()) return a.getClass().getSimpleName();
		}
		return "none";
	}

	/** The first actor under root, depth first, that matches. */
	protected static Actor find(Group root, Predicate<Actor> matches) {
		for (Actor child : root.getChildren()) {
			if (matches.test(child)) return child;
			if (child instanceof Group) {
				Actor found = find((Group) child, matches);
				if (found != null) return found;
			}
		}
		return null;
	}

	protected static <T extends Actor> T find(Group root, Class<T> type) {
		return type.cast(find(root, type::isInstance));
	}

	/** The first actor under root whose class, or a superclass, has this simple name (for package-private kinds). */
	protected static Actor findKind(Group root, String simpleName) {
		return find(root, a -> {
			for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass()) {
				if (c.getSimpleName().equals(simpleName)) return true;
			}
			return false;
		});
	}

	/** The texts shown by every visible BitmapText under root (BitmapText keeps its text private). */
	protected static List<String> texts(Group root) {
		List<String> texts = new ArrayList<>();
		find(root, a -> {
			if (a instanceof BitmapText && a.isVisible()) {
				try {
					texts.add((String) field(BitmapText.class, "text").get(a));
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			}
			return false;
		});
		return texts;
	}

	protected static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
