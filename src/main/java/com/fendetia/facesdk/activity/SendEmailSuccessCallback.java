/*
 * After the verification email is sent, ends loading and turns the form into a result view: the
 * editor and its label are hidden, and the address is shown as text.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkSendSecureEmailVerify.SuccessCallback;

import org.json.JSONObject;

final class SendEmailSuccessCallback implements SuccessCallback{
private Aty_SecureEmail activity;

private final String email;

	SendEmailSuccessCallback(Aty_SecureEmail activity,String email){
this.activity = activity;
this.email = email;
	}
	@Override
	public final void onSuccess(JSONObject response)
	{
		activity.mLoadingView.hideLoading(activity, false);

		// The confirm button is re-enabled and later relabelled with the closeview string. The
		// tips text also switches, and the result view becomes visible.
		activity.confirmButton.setEnabled(true);
		activity.emailEdit.setVisibility(View.GONE);
		activity.emailLabel.setVisibility(View.GONE);

		activity.emailText.setVisibility(View.VISIBLE);
		activity.emailText.setText(email);
		activity.tipsText.setText(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_secureemailtextb"));
		activity.confirmButton.setText(MResource.getIdByName(activity.getApplication(), "string", "superid_aciton_closeview"));
		activity.resultView.setVisibility(View.VISIBLE);
	}
}
