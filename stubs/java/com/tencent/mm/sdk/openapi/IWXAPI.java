/*
 * Stand-in for the WeChat SDK's api, as WXEntryActivity uses it: it reads WeChat's answer from
 * the intent that started the activity.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
