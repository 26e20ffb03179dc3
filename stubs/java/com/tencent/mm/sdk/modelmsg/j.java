/*
 * Stand-in for the WeChat SDK's share response (SendMessageToWX.Resp, obfuscated j).
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class j extends BaseResp {
}
