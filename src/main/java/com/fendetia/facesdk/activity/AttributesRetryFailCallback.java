package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * A failed retry token request is handled as a failed request (1000), as the network layer does.
 */
final class AttributesRetryFailCallback implements FailCallback{
	private AttributesRetryClickListener retryOuter;

	AttributesRetryFailCallback(AttributesRetryClickListener attributesRetryClickListener){
		this.retryOuter = attributesRetryClickListener;
	}
	@Override
	public final void onFail()
	{
		retryOuter.failHandler.onFail(1000);
	}
}
