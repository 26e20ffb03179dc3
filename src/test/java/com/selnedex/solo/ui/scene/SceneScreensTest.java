/*
 * Each test starts one scene screen on its own and checks what it shows. The home button opens a
 * one-page web event screen without its bottom bar; the detail screen pages its contents; the word
 * screen finishes by itself; and the photo screen pages its URLs and finishes when stopped. texts
 * gathers all the text under a view tree so a page's content can be searched as one string.
 */
package com.selnedex.solo.ui.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnedex.db.model.SoloContent;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.WebViewCustom;
import com.selnedex.solo.ui.index.IndexActivity;
import com.selnedex.solo.ui.schedule.task.TaskActivityTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The scene screens that the app starts from elsewhere or that a host opens: dict, JCSD, word, photos. */
@RunWith(RobolectricTestRunner.class)
public class SceneScreensTest {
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
	public void theDictSceneOpensFromTheHomeButtonWithoutTheBottomBar() throws Exception {
		// this week's activity comes with the server's init config, under "huodong"
		TaskActivityTest.storeInitConfig();
		IndexActivity home = AppDriver.start(IndexActivity.class, new Intent());
		View button = home.findViewById(R.id.btn_dict_scene);
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		SceneWebEventActivity event = (SceneWebEventActivity) AppDriver.follow(home);
		AppDriver.settle(500);
		assertEquals("本周活动", event.getPageTitle());
		// A single page, with the bottom bar hidden, is what marks the screen as opened from the
		// home button.
		assertEquals(1, event.pageAdapter.getCount());
		assertEquals(View.GONE, event.findViewById(R.id.bottomBar).getVisibility());
		// getView returns the WebView inside WebViewCustom, and Robolectric's shadow of it records
		// the last loaded URL.
		WebView page = (WebView) ((WebViewCustom) event.findViewById(R.id.webView)).getView();
		// The URL itself is not compared. The assertion checks the text that AppDriver.page gives
		// for it.
		assertTrue(AppDriver.page(shadowOf(page).getLastLoadedUrl()).contains("本周每天签到"));
	}

	@Test
	public void jcsdDetailShowsACoverPageForEachContent() throws Exception {
		ArrayList<SoloContent> contents = new ArrayList<>();
		// Ids 101 to 103 give the titles "第101篇" to "第103篇", one pager page each.
		for (long id = 101; id <= 103; id++) {
			SoloContent content = new SoloContent();
			content.setId(id);
			content.setType(1);
			content.setTitle("第" + id + "篇");
			contents.add(content);
		}
		SoloScene scene = new SoloScene();
		scene.setScenecode(1L);
		scene.setInfo("早安");
		JCSDDetailActivity detail = AppDriver.start(JCSDDetailActivity.class,
				new Intent().putExtra("page_frag", contents).putExtra("scene", scene));
		AppDriver.settle(500);
		ViewPager pager = (ViewPager) detail.findViewById(R.id.viewPager);
		assertEquals(3, pager.getAdapter().getCount());
		// Page 1 is the second content, id 102.
		pager.setCurrentItem(1);
		AppDriver.settle(500);
		// texts scans the whole pager, so the check passes if "第102篇" appears anywhere among its
		// laid-out children, not only on the current page.
		assertTrue(texts(pager).contains("第102篇"));
	}

	@Test
	public void theWordGuideClosesItselfWhenAskedTo() throws Exception {
		// With flag 1 the screen should close on its own. The first assert shows it is still open
		// after settling 500, and the second waits for it to finish.
		WordActivity word = AppDriver.start(WordActivity.class, new Intent().putExtra("flag", 1));
		AppDriver.settle(500);
		assertFalse(word.isFinishing());
		assertTrue(AppDriver.waitFor(() -> word.isFinishing(), 5000));
	}

	@Test
	public void photoWebPagesThePhotosAndClosesWhenStopped() throws Exception {
		String server = System.getProperty("solo.server");
		// Both photo URLs are built on the test server's base address from the solo.server
		// property.
		ArrayList<String> urls = new ArrayList<>(Arrays.asList(server + "/files/1.jpg", server + "/files/2.jpg"));
		ActivityController<PhotoWebActivity> controller = Robolectric.buildActivity(PhotoWebActivity.class,
				new Intent().putExtra("urls", urls).putExtra("index", 1)).setup();
		ViewPager pager = (ViewPager) controller.get().findViewById(R.id.photo_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// Pausing and stopping through the controller is enough to make the screen finish.
		controller.pause().stop();
		assertTrue(controller.get().isFinishing());
	}

	/**
	 * Depth first: a TextView adds its own text and a newline, then each child of a ViewGroup
	 * follows in order. A group holding TextViews "a" and "b" yields "a\nb\n".
	 */
	static String texts(View view) {
		StringBuilder all = new StringBuilder();
		if (view instanceof TextView) {
			all.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}
}
