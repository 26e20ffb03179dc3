/*
 * Turns a transport failure of login into the JSON form the login fail callback expects: an object
 * whose error_code is 1000. The lenient org.json parser accepts the unquoted key.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.FailCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginFailHandler implements FailCallback {
	private final com.fendetia.facesdk.net.MsdkLogin.FailCallback	failCallback;

	LoginFailHandler(MsdkLogin login, com.fendetia.facesdk.net.MsdkLogin.FailCallback failCallback) {
		this.failCallback = failCallback;
	}

	@Override
	public final void onFail() {
		try {
			String jsonStr = "{error_code: 1000}";
			JSONObject json = new JSONObject(jsonStr);
			if (failCallback != null) {
				failCallback.onFail(json);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
