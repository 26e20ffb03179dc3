/*
 * Turns a transport failure of the secure-email check into the caller's integer-coded callback,
 * always reporting the generic code 1000 and doing nothing when no callback was given.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.FailCallback;

final class CheckSecureEmailFailHandler implements FailCallback {
	private final com.fendetia.facesdk.net.MsdkCheckSecureEmail.FailCallback	failCallback;

	CheckSecureEmailFailHandler(MsdkCheckSecureEmail checkSecureEmail, MsdkCheckSecureEmail.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
