package com.fendetia.facesdk.activity;

import android.view.View;

import com.fendetia.facesdk.net.MsdkCheckSecureEmail;

final class CheckEmailFailCallback implements MsdkCheckSecureEmail.FailCallback{
	private Aty_SecureEmail activity;

	CheckEmailFailCallback(Aty_SecureEmail secureEmailActivity){
		this.activity = secureEmailActivity;
	}
	/**
	 * The address could not be checked: the loading ends and the editor opens empty.
	 */
	@Override
	public final void onFail(int errorCode)
	{
		activity.mLoadingView.hideLoading(activity, false);
		activity.contentView.setVisibility(View.VISIBLE);
		activity.showEmailEditor();
	}
}
