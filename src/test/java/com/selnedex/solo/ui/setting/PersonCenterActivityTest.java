/*
 * Signs a user in, sets a like string, and opens PersonCenterActivity. It checks that the nick and
 * hobby fields show these values, and which screen each control starts. List row 0 opens
 * favourites and row 2 opens contact. Row 1 opens a share popup, and its moments button closes the
 * popup and starts WXEntryActivity. getNextStartedActivity consumes the intent it returns, so each
 * check sees only what the click just before it started.
 */
package com.selnedex.solo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older profile page, as a host can open it for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {
	@Test
	public void showsTheUserAndOpensWhatItsRowsName() throws Exception {
		AppDriver driver = new AppDriver();
		try {
			SoloApplication app = (SoloApplication) RuntimeEnvironment.getApplication();
			UserBean user = ProfileTest.signIn(app, "alice", "Alice");
			// The like is set on the signed-in bean before the activity is built. The hobby field
			// shows it as stored, semicolon included.
			user.setLike("电影;旅行");
			PersonCenterActivity activity = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
			assertEquals("Alice", ((TextView) activity.findViewById(R.id.nick)).getText().toString());
			assertEquals("电影;旅行", ((TextView) activity.findViewById(R.id.hobby)).getText().toString());

			activity.findViewById(R.id.set_person).performClick();
			assertEquals(PersonSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			ListView list = (ListView) activity.findViewById(R.id.list);
			list.performItemClick(list.getChildAt(0), 0, 0);
			assertEquals(CollectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			list.performItemClick(list.getChildAt(2), 2, 2);
			assertEquals(ContactUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			list.performItemClick(list.getChildAt(1), 1, 1);
			// The popup opened by row 1 is read back as the latest popup window that Robolectric
			// recorded for the application.
			PopupWindow popup = shadowOf(app).getLatestPopupWindow();
			popup.getContentView().findViewById(R.id.share_pyq).performClick();
			assertTrue(!popup.isShowing());
			assertEquals(WXEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		} finally {
			driver.stop();
		}
	}
}
