/*
 * Tests the face screen flow. showFrames brings up a FaceRegistView's surface and feeds its camera
 * blank preview frames until the view stops asking. The face and result screens are then checked
 * against the server's answer. showFrames is public and is also used by FaceSdkScreensTest. The
 * second test caches a stale token, so the first attributes call fails, a network-error dialog
 * appears, and its retry succeeds.
 */
package com.selnedex.solo.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.view.FaceRegistView;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

	private AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/** The camera's surface comes up and it gives preview frames until the view takes one. */
	public static byte[] showFrames(final FaceRegistView view) throws Exception {
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			// Each callback is told that the surface exists, so the view can open its camera.
			callback.surfaceCreated(view.getHolder());
		}
		java.lang.reflect.Field field = FaceRegistView.class.getDeclaredField("camera");
		field.setAccessible(true);
		// The camera field is private, so reflection reads it to reach Robolectric's camera
		// shadow.
		final Camera camera = (Camera) field.get(view);
		Camera.Size size = camera.getParameters().getPreviewSize();
		// Holds 12 bits per pixel; for a 640×480 preview, 640 × 480 × 3 / 2 = 460,800 bytes.
		final byte[] frame = new byte[size.width * size.height * 3 / 2];
		assertTrue(AppDriver.waitFor(() -> {
			shadowOf(camera).invokePreviewCallback(frame);
			// The same zeroed frame is delivered on every pass; sSavePic turning false ends the
			// loop.
			return !view.sSavePic;
		}, 10000));
		return frame;
	}

	@Test
	public void faceFrameShowsTheAttributesTheServerReturned() throws Exception {
		Activity center = AppDriver.start(CenterActivity.class, new Intent());
		// CenterActivity starts the face screen by itself during setup.
		Activity face = AppDriver.follow(center);
		assertTrue(face instanceof FaceActivity);
		assertTrue(AppDriver.waitFor(() -> !Cache.getCached(face, "app_token").equals(""), 10000));
		FaceRegistView view = (FaceRegistView) face.findViewById(R.id.superid_face_regist_view);
		showFrames(view);
		assertShowsAttributes(face);
		assertTrue(driver.server.faceCalls().contains("/v1/app/get_attributes"));
	}

	/** The result screen shows what the stand-in answered for the saved frame. */
	static void assertShowsAttributes(Activity face) throws Exception {
		assertTrue(AppDriver.waitFor(() -> face.isFinishing(), 10000));
		Activity result = AppDriver.follow(face);
		assertTrue(result instanceof FaceResultActivity);
		String shown = ((TextView) result.findViewById(R.id.textv_result)).getText().toString();
		// Passing shown as the message prints the whole text when either part is missing.
		assertTrue(shown, shown.contains("age=25.0"));
		assertTrue(shown, shown.contains("emotions=平静"));
	}

	@Test
	public void staleAppTokenIsRenewedByRetryAndTheAttributesShown() throws Exception {
		Cache.saveCached(RuntimeEnvironment.getApplication(), "app_token", "stale");
		FaceActivity face = AppDriver.start(FaceActivity.class, new Intent());
		showFrames((FaceRegistView) face.findViewById(R.id.superid_face_regist_view));
		assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(face.getString(R.string.superid_tips_neterror), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertShowsAttributes(face);
		// Two attributes calls: the one refused with the stale token and the one after the retry.
		assertEquals(2, Collections.frequency(driver.server.faceCalls(), "/v1/app/get_attributes"));
	}
}
