/*
 * Checks that AutoLoginTask signs a stored user in again. After the app's own start-up login
 * settles, the test stores a user with a stale token, clears the current user and runs the task.
 * It then compares the new token across the app, the server and the stored row.
 */
package com.selnedex.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;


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
			// The user is saved through the DAO and the in-memory user is cleared, so the task can
			// find the user only in storage.
			new UserSessionManager(app).userDao.saveUserWithState(stored, true);
			app.setCurrentUser(null);

			// What SoloApplication.onCreate starts.
			new AutoLoginTask(app).execute();

			// A non-null user is not enough on its own: the token must differ from "stale" to show
			// the server issued a new one.
			assertTrue(AppDriver.waitFor(() -> app.getCurrentUser() != null
					&& !"stale".equals(app.getCurrentUser().getToken()), 10000));
			UserBean user = app.getCurrentUser();
			assertEquals("W_oAutoLogin", user.getNumId());
			JSONObject account = AppDriver.serverAccount("W_oAutoLogin", user.getToken());
			assertNotNull(account);
			// The server must hold the account under source "2", the value set in Remark2.
			assertEquals("2", account.getString("source"));
			assertEquals(user.getToken(), new UserSessionManager(app).userDao.loadUser().getToken());
		} finally {
			driver.stop();
		}
	}
}
