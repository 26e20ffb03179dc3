/*
 * Network-failure callback for MsdkAppToken requests: it reports the generic code 1000 to the fail
 * callback and does nothing when that callback is null.
 */
package com.fendetia.facesdk.net;

final class AppTokenFailListener implements HttpRequest.FailCallback {
	private final MsdkAppToken.FailCallback	failCallback;

	AppTokenFailListener(MsdkAppToken appToken, MsdkAppToken.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
