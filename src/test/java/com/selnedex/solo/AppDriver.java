package com.selnedex.solo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.AccountResultListener;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

	/** Registers a phone account (password "secret") through the app's session manager, as the
	 * sign-up screen does; the user comes back with the token the server gave it. */
	public static UserBean register(SoloApplication app, String phone) throws Exception {
		final UserBean user = new UserBean();
		user.setNumId(phone);
		user.setName("nick-" + phone);
		user.setRemark1("secret");
		final Account[] got = new Account[1];
		new UserSessionManager(app).registerAccount(app, "0", user, new AccountResultListener() {
			@Override
			public void onSuccess(Account account) {
				got[0] = account;
			}

			@Override
			public void onFailure(String info) {
			}
		});
		if (!waitFor(() -> got[0] != null, 10000)) {
			throw new AssertionError("no account for " + phone);
		}
		user.setToken(got[0].getLogintoken());
		user.setHead(got[0].getImg());
		user.setRemark2("0");
		return user;
	}

	/** The server's view of an account signed in with this token (null when it does not know it). */
	public static JSONObject serverAccount(String account, String token) throws IOException {
		JSONObject reply = JSON.parseObject(page(System.getProperty(StandInServer.PROPERTY) + "/user/getaccount?account="
				+ URLEncoder.encode(account, "UTF-8") + "&logintoken=" + URLEncoder.encode(token, "UTF-8")));
		return reply.getIntValue("status") == 200 ? reply.getJSONObject("data") : null;
	}

	/** The text of the page at the address (a missing page throws). */
	public static String page(String address) throws IOException {
		try (InputStream in = new URL(address).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Starts the next activity that the given one started and that no call has followed yet, as
	 * Android would. */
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
		drag(view, dx, 0);
	}

	/** A finger drags across the view by dx and dy pixels, from its middle. */
	public static void drag(View view, int dx, int dy) {
		long now = android.os.SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 10, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
		}
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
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
