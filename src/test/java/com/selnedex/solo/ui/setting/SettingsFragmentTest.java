/*
 * Opens IndexActivity, slides its menu open, and checks what each settings row does for a
 * signed-in user and for a guest. tapRow clicks a row and returns the class of the next started
 * activity, or null when nothing was started, as with row 2's share popup. For a signed-in user,
 * sharing to WeChat friends and then running WXEntryActivity on the answer earns 2 points on the
 * server. For a guest, the points row and the profile button first ask for a login and open their
 * page only after a result of 102.
 */
package com.selnedex.solo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.ui.account.LoginDialogActivity;
import com.selnedex.solo.ui.index.IndexActivity;
import com.selnedex.solo.ui.shop.PersonNumberActivity;
import com.selnedex.solo.wxapi.WXEntryActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The sliding menu's settings list (SettingsFragment in IndexActivity) and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
	AppDriver driver;
	SoloApplication app;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * toggle() opens the sliding menu that holds the setting_menu list read by tapRow. The settles
	 * come before and after it.
	 */
	IndexActivity openMenu() throws Exception {
		IndexActivity index = AppDriver.start(IndexActivity.class, new Intent());
		AppDriver.settle(1000);
		index.toggle();
		AppDriver.settle(500);
		return index;
	}

	static String tapRow(IndexActivity index, int row) {
		ListView menu = (ListView) index.findViewById(R.id.setting_menu);
		menu.performItemClick(menu.getChildAt(row), row, row);
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// click started.
		Intent next = shadowOf(index).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void rowsOpenTheirScreensAndAShareToWeChatEarnsPoints() throws Exception {
		UserBean user = ProfileTest.signIn(app, "alice", "Alice");
		IndexActivity index = openMenu();
		assertEquals("Alice", ((TextView) index.findViewById(R.id.user_name)).getText().toString());
		assertEquals(CollectActivity.class.getName(), tapRow(index, 0));
		assertEquals(PersonNumberActivity.class.getName(), tapRow(index, 1));
		assertEquals(ContactUsActivity.class.getName(), tapRow(index, 3));
		index.findViewById(R.id.person_message).performClick();
		assertEquals(PersonSettingActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

		// Row 2 starts nothing itself. It shows the share popup instead.
		assertEquals(null, tapRow(index, 2));
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.share_wxhy).performClick();
		assertTrue(!popup.isShowing());
		Intent answer = shadowOf(index).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
		// The answer intent is run as an activity, which finishes right away after reporting the
		// share.
		Activity entry = AppDriver.start(WXEntryActivity.class, answer);
		assertTrue(entry.isFinishing());
		// The server's points for alice are polled until the single share shows as 2.
		String points = System.getProperty("solo.server") + "/points/getPoints?account=alice&logintoken=" + user.getToken();
		assertTrue(AppDriver.waitFor(() -> AppDriver.page(points).contains("\"points\":2"), 10000));
	}

	@Test
	public void pointsAndProfileAskAGuestToLogInFirst() throws Exception {
		IndexActivity index = openMenu();
		// With nobody signed in, the header shows the guest name.
		assertEquals("游客", ((TextView) index.findViewById(R.id.user_name)).getText().toString());
		ListView menu = (ListView) index.findViewById(R.id.setting_menu);
		menu.performItemClick(menu.getChildAt(1), 1, 1);
		ShadowActivity.IntentForResult login = shadowOf(index).getNextStartedActivityForResult();
		assertEquals(LoginDialogActivity.class.getName(), login.intent.getComponent().getClassName());
		// A login answers 102, and the page asked for opens.
		shadowOf(index).receiveResult(login.intent, 102, null);
		assertEquals(PersonNumberActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

		// The profile button follows the same login-then-open path as the points row.
		index.findViewById(R.id.person_message).performClick();
		login = shadowOf(index).getNextStartedActivityForResult();
		assertEquals(LoginDialogActivity.class.getName(), login.intent.getComponent().getClassName());
		shadowOf(index).receiveResult(login.intent, 102, null);
		assertEquals(PersonSettingActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
	}
}
