/*
 * Network-failure callback for MsdkAppGetEmotion: it passes the generic code 1000 to the fail
 * callback when one was supplied.
 */
package com.fendetia.facesdk.net;

final class AppGetEmotionFailHandler implements HttpRequest.FailCallback {
	private final MsdkAppGetEmotion.FailCallback	failCallback;

	AppGetEmotionFailHandler(MsdkAppGetEmotion.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
