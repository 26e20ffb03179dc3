/*
 * Upload result handler for ShareActivity. Success closes the screen with the back transition
 * animation. Failure shows the returned message, or a fixed fallback text when that message is
 * empty.
 */
package com.selnedex.solo.ui.relationship.share;

import com.selnedex.solo.R;
import com.selnedex.solo.business.ResultCallback;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ToastUtil;

class ShareCallback implements ResultCallback{

	ShareActivity activity;
	
	ShareCallback(ShareActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Object obj) {
		activity.finish();
		activity.overridePendingTransition(R.anim.ty_tran_back_in, R.anim.ty_tran_back_out);				
	}
	
	@Override
	public void onFailure(String info) {
		ToastUtil.showToast(activity, StringUtils.isEmpty(info) ? "很遗憾，发送失败了!" : info);			
	}
}
