/*
 * Failure handler for crash reporting that does nothing, so a failed upload is dropped without any
 * notice to the caller.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.FailCallback;

final class CrashFailHandler implements FailCallback {
	CrashFailHandler(MsdkCrash crash) {
	}

	@Override
	public final void onFail() {
	}
}
