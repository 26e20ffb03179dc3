/*
 * Stand-in for the QQ SDK's listener (real name), used by the app's BaseUiListener.
 */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
