/*
 * Opens the check-in card, ActionCardActivity, for a scene code and checks its check-in times, the
 * sign-in step when no user is set, the daily count, and that a double tap makes one check-in. The
 * first test stores a check-in rule in the dict table before the card opens.
 * driver.server.checkins() counts the check-ins the test server received.
 */
package com.selnedex.solo.ui.scene.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnedex.db.model.SoloDict;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.ui.customview.EggView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionCardActivityTest {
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
	 * Only the scene code is set on the scene the card receives.
	 */
	static ActionCardActivity openCard(long sceneCode) {
		SoloScene scene = new SoloScene();
		scene.setScenecode(sceneCode);
		return AppDriver.start(ActionCardActivity.class, new Intent().putExtra("scene", scene));
	}

	@Test
	public void checkInAsksForSignInAndIsCountedOnceForTheDay() throws Exception {
		// the check-in rule of scene 1, as /user/initConfig brings it, with the current hour as its time
		SoloDict rule = new SoloDict();
		rule.setId(41L);
		rule.setCode("checkin");
		// The name "1" matches the scene code that openCard passes below.
		rule.setName("1");
		rule.setType(701);
		// Wrapping the time in commas leaves the rule with one time entry, which the card shows as
		// the single scene_clicktime child checked below.
		rule.setValue("," + DateUtil.getCurrentTime() + ",");
		DictDao dicts = new DictDao(RuntimeEnvironment.getApplication());
		dicts.saveDicts(DictBean.toDbList(Arrays.asList(rule)));
		dicts.close();

		final ActionCardActivity card = openCard(1L);
		assertEquals(1, ((LinearLayout) card.findViewById(R.id.scene_clicktime)).getChildCount());
		card.findViewById(R.id.surfacev).performClick();
		// not signed in: the sign-in choice comes first, and QQ signs in through its stand-in
		final Activity login = AppDriver.follow(card);
		login.findViewById(R.id.login_btn_qq).performClick();
		assertTrue(AppDriver.waitFor(() -> login.isFinishing(), 10000));
		// Robolectric does not pass a result back by itself, so the login's result code is handed
		// to the card together with the intent the card started for a result.
		shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, shadowOf(login).getResultCode(), null);

		final TextView count = (TextView) card.findViewById(R.id.textview_clicknum);
		assertTrue(AppDriver.waitFor(() -> count.getVisibility() == View.VISIBLE, 10000));
		assertEquals("当日打卡:1/1", count.getText().toString());
		// Exactly one check-in reached the server, matching the count of 1/1.
		assertEquals(1, driver.server.checkins().size());

		// opened again the same day, the card shows the count instead of the egg
		ActionCardActivity again = openCard(1L);
		assertEquals(View.INVISIBLE, again.findViewById(R.id.surfacev).getVisibility());
		assertEquals("当日打卡:1/1", ((TextView) again.findViewById(R.id.textview_clicknum)).getText().toString());
	}

	@Test
	public void aSceneWithoutACheckInRuleShowsNoTimes() throws Exception {
		// Scene 13 has no stored rule, so there are no time children and the egg stays visible.
		ActionCardActivity card = openCard(13L);
		assertEquals(0, ((LinearLayout) card.findViewById(R.id.scene_clicktime)).getChildCount());
		assertEquals(View.VISIBLE, card.findViewById(R.id.surfacev).getVisibility());
	}

	@Test
	public void aSignedInDoubleTapChecksInOnce() throws Exception {
		SoloApplication app = (SoloApplication) RuntimeEnvironment.getApplication();
		// Signed in first, so the tap checks in at once instead of opening the sign-in choice.
		app.setCurrentUser(AppDriver.register(app, "13900000013"));
		ActionCardActivity card = openCard(13L);
		EggView egg = (EggView) card.findViewById(R.id.surfacev);
		egg.performClick();
		// The second click comes straight after the first, yet only one check-in may reach the
		// server.
		egg.performClick();
		AppDriver.settle(1500);
		assertEquals(1, driver.server.checkins().size());
	}
}
