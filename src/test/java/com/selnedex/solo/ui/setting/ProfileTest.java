/*
 * Signs alice in, opens PersonSettingActivity, and checks each profile editor. The nickname and
 * head photo reach the server once the screen finishes. Life state, constellation and interests go
 * only to the local user table. edit and save replay the Android round trip by hand: the tapped
 * row's intent builds UserFixActivity, and when the save item finishes the editor, its result is
 * fed back with receiveResult. signIn is also used by the other settings and shop tests.
 */
package com.selnedex.solo.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selnedex.db.model.Account;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.AccountResultListener;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.dao.UserDao;
import com.selnedex.solo.ui.index.IndexActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The profile screen (PersonSettingActivity) and its editors, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	AppDriver driver;
	SoloApplication app;
	UserBean user;
	PersonSettingActivity activity;
	ListView list;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
		user = signIn(app, "alice", "Alice");
		activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.list);
		AppDriver.settle(200);
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/** Signs in through the app's own login request (a WeChat-source account is made on first login). */
	public static UserBean signIn(final SoloApplication app, String account, String nick) throws Exception {
		// Both remark2 and the login type passed below are "2". On success the listener copies the
		// token and the server's nick into this bean and makes it the current user.
		final UserBean user = new UserBean();
		user.setNumId(account);
		user.setName(nick);
		user.setRemark2("2");
		new UserSessionManager(app).loginAccount(app, "2", user, new AccountResultListener() {
			public void onSuccess(Account a) {
				user.setToken(a.getLogintoken());
				user.setName(a.getNick());
				app.setUser(user);
			}

			// A failed login does nothing here, so the wait below runs out after 10000 and its
			// assertion fails.
			public void onFailure(String info) {
			}
		}, false);
		// The login answers asynchronously. Waiting for the current user ensures the token is set
		// before the bean is returned.
		assertTrue(AppDriver.waitFor(() -> app.getCurrentUser() != null, 10000));
		return user;
	}

	/** Taps a row and opens the editor it asks for. */
	UserFixActivity edit(int row) throws Exception {
		// No view is passed, only the position and id, and the screen starts the editor for a
		// result.
		list.performItemClick(null, row, row);
		// The intent is taken from the started-for-result queue and used to build the editor, as
		// Android would.
		Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
		UserFixActivity fix = Robolectric.buildActivity(UserFixActivity.class, next).setup().get();
		AppDriver.settle(200);
		return fix;
	}

	/** Taps the editor's save item and hands its result back, as Android would. */
	boolean save(UserFixActivity fix) throws Exception {
		// The save item must be visible before it is clicked.
		assertTrue(shadowOf(fix).getOptionsMenu().findItem(R.id.fix_person).isVisible());
		shadowOf(fix).clickMenuItem(R.id.fix_person);
		// Only a finishing editor hands back a result. A refused save leaves it open and the
		// settings screen hears nothing, so the return value tells whether the save was accepted.
		// fix.getIntent() is the intent the editor was started with, which receiveResult matches
		// to the pending request.
		if (fix.isFinishing()) {
			shadowOf(activity).receiveResult(fix.getIntent(), shadowOf(fix).getResultCode(), null);
		}
		AppDriver.settle(200);
		return fix.isFinishing();
	}

	String rowValue(int row) {
		// Builds a fresh row view from the adapter rather than reading a laid-out child, so the
		// value reflects the adapter's current data.
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(R.id.item_time)).getText().toString();
	}

	@Test
	public void nicknameChangeReachesServerAndListShowsIt() throws Exception {
		// Row 1 is the nickname editor, filled with the current name. An empty name is refused.
		UserFixActivity fix = edit(1);
		EditText input = (EditText) fix.findViewById(R.id.fixname_input);
		assertEquals("Alice", input.getText().toString());
		input.setText("");
		assertTrue(!save(fix));
		input.setText("Bob");
		assertTrue(save(fix));
		assertEquals("Bob", rowValue(1));

		// The server is updated only after the settings screen finishes. The bean's name is
		// awaited before the server account is read.
		activity.finish();
		assertTrue(AppDriver.waitFor(() -> "Bob".equals(user.getName()), 10000));
		assertEquals("Bob", AppDriver.serverAccount(user.getNumId(), user.getToken()).getString("nick"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void headPhotoIsUploadedAsMultipart() throws Exception {
		// Row 0 asks for a photo through a chooser instead of the editor.
		list.performItemClick(null, 0, 0);
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
		File photo = new File(app.getCacheDir(), "me.jpg");
		// A 64 x 64 bitmap is written as JPEG at quality 90 so a real image file exists to upload.
		// NATIVE graphics mode lets compress encode real bytes.
		Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		// headFix is set once the picked photo is handled. head only equals it after the screen
		// finishes and the upload has run.
		assertTrue(AppDriver.waitFor(() -> user.getHeadFix() != null, 10000));

		activity.finish();
		assertTrue(AppDriver.waitFor(() -> user.getHeadFix().equals(user.getHead()), 10000));
		String img = AppDriver.serverAccount(user.getNumId(), user.getToken()).getString("img");
		try (InputStream in = new URL(img).openStream()) {
			// The URL stored as the account's img must serve exactly the bytes of the local
			// headFix file.
			assertArrayEquals(Files.readAllBytes(new File(user.getHeadFix()).toPath()), in.readAllBytes());
		}
	}

	@Test
	public void lifeStateConstellationAndInterestsAreStoredLocallyAndNeedAChoice() throws Exception {
		// Rows 4, 5 and 6 each refuse a save with nothing chosen and show their own empty message.
		UserFixActivity fix = edit(4);
		assertTrue(!save(fix));
		assertEquals(app.getString(R.string.msg_select_state_empty), ShadowToast.getTextOfLatestToast());
		((RadioButton) fix.findViewById(R.id.fixstate_work)).setChecked(true);
		assertTrue(save(fix));

		fix = edit(5);
		assertTrue(!save(fix));
		assertEquals(app.getString(R.string.msg_select_constellation_empty), ShadowToast.getTextOfLatestToast());
		GridView grid = (GridView) fix.findViewById(R.id.fixlike_gridview);
		// Constellation is one choice, made by tapping grid item 3. Interests are picked by
		// checking the boxes of items 1 and 3.
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		assertTrue(save(fix));

		fix = edit(6);
		assertTrue(!save(fix));
		assertEquals(app.getString(R.string.msg_like_empty), ShadowToast.getTextOfLatestToast());
		grid = (GridView) fix.findViewById(R.id.fixlike_gridview);
		grid.getChildAt(1).findViewById(R.id.item_check).performClick();
		grid.getChildAt(3).findViewById(R.id.item_check).performClick();
		assertTrue(save(fix));

		String[] states = app.getResources().getStringArray(R.array.life_state);
		String[] signs = app.getResources().getStringArray(R.array.xinzuo);
		String[] likes = app.getResources().getStringArray(R.array.like_names);
		// Row values come from the resource arrays. The work button stores state 1, sign index 3
		// is stored as the string "3", and likes are joined with ";".
		assertEquals(states[1], rowValue(4));
		assertEquals(signs[3], rowValue(5));
		assertEquals(likes[1] + ";" + likes[3], rowValue(6));
		UserBean stored = new UserDao(app.getDatabase().b(), app).loadUser();
		assertEquals(1, stored.getState());
		assertEquals("3", stored.getXinzuo());
		assertEquals(likes[1] + ";" + likes[3], stored.getLike());
	}

	@Test
	public void logoutForgetsTheUserAndGoesHome() throws Exception {
		// Logout starts IndexActivity with FLAG_ACTIVITY_CLEAR_TASK and clears both the current
		// user and the stored one.
		activity.findViewById(R.id.logout).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(IndexActivity.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		assertNull(app.getCurrentUser());
		assertNull(new UserDao(app.getDatabase().b(), app).loadUser());
	}
}
