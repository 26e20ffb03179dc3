/*
 * Opens the scene card deck, SceneActivity, with scenes built in the test, and taps its cards to
 * check which screen each one starts, with what request code and extras. openDeck passes the scene
 * list under the key "PAGEDATA ", trailing space included. tapCard pages to a card, clicks its
 * cover and returns the next activity started for a result. Further tests share the luck card
 * through the share popup and close it. Another feeds a location to the application so the city
 * and food cards have a city and coordinates.
 */
package com.selnedex.solo.ui.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.PopupWindow;

import com.selnedex.db.model.SoloScene;
import com.amap.api.location.AMapLocation;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.ui.scene.card.ActionCardActivity;
import com.selnedex.solo.ui.scene.card2.LuckFragment;
import com.selnedex.solo.ui.scene.city.CustomCityActivity;
import com.selnedex.solo.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.Arrays;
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
	/**
	 * Set by openDeck. tapCard and the tests read its viewPager and pagerAdapter.
	 */
	SceneActivity deck;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	/**
	 * Sets only code, info, type and image. The first test shows that info can hold parts split by
	 * ';', and the first part is the card title: "早安;早起" gives the title "早安".
	 */
	static SoloScene scene(long code, String info, int type, String image) {
		SoloScene scene = new SoloScene();
		scene.setScenecode(code);
		scene.setInfo(info);
		scene.setType(type);
		scene.setSceneimg(image);
		return scene;
	}

	void openDeck(SoloScene... scenes) throws Exception {
		// The key must match exactly, trailing space included.
		deck = AppDriver.start(SceneActivity.class, new Intent().putExtra("PAGEDATA ", new ArrayList<>(Arrays.asList(scenes))));
		AppDriver.settle(1000);
	}

	/** Taps the cover of the deck's card and returns what it starts. */
	ShadowActivity.IntentForResult tapCard(int position) throws Exception {
		// Selects the card and lets it settle before reaching into its fragment's view.
		deck.viewPager.setCurrentItem(position);
		AppDriver.settle(500);
		deck.pagerAdapter.getFragmentAt(position).getView().findViewById(R.id.cover).performClick();
		// peek leaves the intent in place, and get on the next line removes it, so a second
		// tapCard sees only what its own click started.
		assertTrue(AppDriver.waitFor(() -> shadowOf(deck).peekNextStartedActivityForResult() != null, 10000));
		return shadowOf(deck).getNextStartedActivityForResult();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	@Test
	public void theCardsOpenTheScenePagesAndTheCheckIn() throws Exception {
		openDeck(scene(1L, "早安;早起", 1, "ic_clock"), scene(30L, "打卡", 2, "timing_none"));
		// the two scenes, then the clock card
		assertEquals(3, deck.pagerAdapter.getCount());
		assertEquals("早安", deck.pagerAdapter.getFragmentAt(0).title);

		ShadowActivity.IntentForResult pages = tapCard(0);
		assertEquals(SceneWebActivity.class.getName(), pages.intent.getComponent().getClassName());
		assertEquals(18, pages.requestCode);
		// The scene's contents go along as page_frag, a list of 10 here.
		assertEquals(10, ((List) pages.intent.getSerializableExtra("page_frag")).size());

		// next on the last page comes back as 110: the deck moves on one card
		shadowOf(deck).receiveResult(pages.intent, 110, null);
		assertTrue(AppDriver.waitFor(() -> deck.viewPager.getCurrentItem() == 1, 5000));
		// The second card, type 2, uses a plain startActivity, so this checks with
		// peekNextStartedActivity instead of the for-result variant.
		deck.pagerAdapter.getFragmentAt(1).getView().findViewById(R.id.cover).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(deck).peekNextStartedActivity() != null, 5000));
		assertEquals(ActionCardActivity.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theDaysLuckCardIsSharedToWeChatAndPutAway() throws Exception {
		openDeck(scene(1L, "早安;早起", 1, "ic_clock"));
		// The luck card is a fragment in the tip container, not a pager page.
		final LuckFragment luck = (LuckFragment) deck.getSupportFragmentManager().findFragmentById(R.id.tip);
		luck.getView().findViewById(R.id.share_text).performClick();
		// Picks up the share popup that the share_text click just opened.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.share_wxhy).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(deck).peekNextStartedActivity() != null, 5000));
		assertEquals(WXEntryActivity.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());

		luck.getView().findViewById(R.id.image_back).performClick();
		// Closing removes the fragment, so findFragmentById returns null.
		assertTrue(AppDriver.waitFor(() -> deck.getSupportFragmentManager().findFragmentById(R.id.tip) == null, 5000));
	}

	@Test
	public void theCityCardOpensTheCitysEventsAndTheFoodCardTheDealsNearby() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Location place = new Location(LocationManager.NETWORK_PROVIDER);
		place.setLatitude(39.906903);
		place.setLongitude(116.4074);
		((SoloApplication) context).appInitializer.onLocationChanged(new AMapLocation(place, "北京市"));
		// The test waits until selectDoubanCity finds a city for the fix handed to the
		// application's location listener.
		assertTrue(AppDriver.waitFor(() -> DouBanCity.selectDoubanCity(context) != null, 10000));
		// JWD holds the same point as "longitude;latitude", the reverse of the setter order above.
		PrefsUtils.putString(context, "JWD", "116.4074;39.906903");
		openDeck(scene(11L, "同城", 1, "ic_file"), scene(12L, "美食", 1, "timing_none"));

		ShadowActivity.IntentForResult city = tapCard(0);
		assertEquals(CustomCityActivity.class.getName(), city.intent.getComponent().getClassName());
		// The city card passes 2 items under page_frag, while the food card passes its 10 under
		// "Spec", a different key.
		assertEquals(2, ((List) city.intent.getSerializableExtra("page_frag")).size());

		ShadowActivity.IntentForResult food = tapCard(1);
		assertEquals(SceneWebActivity.class.getName(), food.intent.getComponent().getClassName());
		assertEquals(10, ((List) food.intent.getSerializableExtra("Spec")).size());
	}
}
