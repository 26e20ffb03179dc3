/*
 * Tests the login chooser. A plain host activity asks for a signed-in user, the chooser is built
 * from the intent that request starts, and each login path is driven until the chooser finishes.
 * Success is checked in three places: the app's current user, the user row the DAO loads, and the
 * server's account for the returned token. Relaunches that Android would deliver to the existing
 * chooser are passed in by hand through the controller's newIntent.
 */
package com.selnedex.solo.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.business.PointsApi;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.wxapi.WXEntryActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The login chooser and the logins it offers, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogActivityTest {
	AppDriver driver;
	SoloApplication app;
	/**
	 * A bare activity standing for any screen that needs a login; it receives the intents the app
	 * starts.
	 */
	Activity host;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/** The chooser as a screen that needs a signed-in user opens it. */
	ActivityController<LoginDialogActivity> openChooser() {
		// With no user signed in, requireLogin returns false and starts the chooser from the host;
		// the test builds the chooser from that started intent.
		assertFalse(UserSessionManager.requireLogin(host, null, 10));
		Intent intent = shadowOf(host).getNextStartedActivity();
		return Robolectric.buildActivity(LoginDialogActivity.class, intent).setup();
	}

	SoloLoginActivity phoneLogin(ActivityController<LoginDialogActivity> chooser, String phone, String password)
			throws Exception {
		chooser.get().findViewById(R.id.login_btn_phone).performClick();
		// follow starts the activity the chooser just started, which must be SoloLoginActivity for
		// the cast to hold.
		SoloLoginActivity login = (SoloLoginActivity) AppDriver.follow(chooser.get());
		((EditText) login.findViewById(R.id.edit_login_phone)).setText(phone);
		((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
		login.findViewById(R.id.btn_login_reg).performClick();
		return login;
	}

	@Test
	public void phoneLoginStoresTheAccountAndItsTokenAndTheChooserClosesWithItsResult() throws Exception {
		// register creates the account with the password "secret", so the login below uses the
		// right one.
		AppDriver.register(app, "13800000001");
		ActivityController<LoginDialogActivity> chooser = openChooser();
		SoloLoginActivity login = phoneLogin(chooser, "13800000001", "secret");

		// The login screen starting another activity marks success; the stored user and tokens are
		// checked only after that.
		assertTrue(AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 10000));
		UserBean stored = new UserSessionManager(app).userDao.loadUser();
		assertEquals("13800000001", stored.getNumId());
		// The stored source is "0", the same value register passes to registerAccount.
		assertEquals("0", stored.getRemark2());
		assertNotNull(AppDriver.serverAccount("13800000001", stored.getToken()));
		assertEquals(stored.getToken(), app.getCurrentUser().getToken());

		// The relaunch reaches the open chooser (singleTask), which closes with 102.
		Intent back = shadowOf(login).getNextStartedActivity();
		assertEquals(LoginDialogActivity.class.getName(), back.getComponent().getClassName());
		// The controller hands the relaunch to the chooser that is already open instead of
		// starting a new one.
		chooser.newIntent(back);
		assertTrue(chooser.get().isFinishing());
		assertEquals(102, shadowOf(chooser.get()).getResultCode());
	}

	@Test
	public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
		AppDriver.register(app, "13800000002");
		ActivityController<LoginDialogActivity> chooser = openChooser();
		SoloLoginActivity login = phoneLogin(chooser, "13800000002", "wrong");

		assertTrue(AppDriver.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
		// A refused login starts nothing, stores no user and leaves the chooser open.
		assertNull(shadowOf(login).peekNextStartedActivity());
		assertNull(new UserSessionManager(app).userDao.loadUser());
		assertNull(app.getCurrentUser());
		assertFalse(chooser.get().isFinishing());
	}

	@Test
	public void weChatLoginEndsInASignedInUser() throws Exception {
		ActivityController<LoginDialogActivity> chooser = openChooser();
		chooser.get().findViewById(R.id.login_btn_weixin).performClick();
		// The WeChat stand-in answers as WeChat does: it starts WXEntryActivity with the code.
		WXEntryActivity entry = (WXEntryActivity) AppDriver.follow(chooser.get());
		assertTrue(entry.isFinishing());
		Intent withCode = shadowOf(entry).getNextStartedActivity();
		assertEquals(LoginDialogActivity.class.getName(), withCode.getComponent().getClassName());
		// The intent carrying the code goes to the open chooser, which then signs in in the
		// background and finishes with 102.
		chooser.newIntent(withCode);

		assertTrue(AppDriver.waitFor(() -> chooser.get().isFinishing(), 10000));
		assertEquals(102, shadowOf(chooser.get()).getResultCode());
		UserBean user = app.getCurrentUser();
		// Accounts from this path have ids starting with "W_" and source "2", both on the app's
		// user and on the server's account.
		assertTrue(user.getNumId().startsWith("W_"));
		assertEquals("2", user.getRemark2());
		JSONObject account = AppDriver.serverAccount(user.getNumId(), user.getToken());
		assertEquals("2", account.getString("source"));
		assertEquals(user.getToken(), new UserSessionManager(app).userDao.loadUser().getToken());
	}

	@Test
	public void qqLoginEndsInASignedInUser() throws Exception {
		ActivityController<LoginDialogActivity> chooser = openChooser();
		chooser.get().findViewById(R.id.login_btn_qq).performClick();

		// No follow is needed here: the chooser finishes on its own once the QQ login completes.
		assertTrue(AppDriver.waitFor(() -> chooser.get().isFinishing(), 10000));
		assertEquals(102, shadowOf(chooser.get()).getResultCode());
		UserBean user = app.getCurrentUser();
		assertTrue(user.getName().startsWith("QQ"));
		assertNotNull(AppDriver.serverAccount(user.getNumId(), user.getToken()));
	}

	@Test
	public void aStaleTokenOpensTheChooserWithTheServersMessage() throws Exception {
		UserBean stale = new UserBean();
		stale.setNumId("13800000003");
		stale.setToken("stale");
		app.setCurrentUser(stale);
		app.setCurrentActivity(host);
		// The host is set as the current activity so the app has a screen to open the chooser from
		// when the server refuses the stale token.
		new PointsApi(host).fetchAccountPoints(new EmptyResultListener());

		assertTrue(AppDriver.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null, 10000));
		Activity chooser = AppDriver.follow(host);
		assertTrue(chooser instanceof LoginDialogActivity);
		// The chooser's tip must show the server's refusal message.
		assertEquals("登录已失效，请重新登录", ((TextView) chooser.findViewById(R.id.login_tip)).getText().toString());
	}
}
