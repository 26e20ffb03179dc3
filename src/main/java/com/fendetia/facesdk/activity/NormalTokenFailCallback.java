package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * Failure is ignored; no result is set and the activity stays open.
 */
final class NormalTokenFailCallback implements FailCallback{

	NormalTokenFailCallback(NormalTokenClickListener normalTokenClickListener){

	}
	@Override
	public final void onFail()
	{

	}
}
