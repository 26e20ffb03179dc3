/*
 * Stand-in for the X5 web view's custom view callback (obfuscated f): a() tells the page that its
 * full-screen view is hidden.
 */
package com.tencent.smtt.export.external.interfaces;

public interface f {
	void a();
}
