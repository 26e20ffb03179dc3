/*
 * Robolectric tests that drive the face-login activity against the server held by AppDriver. scan
 * starts the activity, waits for an app token, then shows face frames. assertLoggedIn expects
 * result code 101, the phone as both the phone and uid extras, a superiddata with empty name and
 * avatar, and the phone cached. The cases cover a known phone, a phone typed into the form, a new
 * phone sent through code entry and the auth screen, spaced numbers, failed token requests after a
 * login-error notice, and an avatar that is not an image.
 */
package com.fendetia.facesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fendetia.facesdk.common.Cache;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.face.FaceActivityTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Aty_FaceDetectTest {

	/**
	 * A new driver for each test, stopped afterwards; tests set up driver.server before they start
	 * the activity.
	 */
	private AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	private static Aty_FaceDetect scan(Intent intent) throws Exception {
		final Aty_FaceDetect detect = AppDriver.start(Aty_FaceDetect.class, intent);
		// An empty mAppToken means the token request has not finished; frames are shown only after
		// it does, within 10 s.
		assertTrue(AppDriver.waitFor(() -> !detect.mAppToken.equals(""), 10000));
		FaceActivityTest.showFrames(detect.faceWidget);
		return detect;
	}

	private static void assertLoggedIn(Aty_FaceDetect detect, String phone) throws Exception {
		assertTrue(AppDriver.waitFor(() -> detect.isFinishing(), 10000));
		ShadowActivity shadow = shadowOf(detect);
		assertEquals(101, shadow.getResultCode());
		Intent result = shadow.getResultIntent();
		assertEquals(phone, result.getStringExtra("phone"));
		assertEquals(phone, result.getStringExtra("uid"));
		assertEquals("{\"name\":\"\",\"avatar\":\"\"}", result.getStringExtra("superiddata"));
		// The phone must also be stored through Cache, not only returned in the intent.
		assertEquals(phone, Cache.getCached(detect, "phone"));
	}

	@Test
	public void faceLoginWithTheCallersPhoneReturnsTheAccount() throws Exception {
		// Adding the phone to facePhones before the scan is what separates this path from the
		// code-and-auth path tested below.
		driver.server.facePhones.add("13800000001");
		Aty_FaceDetect detect = scan(new Intent().putExtra("phone", "13800000001"));
		assertLoggedIn(detect, "13800000001");
		assertTrue(driver.server.faceCalls().contains("/v1/app/user_authorized"));
		assertTrue(driver.server.faceCalls().contains("/v1/user/sdk_login"));
	}

	@Test
	public void withoutAPhoneTheFormAsksForItAfterTheScan() throws Exception {
		driver.server.facePhones.add("13800000002");
		final Aty_FaceDetect detect = scan(new Intent());
		assertTrue(AppDriver.waitFor(() -> detect.mViewContain.getVisibility() == View.VISIBLE, 10000));
		detect.inputView.edphoneSetText("13800000002");
		detect.inputView.button.performClick();
		assertLoggedIn(detect, "13800000002");
	}

	@Test
	public void aPhoneNotYetAuthorisedGoesThroughTheCodeAndAuthScreen() throws Exception {
		// This phone is not in facePhones, so the form shows, prefilled with it, and then asks for
		// a code.
		final Aty_FaceDetect detect = scan(new Intent().putExtra("phone", "13800000003"));
		assertTrue(AppDriver.waitFor(() -> detect.mViewContain.getVisibility() == View.VISIBLE, 10000));
		assertEquals("13800000003", detect.inputView.getPhone());
		detect.inputView.button.performClick();
		assertTrue(AppDriver.waitFor(() -> detect.inputView.isCodeShown(), 10000));
		detect.inputView.code.setText("1234");
		detect.inputView.button.performClick();
		// The auth screen is started for result with request code 101; the test starts it by hand
		// and later hands its result back with receiveResult, because Robolectric does not run
		// that round trip.
		assertTrue(AppDriver.waitFor(() -> shadowOf(detect).peekNextStartedActivityForResult() != null, 10000));
		ShadowActivity.IntentForResult started = shadowOf(detect).getNextStartedActivityForResult();
		assertEquals(101, started.requestCode);
		final Aty_Auth auth = AppDriver.start(Aty_Auth.class, started.intent);
		auth.findViewById(R.id.superid_auth_agree).performClick();
		// Agreeing opens a terms page, and the last URL loaded in its WebView is fetched to check
		// the page text.
		Activity terms = AppDriver.follow(auth);
		String address = shadowOf((WebView) terms.findViewById(R.id.superid_agree_web)).getLastLoadedUrl();
		assertTrue(AppDriver.page(address).contains("服务条款"));
		auth.findViewById(R.id.superid_auth_confirm).performClick();
		assertTrue(AppDriver.waitFor(() -> auth.isFinishing(), 10000));
		shadowOf(detect).receiveResult(started.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
		assertLoggedIn(detect, "13800000003");
		// After confirming, the server must list the phone in facePhones.
		assertTrue(driver.server.facePhones.contains("13800000003"));
	}

	@Test
	public void aPhoneWrittenWithSpacesLogsIn() throws Exception {
		// The spaced form is used on the server and in the expected result alike.
		driver.server.facePhones.add("138 0000 0004");
		Aty_FaceDetect detect = scan(new Intent().putExtra("phone", "138 0000 0004"));
		assertLoggedIn(detect, "138 0000 0004");
	}

	/** The login failure's notice is answered with the button while app tokens cannot be had: the
	 * loading goes and a retry is offered. */
	private static void answerTheNoticeWithoutAppToken(int errorCode, int button) throws Exception {
		final Aty_FaceDetect detect = AppDriver.start(Aty_FaceDetect.class, new Intent().putExtra("phone", "13800000005"));
		// The failure callback is called directly with an error code, and the notice it raises is
		// taken as the latest AlertDialog.
		new LoginFailCallback(detect, "13800000005").onFail(new JSONObject().put("error_code", errorCode));
		final AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		notice.getButton(button).performClick();
		// A new dialog replacing the notice marks the token attempt as done; the loading view must
		// then be hidden and a retry offered.
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != notice, 10000));
		assertEquals(View.GONE, detect.mLoadingView.getVisibility());
		assertEquals(detect.getString(R.string.superid_action_retry),
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void aFailedTokenRetryAfterANetErrorOffersRetryAgain() throws Exception {
		// Marking this path as down makes the app token requests fail.
		driver.server.down.add("/v1/token/sdk_get_app_token");
		answerTheNoticeWithoutAppToken(1006, DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void aFailedTokenRequestAfterTheNoAuthNoticeOffersRetry() throws Exception {
		driver.server.down.add("/v1/token/sdk_get_app_token");
		answerTheNoticeWithoutAppToken(1009, DialogInterface.BUTTON_NEGATIVE);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void anAvatarThatIsNotAnImageLeavesTheAuthScreenUsable() throws Exception {
		Aty_Auth auth = AppDriver.start(Aty_Auth.class, new Intent().putExtra("phone", "13800000009")
				.putExtra("avatar", System.getProperty("solo.server") + "/files/none.jpg"));
		// Gives the avatar load 1.5 s to fail before checking that confirm is still enabled.
		AppDriver.settle(1500);
		assertTrue(auth.findViewById(R.id.superid_auth_confirm).isEnabled());
	}
}
