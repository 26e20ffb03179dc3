package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkCheckSecureEmail;

final class CheckEmailFailCallback implements MsdkCheckSecureEmail.FailCallback{

	CheckEmailFailCallback(Aty_SecureEmail secureEmailActivity){
	
	}
	/**
	 * Failure is ignored; the views stay as they were.
	 */
	@Override
	public final void onFail(int errorCode)
	{
	}
}
