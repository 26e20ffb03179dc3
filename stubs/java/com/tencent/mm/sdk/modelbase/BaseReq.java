/*
 * Stand-in for the WeChat SDK's request base (a sign-in and share service, not rebuilt).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	/** The kind of answer that the WeChat stand-in gives to this request. */
	public abstract int getType();
}
