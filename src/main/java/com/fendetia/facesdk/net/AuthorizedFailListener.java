/*
 * Network-failure callback for MsdkAuthorized requests: it reports the generic code 1000 to the
 * fail callback, if the caller supplied one.
 */
package com.fendetia.facesdk.net;

final class AuthorizedFailListener implements HttpRequest.FailCallback {
	private final MsdkAuthorized.FailCallback	failCallback;

	AuthorizedFailListener(MsdkAuthorized authorized, MsdkAuthorized.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
