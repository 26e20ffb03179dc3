/*
 * Stand-in for the WeChat SDK's factory (real name); the obfuscated g.e makes the same api.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.g.e;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return (IWXAPI) e.a(context, appId);
	}
}
