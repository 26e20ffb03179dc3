/*
 * Checks the home screen in Robolectric, starting a new IndexActivity on each call of home()
 * against an AppDriver server that a test can alter through server.down and server.version. The
 * scenes helper reads the arc's icon labels in child order, and these are compared with the
 * server's list. Further tests cover several behaviours: the retry dialog after a failed scene
 * load, the sliding settings menu, the two-press back exit, the luck card and the update offer
 * shown once a day, and an update service started with no intent.
 */
package com.selnedex.solo.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.business.update.UpdateService;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.ui.scene.card2.LuckFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: the scenes on the arc, their retry, the menu, the luck card, back and the version check. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
	AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * Several calls in one test share the application's stored state, which the once-a-day tests
	 * rely on.
	 */
	static IndexActivity home() {
		return AppDriver.start(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
	}

	/** The labels of the icons on the arc. */
	static List<String> scenes(IndexActivity home) {
		ViewGroup arc = home.findViewById(R.id.arc_layout);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < arc.getChildCount(); i++) {
			labels.add(((TextView) arc.getChildAt(i).findViewById(R.id.tv_info)).getText().toString());
		}
		return labels;
	}

	/**
	 * Sends an up event for the key straight to onKeyUp; the tests ignore whether home consumed
	 * it.
	 */
	static boolean keyUp(IndexActivity home, int keyCode) {
		return home.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/** The server's scenes (less the city scene, no city being chosen), the roam scene after the middle one. */
	static final List<String> SERVER_SCENES = Arrays.asList("早安", "美食", "音乐", "漫游", "敬请期待 新场景");

	@Test
	public void homeShowsTheServersScenesOnTheArc() throws Exception {
		final IndexActivity home = home();
		// Waiting for more than one label keeps the arc from being read before the server's reply;
		// after a failed load only the roam scene is there.
		assertTrue(AppDriver.waitFor(() -> scenes(home).size() > 1, 10000));
		assertEquals(SERVER_SCENES, scenes(home));
		// The labels can appear before the images, so this waits until every icon holds a
		// drawable, returning false at the first empty one.
		assertTrue(AppDriver.waitFor(() -> {
			ViewGroup arc = home.findViewById(R.id.arc_layout);
			for (int i = 0; i < arc.getChildCount(); i++) {
				if (((ImageView) arc.getChildAt(i).findViewById(R.id.iv_scene)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		}, 10000));
	}

	@Test
	public void aFailedSceneLoadOffersARetryThatLoadsAgain() throws Exception {
		// Listing the scene path in down makes that request fail, so home shows its network
		// warning and keeps only the roam scene on the arc.
		driver.server.down.add("/solo/getSoloScene");
		final IndexActivity home = home();
		assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 10000));
		Dialog warning = ShadowDialog.getLatestDialog();
		assertEquals("网络不给力", ((TextView) warning.findViewById(R.id.tv_net_warning)).getText().toString());
		assertEquals(Arrays.asList("漫游"), scenes(home));

		// Clearing down before the click lets the retry's request succeed; the warning must close
		// at once, and the arc then fills with the server's list.
		driver.server.down.clear();
		warning.findViewById(R.id.btn_try_again).performClick();
		assertFalse(warning.isShowing());
		assertTrue(AppDriver.waitFor(() -> scenes(home).size() > 1, 10000));
		assertEquals(SERVER_SCENES, scenes(home));
	}

	@Test
	public void theToggleOpensTheSettingsMenuAndBackShutsIt() throws Exception {
		final IndexActivity home = home();
		AppDriver.settle(500);
		home.findViewById(R.id.iv_toggle).performClick();
		// The menu counts as open once the sliding menu stops showing the content; back then
		// closes it instead of leaving, so home keeps running.
		assertTrue(AppDriver.waitFor(() -> !home.getSlidingMenu().isContentShowing(), 10000));
		ListView settings = home.findViewById(R.id.setting_menu);
		assertTrue(settings.isShown());
		assertEquals(4, settings.getAdapter().getCount());

		keyUp(home, KeyEvent.KEYCODE_BACK);
		assertTrue(AppDriver.waitFor(() -> home.getSlidingMenu().isContentShowing(), 10000));
		assertFalse(home.isFinishing());
	}

	@Test
	public void backTwiceExitsButTheFirstPressIsForgottenAfterTwoSeconds() throws Exception {
		IndexActivity home = home();
		AppDriver.settle(500);
		// The first back only shows the exit hint toast and sets the static IndexActivity.isExit.
		keyUp(home, KeyEvent.KEYCODE_BACK);
		final String exitHint = home.getString(R.string.app_exit_agent);
		assertTrue(AppDriver.waitFor(() -> exitHint.equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertFalse(home.isFinishing());

		// isExit goes back to false without further input; once it has, the next back again only
		// arms the exit rather than finishing.
		assertTrue(AppDriver.waitFor(() -> !IndexActivity.isExit, 10000));
		keyUp(home, KeyEvent.KEYCODE_BACK);
		assertFalse(home.isFinishing());
		// A second back while the flag is set finishes home; the last wait sees the static flag
		// cleared so it cannot carry into another test.
		keyUp(home, KeyEvent.KEYCODE_BACK);
		assertTrue(home.isFinishing());
		assertTrue(AppDriver.waitFor(() -> !IndexActivity.isExit, 10000));
	}

	@Test
	public void theLuckCardShowsOnceADay() throws Exception {
		// The first home opens LuckFragment in the container, and its back image removes it.
		final IndexActivity first = home();
		assertTrue(AppDriver.waitFor(() -> first.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LuckFragment, 10000));
		first.findViewById(R.id.image_back).performClick();
		assertTrue(AppDriver.waitFor(() -> first.getSupportFragmentManager().findFragmentById(R.id.container) == null, 10000));

		// A later home on the same day leaves the container empty.
		IndexActivity later = home();
		AppDriver.settle(500);
		assertNull(later.getSupportFragmentManager().findFragmentById(R.id.container));
	}

	@Test
	public void theVersionCheckOffersAnUpdateOnceADayWhenTheServerHasANewerVersion() throws Exception {
		// With the server's default version, no update alert appears.
		home();
		AppDriver.settle(2000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The next day, the server has a newer version than the app's.
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "updateAppDate", "");
		// With the server reporting version 2, newer than the app's, the next home offers the
		// update in an alert whose title is checked.
		driver.server.version = 2;
		home();
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(offer.isShowing());
		assertEquals("发现新版本，是否更新!", shadowOf(offer).getTitle().toString());

		// Later the same day it is not asked again.
		ShadowAlertDialog.reset();
		// ShadowAlertDialog.reset cleared the last alert, so a null after this third home means it
		// raised none.
		home();
		AppDriver.settle(2000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theUpdateDownloadRestartedByTheSystemWithoutAnIntentStopsCleanly() {
		// A null intent reaches onStartCommand here, as when the system restarts a sticky service;
		// the test passes if neither call throws.
		UpdateService service = Robolectric.setupService(UpdateService.class);
		service.onStartCommand(null, 0, 1);
		service.onDestroy();
	}
}
