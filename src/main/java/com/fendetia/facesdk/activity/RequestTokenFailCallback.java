package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A failed token request is handled as a failed login request (1000), as the network layer does.
 */
final class RequestTokenFailCallback implements FailCallback{
	private LoginFailCallback failCallback;

	RequestTokenFailCallback(LoginTokenRetryClickListener clickListener){
		this(clickListener.detectHolder);
	}

	RequestTokenFailCallback(LoginFailCallback failCallback){
		this.failCallback = failCallback;
	}
	@Override
	public final void onFail()
	{
		try {
			failCallback.onFail(new JSONObject("{error_code: 1000}"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
