/*
 * Stand-in for QQ's user info call (UserInfo, obfuscated a_2): a sign-in service, not rebuilt. It
 * answers the signed-in session with a profile named after its open id.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.tencent.tauth.c;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
	final c.Token token;

	public a_2(Context context, c.Token token) {
		this.token = token;
	}

	public void a(final IUiListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (token.accessToken == null) {
					listener.onError(new UiError(100030, "no session", null));
					return;
				}
				try {
					JSONObject profile = new JSONObject();
					profile.put("ret", 0);
					profile.put("nickname", "QQ" + token.openId.substring(0, 6));
					profile.put("figureurl_qq_2", "");
					profile.put("gender", "");
					profile.put("province", "");
					profile.put("city", "");
					listener.onComplete(profile);
				} catch (JSONException e) {
					listener.onError(new UiError(-4, e.getMessage(), null));
				}
			}
		});
	}
}
