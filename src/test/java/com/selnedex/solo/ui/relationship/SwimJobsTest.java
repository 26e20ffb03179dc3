/*
 * Drives the roam scene's swim features with two registered accounts. postSwim goes through the
 * tag dialog, the share screen and a picked album photo to send a text, and catchSwim presses the
 * camera to catch another account's swim. The main test chains them: one user posts, the other
 * catches the swim, votes and finds nothing more waiting, and the poster's time list then shows
 * the vote. A second test checks the share screen's 140-character limit and its photo chooser
 * buttons.
 */
package com.selnedex.solo.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.relationship.share.ShareActivity;
import com.selnedex.solo.ui.relationship.swim.SwimActivity;
import com.selnedex.solo.ui.relationship.swim.SwimEmptyActivity;
import com.selnedex.solo.ui.relationship.time.TimeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwimJobsTest {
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

	/** Posts a swim as the current user from the roam scene: tag, album photo, text, send. */
	public static void postSwim(String text) throws Exception {
		RelationIndexActivity index = AppDriver.start(RelationIndexActivity.class, new Intent());
		index.findViewById(R.id.main_relation_photo).performClick();
		GridView tags = ShadowDialog.getLatestDialog().findViewById(R.id.GridView_tag_picker_data);
		// A null view is passed with position 0, so choosing the first tag relies on the position
		// alone; it should start the share screen that follow then takes up.
		tags.performItemClick(null, 0, 0);
		ShareActivity share = (ShareActivity) AppDriver.follow(index);
		share.findViewById(R.id.TY_share_image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.TY_dialog_pickPhoto).performClick();
		// Pick-photo starts a chooser for a result, which the test answers itself with a file it
		// writes.
		Intent chooser = shadowOf(share).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/pick.jpg");
		photo.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// A 40 by 30 bitmap compressed at quality 90 gives a real JPEG under external storage
			// for the share screen to load through its file Uri.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(share).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		// Sending waits until the image view carries a tag, which is set once the picked photo has
		// been handled.
		assertTrue(AppDriver.waitFor(() -> share.findViewById(R.id.TY_share_image).getTag() != null, 10000));
		((EditText) share.findViewById(R.id.TY_share_text)).setText(text);
		share.findViewById(R.id.TY_share_send).performClick();
		// The share screen finishing is taken as the sign that the post was sent.
		assertTrue(AppDriver.waitFor(share::isFinishing, 10000));
	}

	/** The roam scene's camera: catches a swim of another account (or none). */
	public static Activity catchSwim() throws Exception {
		RelationIndexActivity index = AppDriver.start(RelationIndexActivity.class, new Intent());
		// getNextStartedActivity removes one intent per call, so this loop empties the queue and
		// follow below takes the catch's screen.
		while (shadowOf(index).getNextStartedActivity() != null) {
			// Screens started before this one are not the catch's.
		}
		index.findViewById(R.id.main_relation_camera).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(index).peekNextStartedActivity() != null, 10000));
		return AppDriver.follow(index);
	}

	@Test
	public void theShareScreenCutsTextAt140AndItsChooserButtonsDoWhatTheySay() throws Exception {
		ShareActivity share = AppDriver.start(ShareActivity.class, new Intent().putExtra("map", (java.io.Serializable) null));
		EditText text = (EditText) share.findViewById(R.id.TY_share_text);
		// 150 copies of one character are typed, and the field keeps 140 of them.
		text.setText(new String(new char[150]).replace('\0', '海'));
		assertEquals(140, text.getText().length());

		// Take-photo goes to the camera, which first asks for a storage card when none is mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		AppDriver.settle(100);
		// The toast count taken before the dialogs shows that cancelling the chooser raises no
		// toast.
		int toasts = ShadowToast.shownToastCount();
		share.findViewById(R.id.TY_share_image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.TY_dialog_cancelBtn).performClick();
		AppDriver.settle(100);
		assertEquals(toasts, ShadowToast.shownToastCount());
		share.findViewById(R.id.TY_share_image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.TY_dialog_takePhoto).performClick();
		AppDriver.settle(100);
		assertEquals(share.getString(R.string.toast_need_sdcard), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(share).getNextStartedActivityForResult());
	}

	@Test
	public void aPostedSwimIsCaughtByTheOtherAccountJudgedAndCountedInTheTimeList() throws Exception {
		// The catcher later sees the poster's account number in the nick shown on the caught swim.
		UserBean poster = AppDriver.register(app, "13800000001");
		UserBean catcher = AppDriver.register(app, "13800000002");
		app.setCurrentUser(poster);
		postSwim("海边的一天");

		app.setCurrentUser(catcher);
		Activity caught = catchSwim();
		assertTrue(caught instanceof SwimActivity);
		assertEquals("海边的一天", ((TextView) caught.findViewById(R.id.desc)).getText().toString());
		assertEquals("nick-13800000001", ((TextView) caught.findViewById(R.id.name)).getText().toString());
		caught.findViewById(R.id.cool).performClick();
		// Back ends in the screen's own finish(), which sends the vote (Robolectric's back skips it).
		caught.finish();
		AppDriver.settle(1000);
		// Nothing else is waiting for the catcher.
		assertTrue(catchSwim() instanceof SwimEmptyActivity);

		app.setCurrentUser(poster);
		TimeActivity time = AppDriver.start(TimeActivity.class, new Intent());
		ListView list = ((PullToRefreshListView) time.findViewById(R.id.refresh_list_view)).getRefreshableView();
		// The wait needs at least two children and reads child 1; it passes once that row's
		// item_price reads 1, the count from the single vote.
		assertTrue(AppDriver.waitFor(() -> {
			TextView up = list.getChildCount() < 2 ? null : (TextView) list.getChildAt(1).findViewById(R.id.item_price);
			return up != null && "1".equals(up.getText().toString());
		}, 10000));
	}
}
