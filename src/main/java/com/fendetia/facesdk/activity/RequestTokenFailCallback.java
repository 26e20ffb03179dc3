package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * A failed token request is dropped with no visible step.
 */
final class RequestTokenFailCallback implements FailCallback{

	RequestTokenFailCallback(LoginTokenRetryClickListener clickListener){

	}
	@Override
	public final void onFail()
	{
	}
}
