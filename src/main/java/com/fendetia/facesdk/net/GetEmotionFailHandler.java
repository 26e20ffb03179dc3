/*
 * Sends the generic code 1000 to the emotion request's fail callback whenever the transport layer
 * reports a failure, and does nothing without a callback.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.FailCallback;

final class GetEmotionFailHandler implements FailCallback {
	private final MsdkGetEmotion.FailCallback	failCallback;

	GetEmotionFailHandler(MsdkGetEmotion getEmotion, MsdkGetEmotion.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
