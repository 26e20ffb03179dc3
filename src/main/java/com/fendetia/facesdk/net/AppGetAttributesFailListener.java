/*
 * Network-failure callback for MsdkAppGetAttributes requests: it forwards the generic code 1000 to
 * the caller's fail callback and skips the call when none was given.
 */
package com.fendetia.facesdk.net;

final class AppGetAttributesFailListener implements HttpRequest.FailCallback {
	private final MsdkAppGetAttributes.FailCallback	failCallback;

	AppGetAttributesFailListener(MsdkAppGetAttributes getAttributes, MsdkAppGetAttributes.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
