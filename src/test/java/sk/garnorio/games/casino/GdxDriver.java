package sk.garnorio.games.casino;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowLooper;

/**
 * Does the GL thread's part of the host: surface created and changed once (CasinoGame.create runs),
 * then one onDrawFrame per frame with real time between frames. Input goes through libGDX's GL view.
 */
public final class GdxDriver {
	public static final int WIDTH = 720;
	public static final int HEIGHT = 1280;
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> "glGetString".equals(method.getName()) ? "OpenGL ES 2.0" : null);

	private final AndroidGraphics graphics;

	public GdxDriver(AndroidApplication app) {
		graphics = (AndroidGraphics) app.getGraphics();
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	public void frame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		ShadowLooper.idleMainLooper();
		graphics.onDrawFrame(GL);
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	public void seconds(float s) {
		long end = System.nanoTime() + (long) (s * 1e9);
		while (System.nanoTime() < end) frame();
	}

	/** Drives frames until the condition holds; fails after maxSeconds. */
	public void until(String what, float maxSeconds, BooleanSupplier condition) {
		long end = System.nanoTime() + (long) (maxSeconds * 1e9);
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
			frame();
		}
	}

	public View view() {
		return graphics.getView();
	}

	/** A finger down, a frame, up, a frame, at a place on the screen (y down). */
	public void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(t, MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void touch(long downTime, int action, float x, float y) {
		view().dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	/** Taps the middle of an actor, at its place on the screen. */
	public void tap(Actor actor) {
		Vector2 p = screenPoint(actor);
		tap(p.x, p.y);
	}

	/** Holds a finger on an actor, frame by frame, until the condition holds; then lifts it. */
	public void hold(Actor actor, String what, float maxSeconds, BooleanSupplier condition) {
		Vector2 p = screenPoint(actor);
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, p.x, p.y);
		until(what, maxSeconds, condition);
		touch(down, MotionEvent.ACTION_UP, p.x, p.y);
		frame();
	}

	public static Vector2 screenPoint(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		return actor.getStage().stageToScreenCoordinates(p);
	}

	public void back() {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/**
	 * Waits until GLSurfaceView's own GL thread has run what was queued to it. AndroidGraphics.pause() queues
	 * the pausing frame there and returns before the game's pause() has run.
	 */
	public void glThreadDone() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		((GLSurfaceView) view()).queueEvent(done::countDown);
		if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("the GL thread did not finish its events");
	}

	/** Runs a lifecycle call that waits for the GL thread (pause, destroy), feeding frames meanwhile. */
	public void whileBlocked(Runnable call) throws InterruptedException {
		AtomicBoolean done = new AtomicBoolean();
		Thread gl = new Thread(() -> {
			while (!done.get()) {
				graphics.onDrawFrame(GL);
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		gl.start();
		try {
			call.run();
		} finally {
			done.set(true);
			gl.join();
		}
	}
}
