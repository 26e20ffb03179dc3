/*
 * Robolectric test of the city scene from start to finish. It gives the application a located
 * position in Shanghai and waits until a Douban city is selected. It then refreshes the scene
 * data, opens the city page from the arc menu, and checks that the page's single card leads to a
 * web page carrying the same event.
 */
package com.selnedex.solo.ui.scene.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.ui.scene.SceneWebActivity;
import com.selnedex.solo.ui.scene.SceneWebActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomCityActivityTest {
	/**
	 * A new driver is built before each test and stopped after it, so no driver outlives a test.
	 */
	AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	@Test
	public void cityEventsOfTheChosenCityOpenFromTheArc() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// a fix in Shanghai reaches the application's location helper, which loads Douban's cities
		Location place = new Location(LocationManager.NETWORK_PROVIDER);
		place.setLatitude(31.2304);
		place.setLongitude(121.4737);
		((SoloApplication) context).appInitializer.onLocationChanged(new AMapLocation(place, "上海市"));
		// The city is chosen asynchronously, so the test polls for up to 10000 ms until
		// selectDoubanCity returns non-null, and only then refreshes sceneData.
		assertTrue(AppDriver.waitFor(() -> DouBanCity.selectDoubanCity(context) != null, 10000));
		((SoloApplication) context).sceneData.refresh();

		final CustomCityActivity city = (CustomCityActivity) SceneWebActivityTest.openFromArc("同城");
		AppDriver.settle(500);
		// A pager count of 1 means the chosen city yields exactly one card, whose title must match
		// the event handed to the web page below.
		assertEquals(1, city.pagerAdapter.getCount());
		assertEquals("外滩读书会", ((TextView) city.findViewById(R.id.textview_card_title)).getText().toString());

		city.findViewById(R.id.btn_to_toao).performClick();
		SceneWebActivity page = (SceneWebActivity) AppDriver.follow(city);
		AppDriver.settle(500);
		// The "page_frag" extra is read back as a raw List of DoubanEvent, and only its first
		// element is checked.
		List events = (List) page.getIntent().getSerializableExtra("page_frag");
		assertEquals("外滩读书会", ((DoubanEvent) events.get(0)).getTitle());
	}
}
