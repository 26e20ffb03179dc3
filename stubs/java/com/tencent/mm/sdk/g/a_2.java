/*
 * Stand-in for the WeChat SDK's api under its obfuscated name (IWXAPI): register, installed
 * check, send a request.
 */
package com.tencent.mm.sdk.g;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface a_2 {
	boolean a(String appId);

	boolean a();

	boolean a(BaseReq req);
}
