/*
 * Signs alice in, then checks the points screen, the lottery page in ShopActivity, and how a draw
 * moves points on the server. serverPoints reads the balance from the points API. lastPageUrl
 * reads the last URL or javascript: call loaded into the shop's WebView. label reads one adapter
 * row's item_label. A draw costs 5 points and adds the prize, which the page receives as a
 * doResult call. The draw button stays disabled for a while after each draw.
 */
package com.selnedex.solo.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.PointsApi;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.customview.WebViewCustom;
import com.selnedex.solo.ui.setting.ProfileTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Points (PersonNumberActivity), how to play, and the lottery (ShopActivity). */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
	AppDriver driver;
	SoloApplication app;
	UserBean user;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
		user = ProfileTest.signIn(app, "alice", "Alice");
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * Reads data.points from the getPoints reply. fastjson's getIntValue gives 0 when the field is
	 * absent.
	 */
	int serverPoints() throws Exception {
		String points = AppDriver.page(System.getProperty("solo.server") + "/points/getPoints?account=" + user.getNumId()
				+ "&logintoken=" + user.getToken());
		return JSON.parseObject(points).getJSONObject("data").getIntValue("points");
	}

	/**
	 * The shop's javascript: calls to the page are recorded here too, which is how draw results
	 * are read.
	 */
	static String lastPageUrl(ShopActivity shop) {
		return shadowOf((android.webkit.WebView) shop.webView.getView()).getLastLoadedUrl();
	}

	static String label(ListView list, int position) {
		// A new row view is built for the position, so a row can be read even if it is not laid
		// out.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.item_label)).getText().toString();
	}

	@Test
	public void pointsAreListedAndALotteryIsRun() throws Exception {
		// Three shares, reported the way the WeChat answer reports them, earn 2 points each.
		PointsApi api = new PointsApi(app);
		// Three shares at 2 points each make the 6 awaited below.
		for (int i = 0; i < 3; i++) {
			api.submitShare();
		}
		assertTrue(AppDriver.waitFor(() -> serverPoints() == 6, 10000));

		PersonNumberActivity points = Robolectric.buildActivity(PersonNumberActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) points.findViewById(R.id.refresh_listview)).getRefreshableView();
		// Row 1 shows the balance once the server's reply has been listed.
		assertTrue(AppDriver.waitFor(() -> "6".equals(label(list, 1)), 10000));

		shadowOf(points).clickMenuItem(R.id.personalNumberDetail);
		assertEquals(PlayStateActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());

		// Tapping row 1 starts the shop, and that intent builds ShopActivity.
		list.performItemClick(null, 1, 1);
		Intent open = shadowOf(points).getNextStartedActivity();
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, open).setup().get();
		AppDriver.settle(500);
		View draw = shop.findViewById(R.id.shop_get_ticket);
		draw.performClick();
		// The button is disabled while the draw is in flight.
		assertTrue(!draw.isEnabled());
		assertTrue(AppDriver.waitFor(() -> lastPageUrl(shop).startsWith("javascript:doResult("), 10000));
		// Stripping every non-digit from the call leaves the prize. For example,
		// javascript:doResult(8) gives 8.
		int prize = Integer.parseInt(lastPageUrl(shop).replaceAll("\\D", ""));
		// The balance is 6 points, minus 5 for the draw, plus the prize: a prize of 8 leaves 9.
		assertEquals(6 - 5 + prize, serverPoints());
		// Advancing the main looper by 8 seconds runs the delayed step that enables the button
		// again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertTrue(draw.isEnabled());

		// The next refresh lists the draw among the details.
		points.refreshListView.setRefreshing();
		// After the draw the list has four rows. Row 2 shows the net change with a sign: a prize
		// of 3 gives -2, and a prize of 8 gives +3.
		assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 4, 10000));
		assertEquals(String.valueOf(6 - 5 + prize), label(list, 1));
		assertEquals((prize - 5 >= 0 ? "+" : "-") + Math.abs(prize - 5), label(list, 2));
	}

	@Test
	public void theLotteryPageAskingForThePhoneMessageGetsTheAccount() throws Exception {
		// getPhoneMsg is called through the PhoneMessage bridge, as the page would call it. The
		// reply is a javascript: call ending with the signed-in account.
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
		((WebViewCustom.JavascriptInterface) shadowOf((android.webkit.WebView) shop.webView.getView())
				.getJavascriptInterface("PhoneMessage")).getPhoneMsg();
		AppDriver.settle(300);
		assertTrue(lastPageUrl(shop), lastPageUrl(shop).endsWith(";account:" + user.getNumId() + "')"));
	}

	@Test
	public void aDrawWithoutEnoughPointsIsRefused() throws Exception {
		// By the points cached on the phone: nothing is asked of the server.
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
		// The cached POINT value starts too low, so the toast shows without any request and the
		// button stays enabled.
		View draw = shop.findViewById(R.id.shop_get_ticket);
		draw.performClick();
		AppDriver.settle(300);
		assertEquals("您的积分不足!", ShadowToast.getTextOfLatestToast());
		assertTrue(draw.isEnabled());

		// By the server, when the cached points are out of date: the page hears -1 and the button
		// comes back.
		PrefsUtils.putInt(app, "POINT", 10);
		// With the cached POINT raised to 10, the click passes the local check. The server then
		// refuses, the page gets doResult(-1), and the button stays disabled for now.
		draw.performClick();
		assertTrue(AppDriver.waitFor(() -> "javascript:doResult(-1)".equals(lastPageUrl(shop)), 10000));
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		assertTrue(!draw.isEnabled());
		// Here 4 seconds of main looper time bring the button back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertTrue(draw.isEnabled());
	}
}
