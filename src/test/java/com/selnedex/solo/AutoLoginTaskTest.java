package com.selnedex.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Auto login at start: the stored user logs in again with its stored source. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTaskTest {

	@Test
	public void theStoredUserLogsInAgainWithItsSourceAtStart() throws Exception {
		AppDriver driver = new AppDriver();
		try {
			final SoloApplication app = (SoloApplication) RuntimeEnvironment.getApplication();
			// The start's own auto login, with nothing stored yet, ends first.
			AppDriver.settle(300);
			UserBean stored = new UserBean();
			stored.setNumId("W_oAutoLogin");
			stored.setName("微信用户");
			stored.setRemark2("2");
			stored.setToken("stale");
			new UserSessionManager(app).userDao.saveUserWithState(stored, true);
			app.setCurrentUser(null);

			// What SoloApplication.onCreate starts.
			new AutoLoginTask(app).execute();

			assertTrue(AppDriver.waitFor(() -> app.getCurrentUser() != null
					&& !"stale".equals(app.getCurrentUser().getToken()), 10000));
			UserBean user = app.getCurrentUser();
			assertEquals("W_oAutoLogin", user.getNumId());
			try (InputStream in = new URL(System.getProperty("solo.server") + "/user/getaccount?account=W_oAutoLogin&logintoken="
					+ user.getToken()).openStream()) {
				JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				assertEquals(200, reply.getIntValue("status"));
				assertEquals("2", reply.getJSONObject("data").getString("source"));
			}
			assertEquals(user.getToken(), new UserSessionManager(app).userDao.loadUser().getToken());
		} finally {
			driver.stop();
		}
	}
}
