/*
 * Handles a failed send of the verification email. Loading always ends first. Codes 1011 and 1016
 * both finish the activity with result 117; any other code shows a network-error dialog offering
 * retry or back.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkSendSecureEmailVerify;

final class SendEmailFailCallback implements MsdkSendSecureEmailVerify.FailCallback{
private final String email;
Aty_SecureEmail activity;

SendEmailFailCallback(Aty_SecureEmail activity,String email){
this.activity = activity;
this.email = email;
}
	@Override
	public final void onFail(int errorCode)
	{
		activity.mLoadingView.hideLoading(activity, false);

		switch(errorCode){
		case 1011:{
			activity.setResult(117);
			activity.finish();
		}
		break;

		case 1016:{
			activity.setResult(117);
			activity.finish();
		}
		break;

		default:{
			activity.mLoadingView.hideLoading(activity, false);
			// No dialog is built for an activity that is already finishing.
			if(!activity.isFinishing()){
				// The dialog cannot be dismissed without a choice. Retry resends to the email kept
				// in this callback.
				new AlertDialog.Builder(activity)
				.setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_neterror"))
				.setCancelable(false)
				.setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_retry"), 
						new SendEmailRetryClickListener(this,email))
						.setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_back"), new SendEmailBackClickListener(this))
						.show();
			}
		}
		break;
		}
	}
}
