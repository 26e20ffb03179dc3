package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * Failure is handled as a failed request (1000), as the network layer does.
 */
final class NormalTokenFailCallback implements FailCallback{

	private NormalTokenClickListener clickOuter;

	NormalTokenFailCallback(NormalTokenClickListener normalTokenClickListener){
		this.clickOuter = normalTokenClickListener;
	}
	@Override
	public final void onFail()
	{
		clickOuter.holder.onFail(1000);
	}
}
