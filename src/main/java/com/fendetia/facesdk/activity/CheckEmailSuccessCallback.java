/*
 * Ends loading, shows the content, then picks the email view. A verified address is shown
 * read-only; otherwise the editor opens, prefilled only when an address is already set.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

import com.fendetia.facesdk.net.MsdkCheckSecureEmail;

import org.json.JSONObject;

final class CheckEmailSuccessCallback implements MsdkCheckSecureEmail.SuccessCallback{
private Aty_SecureEmail activity;

CheckEmailSuccessCallback(Aty_SecureEmail activity){
this.activity = activity;
}
	@Override
	public final void onSuccess(JSONObject response)
	{
		activity.mLoadingView.hideLoading(activity, false);
		activity.contentView.setVisibility(View.VISIBLE);

		if(response.optBoolean("isVerified")){
			activity.emailText.setText(response.optString("email"));
			activity.showEmailTextView();
		}else{
			// optBoolean returns false for a missing key, so a response without isSet leaves the
			// editor empty.
			if(response.optBoolean("isSet")){
				activity.emailEdit.setText(response.optString("email"));
			}

			activity.showEmailEditor();
		}
	}
}
