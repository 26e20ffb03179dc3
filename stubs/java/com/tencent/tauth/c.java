/*
 * Stand-in for QQ sign-in (Tencent, obfuscated c): a sign-in service, not rebuilt. login answers
 * on the main looper the way QQ answers the app, with an access token, its lifetime and an open
 * id for this install; the session is valid once token and open id are set.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class c {
	public static class Token {
		public String accessToken;
		public String expiresIn;
		public String openId;
	}

	static final String OPEN_ID = UUID.randomUUID().toString();

	final Token token = new Token();

	public static c a(String appId, Context context) {
		return new c();
	}

	public boolean a() {
		return token.accessToken != null && token.openId != null;
	}

	public Token c() {
		return token;
	}

	public void a(String accessToken, String expiresIn) {
		token.accessToken = accessToken;
		token.expiresIn = expiresIn;
	}

	public void a(String openId) {
		token.openId = openId;
	}

	public int a(Activity activity, String scope, final b listener) {
		final JSONObject answer = new JSONObject();
		try {
			answer.put("access_token", UUID.randomUUID().toString());
			answer.put("expires_in", "7776000");
			answer.put("openid", OPEN_ID);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.a(answer);
			}
		});
		return 0;
	}

	public static boolean a(Intent data, b listener) {
		if (data == null) {
			listener.b();
			return false;
		}
		try {
			listener.a(new JSONObject(data.getStringExtra("key_response")));
			return true;
		} catch (JSONException e) {
			listener.a(new d(-4, e.getMessage(), null));
			return false;
		}
	}
}
