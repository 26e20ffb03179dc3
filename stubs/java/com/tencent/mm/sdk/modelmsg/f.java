/*
 * Stand-in for the WeChat SDK's sign-in request (SendAuth.Req, obfuscated f): scope and state.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class f extends BaseReq {
	public String c;
	public String d;

	@Override
	public int getType() {
		return 1;
	}
}
