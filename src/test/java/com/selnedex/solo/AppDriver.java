package com.selnedex.solo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.selnedex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the app's screens under Robolectric against the stand-in server. */
public class AppDriver {
	public final StandInServer server;

	/** A crash on any thread fails the run (the app's CrashHandler would end the test JVM). */
	static volatile Throwable crash;

	public AppDriver() throws IOException {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		crash = null;
		// Animations that an earlier test left running would hold the animation clock's queue.
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
		server = new StandInServer();
		server.start();
	}

	public void stop() {
		server.stop();
	}

	/** Runs the main looper (and its clock) while background work finishes, until the check holds. */
	public static boolean waitFor(Callable<Boolean> check, long timeoutMillis) throws Exception {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (crash != null) {
				throw new AssertionError("the app crashed", crash);
			}
			if (check.call()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** Lets the given time pass, both on the main looper's clock (animations, posted tasks) and
	 * in real time (background work, timers). */
	public static void settle(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		for (long passed = 0; passed < millis || System.currentTimeMillis() < end; passed += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (crash != null) {
				throw new AssertionError("the app crashed", crash);
			}
			Thread.sleep(20);
		}
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		return controller.setup().get();
	}

	/** Starts the activity that the given one started last, as Android would. */
	@SuppressWarnings("unchecked")
	public static Activity follow(Activity from) throws ClassNotFoundException {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			return null;
		}
		if (next.getComponent() == null) {
			throw new AssertionError("started outside the app: " + next);
		}
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
		return start(type, next);
	}

	/** A finger drags across the view horizontally by dx pixels, from its middle. */
	public static void drag(View view, int dx) {
		long now = android.os.SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 10, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
		}
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
	}

	/** Draws the activity's window into a PNG under target/screens. */
	public static File screenshot(Activity activity, String name) throws IOException {
		View decor = activity.getWindow().getDecorView();
		int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
		int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		File file = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
