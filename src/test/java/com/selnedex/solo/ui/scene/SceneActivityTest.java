package com.selnedex.solo.ui.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.scene.card.ActionCardActivity;
import com.selnedex.solo.ui.scene.card2.LuckFragment;
import com.selnedex.solo.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SceneActivityTest {
	AppDriver driver;
	SceneActivity deck;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		SoloScene morning = new SoloScene();
		morning.setScenecode(1L);
		morning.setInfo("早安;早起");
		morning.setType(1);
		morning.setSceneimg("ic_clock");
		SoloScene checkin = new SoloScene();
		checkin.setScenecode(30L);
		checkin.setInfo("打卡");
		checkin.setType(2);
		checkin.setSceneimg("timing_none");
		ArrayList<SoloScene> scenes = new ArrayList<>();
		scenes.add(morning);
		scenes.add(checkin);
		deck = AppDriver.start(SceneActivity.class, new Intent().putExtra("PAGEDATA ", scenes));
		AppDriver.settle(1000);
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	@Test
	public void theCardsOpenTheScenePagesAndTheCheckIn() throws Exception {
		// the two scenes, then the clock card
		assertEquals(3, deck.pagerAdapter.getCount());
		assertEquals("早安", deck.pagerAdapter.getFragmentAt(0).title);

		deck.pagerAdapter.getFragmentAt(0).getView().findViewById(R.id.cover).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(deck).peekNextStartedActivity() != null, 10000));
		ShadowActivity.IntentForResult pages = shadowOf(deck).getNextStartedActivityForResult();
		assertEquals(SceneWebActivity.class.getName(), pages.intent.getComponent().getClassName());
		assertEquals(18, pages.requestCode);
		assertEquals(10, ((List) pages.intent.getSerializableExtra("page_frag")).size());

		// next on the last page comes back as 110: the deck moves on one card
		shadowOf(deck).receiveResult(pages.intent, 110, null);
		assertTrue(AppDriver.waitFor(() -> deck.viewPager.getCurrentItem() == 1, 5000));
		deck.pagerAdapter.getFragmentAt(1).getView().findViewById(R.id.cover).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(deck).peekNextStartedActivity() != null, 5000));
		assertEquals(ActionCardActivity.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theDaysLuckCardIsSharedToWeChatAndPutAway() throws Exception {
		final LuckFragment luck = (LuckFragment) deck.getSupportFragmentManager().findFragmentById(R.id.tip);
		luck.getView().findViewById(R.id.share_text).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.share_wxhy).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(deck).peekNextStartedActivity() != null, 5000));
		assertEquals(WXEntryActivity.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());

		luck.getView().findViewById(R.id.image_back).performClick();
		assertTrue(AppDriver.waitFor(() -> deck.getSupportFragmentManager().findFragmentById(R.id.tip) == null, 5000));
	}
}
