/*
 * On a successful token retry from the login dialog, stores the cached app token on the activity
 * and ignores the string argument. It then runs appAction with the text entered earlier.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.SuccessCallback;
import com.fendetia.facesdk.common.Cache;

final class RequestTokenSuccessCallback implements SuccessCallback{
	private LoginTokenRetryClickListener outer;

private final String inputText;

	RequestTokenSuccessCallback(LoginTokenRetryClickListener outer,String inputText){
		this.outer = outer;
		this.inputText = inputText;
	}
	@Override
	public final void onSuccess(String appToken)
	{
		outer.detectHolder.activity.mAppToken = Cache.getCached(outer.detectHolder.activity.mContext,"app_token");
		outer.detectHolder.activity.appAction(inputText);
	}
}
