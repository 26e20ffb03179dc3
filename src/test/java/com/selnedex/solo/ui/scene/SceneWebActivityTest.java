/*
 * Opens scene pages from the home screen's arc of scene icons and checks paging, the history page
 * that loads recent solos, a favourite that then shows in the collection, sharing through the
 * share popup, and saving a page image. openFromArc is public and static, so other test classes
 * can reach a scene by its label the same way: it waits for the arc to fill, clicks the matching
 * icon and follows the started activity. findWeb searches a page fragment's views for its WebView.
 */
package com.selnedex.solo.ui.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.ImagePicker;
import com.selnedex.solo.commons.pullrefresh.RefreshSwipeListview;
import com.selnedex.solo.ui.index.IndexActivity;
import com.selnedex.solo.ui.setting.CollectActivity;
import com.selnedex.solo.wxapi.WXEntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SceneWebActivityTest {
	AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/** Clicks the scene icon labelled label on the home arc and returns the screen it opens. */
	public static Activity openFromArc(String label) throws Exception {
		final IndexActivity home = AppDriver.start(IndexActivity.class, new Intent());
		final ViewGroup arc = home.findViewById(R.id.arc_layout);
		// The search waits until the arc has more than one child.
		assertTrue(AppDriver.waitFor(() -> arc.getChildCount() > 1, 10000));
		for (int i = 0; i < arc.getChildCount(); i++) {
			View child = arc.getChildAt(i);
			// Each child's tv_info must be a TextView. The click goes to its iv_scene icon, not to
			// the child itself.
			if (label.equals(((TextView) child.findViewById(R.id.tv_info)).getText().toString())) {
				child.findViewById(R.id.iv_scene).performClick();
				assertTrue(AppDriver.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 10000));
				return AppDriver.follow(home);
			}
		}
		// Reached only after every child of the arc has been checked without a match.
		throw new AssertionError("no scene " + label + " on the arc");
	}

	@Test
	public void scenePagesOpenFromTheArcAndAFavouriteIsListedInTheCollection() throws Exception {
		final SceneWebActivity pages = (SceneWebActivity) openFromArc("早安");
		AppDriver.settle(500);
		// ten contents of the first page, then the history page
		assertEquals(11, pages.pageAdapter.getCount());
		// Next moves from page 0 to page 1. The pre and next below go back to 0 and then to 1
		// again, the page the favourite is set on.
		pages.findViewById(R.id.nextButton).performClick();
		AppDriver.settle(500);
		assertEquals(1, pages.viewPager.getCurrentItem());
		pages.findViewById(R.id.preButton).performClick();
		pages.findViewById(R.id.nextButton).performClick();
		AppDriver.settle(500);

		((CheckBox) pages.findViewById(R.id.favoriteBox)).performClick();
		CollectActivity collect = AppDriver.start(CollectActivity.class, new Intent());
		ListView list = (ListView) ((RefreshSwipeListview) collect.findViewById(R.id.refresh_list)).getRefreshableView();
		List<String> names = new ArrayList<>();
		// Only SceneLikeBean items count; other adapter items are skipped.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) instanceof SceneLikeBean) {
				names.add(((SceneLikeBean) list.getAdapter().getItem(i)).getName());
			}
		}
		assertEquals(Arrays.asList("晨跑的好处"), names);
	}

	@Test
	public void theHistoryPageLoadsTheRecentSolos() throws Exception {
		final SceneWebActivity pages = (SceneWebActivity) openFromArc("早安");
		AppDriver.settle(500);
		// Ten next clicks from page 0 reach page 10, the history page after the ten contents.
		for (int i = 0; i < 10; i++) {
			pages.findViewById(R.id.nextButton).performClick();
		}
		// the last page asks /solo/getRecentlySolos: the first fills it, the others follow it
		assertTrue(AppDriver.waitFor(() -> pages.pageAdapter.getCount() == 20, 10000));
		AppDriver.settle(500);
		// Page 10 is the one the first recent solo fills, so its WebView shows contentId=101. The
		// 9 others follow it, for 11 + 9 = 20 pages.
		WebView web = findWeb(pages.pageAdapter.getFragmentAt(10).getView());
		assertEquals(System.getProperty("solo.server") + "/solo/getContent?contentId=101", web.getUrl());
	}

	@Test
	public void aPageIsSharedToWeChatAndAPhotoIsSaved() throws Exception {
		final SceneWebActivity pages = (SceneWebActivity) openFromArc("早安");
		AppDriver.settle(500);
		pages.findViewById(R.id.shareButton).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.share_wxhy).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(pages).peekNextStartedActivity() != null, 10000));
		assertEquals(WXEntryActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());

		// what a long press on an image of the page opens (the web view's hit test is the device's)
		new PhotoSaveDialog(pages, System.getProperty("solo.server") + "/solo/getContent?contentId=101").show();
		// Picks up the dialog the line above just showed and presses its save_photo button.
		ShadowDialog.getLatestDialog().findViewById(R.id.save_photo).performClick();
		assertTrue(AppDriver.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
		// The file is named after the URL's last part plus ".jpg", here
		// "getContent?contentId=101.jpg", and it must not be empty.
		assertTrue(new File(ImagePicker.photoSaveDir, "getContent?contentId=101.jpg").length() > 0);
	}

	/**
	 * Depth first: returns the first WebView in child order, or null when there is none.
	 */
	static WebView findWeb(View v) {
		if (v instanceof WebView) {
			return (WebView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				WebView w = findWeb(((ViewGroup) v).getChildAt(i));
				if (w != null) {
					return w;
				}
			}
		}
		return null;
	}
}
