/*
 * Reports any transport failure of the attributes request as the generic code 1000 to the caller's
 * callback, if one was supplied.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.FailCallback;

final class GetAttributesFailHandler implements FailCallback {
	private final MsdkGetAttributes.FailCallback	failCallback;

	GetAttributesFailHandler(MsdkGetAttributes getAttributes, MsdkGetAttributes.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		if (failCallback != null) {
			failCallback.onFail(1000);
		}
	}
}
