/*
 * Stand-in for the QQ SDK's listener under its obfuscated name (IUiListener): a(Object) on
 * completion, a(d) on error, b() on cancel.
 */
package com.tencent.tauth;

public interface b {
	void a(Object response);

	void a(d error);

	void b();
}
