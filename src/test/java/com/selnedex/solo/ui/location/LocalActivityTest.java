/*
 * Checks that LocalActivity keeps one listener on the network location provider while it is
 * resumed and adds none on GPS. The counts are taken before the activity is built, so only the
 * change it causes is compared: one more after setup, back to the start after pause and one more
 * again after resume.
 */
package com.selnedex.solo.ui.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** LocalActivity asks for network fixes while it is shown, and stops when it leaves. */
@RunWith(RobolectricTestRunner.class)
public class LocalActivityTest {
	@Test
	public void listensForNetworkFixesOnlyWhileShown() {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// The application itself may already listen: only this screen's listener is counted.
		int network = shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size();
		int gps = shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size();
		// setup runs create, start and resume, so the screen is showing.
		ActivityController<LocalActivity> controller = Robolectric.buildActivity(LocalActivity.class).setup();
		assertEquals(network + 1, shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
		assertEquals(gps, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
		// Pausing must unregister the listener, not merely leave it idle.
		controller.pause();
		assertEquals(network, shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
		controller.resume();
		assertEquals(network + 1, shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
	}
}
