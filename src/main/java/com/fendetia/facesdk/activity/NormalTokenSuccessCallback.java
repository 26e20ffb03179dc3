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
		// mAppToken is reloaded from the cache before getCommonEmotion runs, so the retry uses the
		// stored value.
		outer.holder.task.detect.mAppToken = Cache.getCached(outer.holder.task.detect.mContext,"app_action");
		outer.holder.task.detect.getCommonEmotion();
	}
}
