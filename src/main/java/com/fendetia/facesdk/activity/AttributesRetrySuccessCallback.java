/*
 * After a successful token retry, reloads the app token from the cache and ignores the callback's
 * result string. It then repeats the common emotion request on the detect activity.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.SuccessCallback;
import com.fendetia.facesdk.common.Cache;

final class AttributesRetrySuccessCallback implements SuccessCallback{

	private AttributesRetryClickListener retryOuter;

	AttributesRetrySuccessCallback(AttributesRetryClickListener retryClickListener){
this.retryOuter = retryClickListener;
	}
	@Override
	public final void onSuccess(String result)
	{
		retryOuter.failHandler.holder.detect.mAppToken = Cache.getCached(retryOuter.failHandler.holder.detect.mContext,"app_token");
		retryOuter.failHandler.holder.detect.getCommonEmotion();
	}
}
