/*
 * Bridges a web page's file chooser callback and ImagePicker: the caller stores the ValueCallback,
 * open starts picking, and the chosen image's URI comes back through FileChooserImpl. Every ending
 * of a request (a picked file, a failed or other result, or cancel) answers the stored callback at
 * most once and then clears it, so the next request starts with no pending callback.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.ValueCallback;

public class FileChooserHelper {
	private ImagePicker	chooser;
	private Context		context;

	ValueCallback		filePathCallback;

	/**
	 * context must be an Activity because it is cast for ImagePicker; no ImageView is given, so
	 * nothing is previewed.
	 */
	public FileChooserHelper(Context context, Fragment fragment) {
		this.context = context;
		final FileChooserHelper self = this;
		chooser = new FileChooserImpl(self, fragment, (Activity) context, null);
	}

	public void open() {
		chooser.pickImage();
	}

	/**
	 * Any other request code, or any result that is not OK, answers the pending callback with
	 * null.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 请求码 10、9 为选图/拍照的结果
		if (resultCode == Activity.RESULT_OK
				&& (requestCode == 10 || requestCode == 9)) {
			chooser.onActivityResult(requestCode, resultCode, data);

		} else {
			if (filePathCallback != null) {
				filePathCallback.onReceiveValue(null);
				filePathCallback = null;
			}
		}
	}

	/**
	 * A callback already stored is replaced without being answered.
	 */
	public void setFileCallback(
			ValueCallback valueCallback) {
		this.filePathCallback = valueCallback;
		LogUtils.log("openFileChooser", "openFileChooser");
	}

	public void cancel() {
		// Delivers null and drops the callback, so it is answered only once.
		if (filePathCallback != null) {
			filePathCallback.onReceiveValue(null);
			filePathCallback = null;
		}

	}
}
