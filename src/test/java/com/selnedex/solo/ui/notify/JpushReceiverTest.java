/*
 * Tests how push messages reach the user. pushMessage broadcasts a message-received intent whose
 * extra holds a JSON bean with type, url, title and desc. A type 0 message carries a scene page:
 * in the background it becomes a notification, and with a screen in front it shows a PushDialog,
 * either way leading to SceneWebActivity loading the pushed URL. A type 1 message makes the app
 * fetch waiting talks as the signed-in user and notify the last one; a stale token is reported
 * instead through a USER broadcast and, from a screen, a login chooser. The call helpers register
 * accounts, log them in and send talks over HTTP.
 */
package com.selnedex.solo.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.ui.account.LoginDialogActivity;
import com.selnedex.solo.ui.customview.WebViewCustom;
import com.selnedex.solo.ui.scene.SceneWebActivity;
import com.selnedex.solo.ui.setting.ContactUsActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pushes arrive as the JPush SDK's broadcasts to the manifest's JpushReceiver. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {
	static final String PAGE = "http://push.example/page";
	AppDriver driver;
	SoloApplication app;
	NotificationManager notifications;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * The intent carries the app's package as its category and the bean as a JSON string under the
	 * EXTRA key; url is always PAGE, so the scene checks compare against it.
	 */
	void pushMessage(int type) {
		JSONObject bean = new JSONObject();
		bean.put("type", type);
		bean.put("url", PAGE);
		bean.put("title", "Tonight");
		bean.put("desc", "A new scene");
		app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName())
				.putExtra("cn.jpush.android.intent.EXTRA", bean.toJSONString()));
	}

	/** The system's task list: the app's task on top puts it in front. */
	void inFront(Activity top) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(top, top.getClass());
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	/**
	 * Returns the last URL loaded into the page's web view, or null when the screen has no
	 * webView.
	 */
	static String loaded(Activity page) {
		WebViewCustom web = page.findViewById(R.id.webView);
		return web == null ? null : shadowOf((WebView) web.getView()).getLastLoadedUrl();
	}

	/**
	 * The wait's result is ignored so that a timeout fails in assertEquals, which then reports the
	 * URL actually loaded.
	 */
	static void assertScenePageShows(Activity page) throws Exception {
		assertTrue(page instanceof SceneWebActivity);
		AppDriver.waitFor(() -> PAGE.equals(loaded(page)), 10000);
		assertEquals(PAGE, loaded(page));
	}

	@Test
	public void messageInTheBackgroundPostsANotificationThatOpensTheScenePage() throws Exception {
		pushMessage(0);
		// Nothing is in front, so exactly one notification is expected, titled and texted from the
		// bean.
		assertTrue(AppDriver.waitFor(() -> notifications.getActiveNotifications().length == 1, 10000));
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Tonight", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("A new scene", notification.extras.getString(Notification.EXTRA_TEXT));

		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		// The notification's intent is started as a tap would start it, and the loop follows each
		// screen it starts until the scene page; a screen that starts nothing yields null and
		// fails the check.
		Activity screen = AppDriver.start((Class<Activity>) Class.forName(open.getComponent().getClassName()), open);
		while (!(screen instanceof SceneWebActivity) && screen != null) {
			AppDriver.settle(500);
			screen = AppDriver.follow(screen);
		}
		assertScenePageShows(screen);
	}

	@Test
	public void messageInFrontShowsTheDialogWhoseOpenNowOpensTheScenePage() throws Exception {
		// With ContactUsActivity in front, the same message shows a PushDialog instead of posting
		// a notification.
		Activity front = AppDriver.start(ContactUsActivity.class, new Intent());
		inFront(front);
		pushMessage(0);
		assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PushDialog, 10000));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Tonight", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(0, notifications.getActiveNotifications().length);

		dialog.findViewById(R.id.btn_ok).performClick();
		assertFalse(dialog.isShowing());
		// Open-now must close the dialog and start a screen, which the test then launches by hand
		// to check the loaded page.
		Intent open = shadowOf(app).getNextStartedActivity();
		assertNotNull(open);
		assertScenePageShows(AppDriver.start((Class<Activity>) Class.forName(open.getComponent().getClassName()), open));
	}

	/** Calls the stand-in server as another phone would. */
	static JSONObject call(String path, String... params) throws Exception {
		// params are name and value pairs; values are URL-encoded as UTF-8 and joined with '&', so
		// ("account", "a", "password", "pw") becomes account=a&password=pw, and an odd count
		// throws on params[i + 1].
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		// The base URL comes from the solo.server system property; setDoOutput turns the request
		// into a POST that carries the form body.
		HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("solo.server") + path).openConnection();
		http.setDoOutput(true);
		try (OutputStream out = http.getOutputStream()) {
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		// An error status makes getInputStream throw, which fails the calling test.
		try (InputStream in = http.getInputStream()) {
			return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/**
	 * Registers with password pw, logs in with source 0 and returns the token from the reply's
	 * data object.
	 */
	static String signUp(String account, String nick) throws Exception {
		call("/user/register", "account", account, "password", "pw", "nick", nick);
		return call("/user/login", "account", account, "password", "pw", "source", "0").getJSONObject("data").getString("logintoken");
	}

	/**
	 * Sets the app's user without asking the server, so any token, valid or not, can be put in
	 * place.
	 */
	void signIn(String account, String token) {
		UserBean me = new UserBean();
		me.setNumId(account);
		me.setToken(token);
		app.setUser(me);
	}

	@Test
	public void talkPushFetchesTheWaitingTalksAndNotifiesTheLastOne() throws Exception {
		String mine = signUp("13800000001", "Me");
		String theirs = signUp("13800000002", "Lin");
		// The second account sends one talk to the first; the type 1 push then fetches it, and the
		// notification shows the sender's nick and the talk's content.
		call("/social/talk", "account", "13800000002", "logintoken", theirs, "targetaccount", "13800000001", "roamid", "7", "content", "hello there");
		signIn("13800000001", mine);

		pushMessage(1);
		assertTrue(AppDriver.waitFor(() -> notifications.getActiveNotifications().length == 1, 10000));
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Lin", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("hello there", notification.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void aStaleTokenReplyOpensTheLoginChooserWithTheServerMessageOnceFromAScreen() throws Exception {
		signUp("13800000001", "Me");
		// The account exists but the token does not match it, so the fetch comes back as stale.
		signIn("13800000001", "stale");
		final List<String> replies = new ArrayList<>();
		// Collects the message of each USER broadcast the app sends on a stale reply.
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				replies.add(intent.getStringExtra("message"));
			}
		}, new IntentFilter("com.selnedex.solo.ui.time.USER"));
		// With no screen started yet, the stale reply is broadcast but no login chooser opens.
		pushMessage(1);
		assertTrue(AppDriver.waitFor(() -> replies.size() == 1, 10000));
		AppDriver.settle(500);
		assertNull(shadowOf(app).getNextStartedActivity());

		// Once a screen is running, the next stale reply opens LoginDialogActivity, whose tip
		// shows the server's message.
		AppDriver.start(ContactUsActivity.class, new Intent());
		pushMessage(1);
		assertTrue(AppDriver.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
		Intent open = shadowOf(app).getNextStartedActivity();
		assertEquals(LoginDialogActivity.class.getName(), open.getComponent().getClassName());
		Activity chooser = AppDriver.start(LoginDialogActivity.class, open);
		assertEquals("登录已失效，请重新登录", ((TextView) chooser.findViewById(R.id.login_tip)).getText().toString());

		// A third push is still broadcast, bringing the replies to three, but no second chooser
		// opens.
		pushMessage(1);
		assertTrue(AppDriver.waitFor(() -> replies.size() == 3, 10000));
		AppDriver.settle(500);
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
