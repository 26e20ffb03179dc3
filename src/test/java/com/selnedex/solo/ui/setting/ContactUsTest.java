/*
 * Signs alice in and submits the contact form twice. The empty submit shows a toast and nothing
 * reaches the server's feedback list. The filled submit leaves exactly one feedback entry, holding
 * the account, content and contact that were typed.
 */
package com.selnedex.solo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Contact us: the feedback form and /user/feedback. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
	@Test
	public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
		// The driver is stopped in finally, so it also stops when an assertion fails.
		AppDriver driver = new AppDriver();
		try {
			ProfileTest.signIn((SoloApplication) RuntimeEnvironment.getApplication(), "alice", "Alice");
			ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
			activity.findViewById(R.id.submit).performClick();
			// The settle gives any request from the empty submit time to land before the feedback
			// list is checked.
			AppDriver.settle(1000);
			assertEquals("请告诉我们您的建议", ShadowToast.getTextOfLatestToast());
			assertTrue(driver.server.feedback().isEmpty());

			((EditText) activity.findViewById(R.id.content_edit)).setText("more scenes please");
			((EditText) activity.findViewById(R.id.contact_edit)).setText("alice@example.com");
			activity.findViewById(R.id.submit).performClick();
			// The thank-you toast is awaited for up to 10000 before the server's feedback list is
			// read.
			assertTrue(AppDriver.waitFor(() -> "非常感谢您的建议".equals(ShadowToast.getTextOfLatestToast()), 10000));
			assertEquals(1, driver.server.feedback().size());
			JSONObject sent = driver.server.feedback().get(0);
			assertEquals("alice", sent.getString("account"));
			assertEquals("more scenes please", sent.getString("content"));
			assertEquals("alice@example.com", sent.getString("contact"));
		} finally {
			driver.stop();
		}
	}
}
