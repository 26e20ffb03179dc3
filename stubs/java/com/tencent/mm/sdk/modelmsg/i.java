/*
 * Stand-in for the WeChat SDK's share request (SendMessageToWX.Req, obfuscated i): a transaction,
 * the message and the scene (0 chat, 1 timeline).
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class i extends BaseReq {
	public String a;
	public WXMediaMessage c;
	public int d;

	@Override
	public int getType() {
		return 2;
	}
}
