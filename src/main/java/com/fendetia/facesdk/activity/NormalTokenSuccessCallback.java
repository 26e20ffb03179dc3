/*
 * After a token refresh, reads the app token from the cache and ignores the string passed in. It
 * then re-runs the common emotion request on the detect activity.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.SuccessCallback;
import com.fendetia.facesdk.common.Cache;

final class NormalTokenSuccessCallback implements SuccessCallback{

	private NormalTokenClickListener outer;

	NormalTokenSuccessCallback(NormalTokenClickListener holder){
		this.outer = holder;
	}
	@Override
	public final void onSuccess(String arg0)
	{
		outer.holder.outer.detect.mAppToken = Cache.getCached(outer.holder.outer.detect.mContext,"app_token");
		outer.holder.outer.detect.getCommonEmotion();
	}
}
