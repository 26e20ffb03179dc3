package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

final class LoginTokenRetryClickListener implements DialogInterface.OnClickListener{
	LoginFailCallback detectHolder;
	private final String inputText;

	LoginTokenRetryClickListener(LoginFailCallback detectHolder,String inputText){
		this.detectHolder = detectHolder;
		this.inputText = inputText;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Shows loading first. On success the cached app_token is read and appAction gets
		// inputText. Failure goes to the login fail callback as 1000.
		detectHolder.activity.mLoadingView.showLoading("");	
		SuperID.requestApptoken(detectHolder.activity.mContext, new RequestTokenSuccessCallback(this,inputText),new RequestTokenFailCallback(this));
	}
}
