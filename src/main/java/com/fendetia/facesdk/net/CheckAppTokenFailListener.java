/*
 * Network-failure callback for MsdkCheckAppToken requests: it forwards the generic code 1000 to
 * the fail callback when one exists.
 */
package com.fendetia.facesdk.net;

final class CheckAppTokenFailListener implements HttpRequest.FailCallback {
	private final MsdkCheckAppToken.FailCallback	failCallback;

	CheckAppTokenFailListener(MsdkCheckAppToken checkAppToken, MsdkCheckAppToken.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
