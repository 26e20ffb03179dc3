/*
 * Drives the face SDK's detection, emotion and secure-email screens under Robolectric against the
 * local server that a fresh AppDriver starts before each test and stops after it. Each face test
 * starts a screen and waits for its token or cached action. It then feeds camera frames through
 * FaceActivityTest.showFrames, reads the finished screen's result code and extras from its shadow,
 * and checks which face endpoints the server saw. The failure tests mark the token endpoint down
 * on the server, so a retry cannot renew the token and the screen ends with an error result.
 */
package com.fendetia.facesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.ui.face.FaceActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FaceSdkScreensTest {

	/**
	 * Each test gets a new driver, which means a new server and a cleared crash record.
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

	/** The screen's result: 112 with the stand-in's attributes as "facedata". */
	private static void assertFaceData(Activity screen) throws Exception {
		// The result code and intent are read only once the screen is finishing; waitFor pumps the
		// main looper in 50 ms steps for up to 10 seconds.
		assertTrue(AppDriver.waitFor(() -> screen.isFinishing(), 10000));
		assertEquals(112, shadowOf(screen).getResultCode());
		String json = shadowOf(screen).getResultIntent().getStringExtra("facedata");
		// The extra is JSON, and its age field must hold the 25 that the server answered.
		assertEquals(25, JSON.parseObject(json).getIntValue("age"));
	}

	@Test
	public void normalDetectReturnsTheFacesAttributes() throws Exception {
		final Aty_NormalFaceDetect detect = AppDriver.start(Aty_NormalFaceDetect.class, new Intent());
		// Frames are fed only after the screen's token request has filled mAppToken.
		assertTrue(AppDriver.waitFor(() -> !detect.mAppToken.equals(""), 10000));
		FaceActivityTest.showFrames(detect.mFaceRegistView);
		assertFaceData(detect);
		assertTrue(driver.server.faceCalls().contains("/v1/app/get_attributes"));
	}

	@Test
	public void emotionScanWithTheAppsRightReadsByDevice() throws Exception {
		final Aty_FaceEmotion emotion = AppDriver.start(Aty_FaceEmotion.class, new Intent());
		assertTrue(AppDriver.waitFor(() -> !Cache.getCached(emotion, "app_action").equals(""), 10000));
		// Lets 600 ms pass, both on the main looper's clock and in real time, before the preview
		// surface comes up.
		AppDriver.settle(600);
		FaceActivityTest.showFrames(emotion.mFaceRegistView);
		assertFaceData(emotion);
		assertTrue(driver.server.faceCalls().contains("/v1/app/get_emotion"));
	}

	@Test
	public void normalDetectWhoseTokenRetryFailsEndsWith1000() throws Exception {
		driver.server.down.add("/v1/token/sdk_get_app_token");
		final Aty_NormalFaceDetect detect = AppDriver.start(Aty_NormalFaceDetect.class, new Intent());
		// Calls the failure path directly with code 1006 instead of feeding frames. With the token
		// endpoint down, clicking the dialog's positive button must end the screen with 1000.
		new AttributesFailCallback(new NormalAttributesTask(detect)).onFail(1006);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(AppDriver.waitFor(() -> detect.isFinishing(), 10000));
		assertEquals(1000, shadowOf(detect).getResultCode());
	}

	@Test
	public void emotionScanWhoseTokenRetryFailsOffersToClose() throws Exception {
		// Seeds the cache with a token the server refuses and with the emotion action, so the scan
		// runs at once and the token renewal fails.
		Cache.saveCached(RuntimeEnvironment.getApplication(), "app_token", "stale", "app_action", "appGetEmotion");
		driver.server.down.add("/v1/token/sdk_get_app_token");
		final Aty_FaceEmotion emotion = AppDriver.start(Aty_FaceEmotion.class, new Intent());
		AppDriver.settle(600);
		FaceActivityTest.showFrames(emotion.mFaceRegistView);
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
		// Kept so the next wait can tell when a second dialog has replaced the retry dialog; that
		// second dialog's positive button must close the screen with 106.
		final AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
		retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != retry, 10000));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(AppDriver.waitFor(() -> emotion.isFinishing(), 10000));
		assertEquals(106, shadowOf(emotion).getResultCode());
	}

	private static Aty_SecureEmail openSecureEmail() throws Exception {
		final Aty_SecureEmail email = AppDriver.start(Aty_SecureEmail.class, new Intent());
		// The editor counts as open once the content view is visible, the loading view is gone and
		// the email field is shown.
		assertTrue(AppDriver.waitFor(() -> email.contentView.getVisibility() == View.VISIBLE, 10000));
		assertEquals(View.GONE, email.mLoadingView.getVisibility());
		assertEquals(View.VISIBLE, email.emailEdit.getVisibility());
		return email;
	}

	@Test
	public void secureEmailSendsTheVerifyMail() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// Fetches a token first, so the email screen finds one in the cache.
		SuperID.requestApptoken(context, null, null);
		assertTrue(AppDriver.waitFor(() -> !Cache.getCached(context, "app_token").equals(""), 10000));
		final Aty_SecureEmail email = openSecureEmail();
		email.emailEdit.setText("me@example.com");
		email.confirmButton.performClick();
		assertTrue(AppDriver.waitFor(() -> email.resultView.getVisibility() == View.VISIBLE, 10000));
		assertEquals("me@example.com", email.emailText.getText().toString());
		assertTrue(driver.server.faceCalls().contains("/v1/user/secure_email/send_verify"));
		// The second click, now on the result view, finishes the screen at once, so no wait is
		// needed.
		email.confirmButton.performClick();
		assertTrue(email.isFinishing());
	}

	@Test
	public void secureEmailCheckRefusedStillOpensTheEditor() throws Exception {
		// Only a refused token is cached; the helper's checks still require the editor to open.
		Cache.saveCached(RuntimeEnvironment.getApplication(), "app_token", "stale");
		openSecureEmail();
	}
}
