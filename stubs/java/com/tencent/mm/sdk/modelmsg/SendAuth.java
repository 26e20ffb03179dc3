/*
 * Stand-in for the WeChat SDK's sign-in answer (SendAuth.Resp): the code that the app trades for
 * an access token.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
	public static class Resp extends BaseResp {
		public String code;
		public String state;
	}
}
