/*
 * Download callback for saving a photo. On success it scans the saved file through FileUtils and
 * toasts success. On failure it toasts failure, using the dialog's context in both cases.
 */
package com.selnedex.solo.ui.scene;

import com.selnedex.solo.commons.FileUtils;
import com.selnedex.solo.commons.ToastUtil;

class PhotoDownloadCallback extends com.ta.util.http.i {
	final PhotoSaveDialog	dialog;

	PhotoDownloadCallback(PhotoSaveDialog dialog, String url, String dir, String saveName) {
		super(url, dir, saveName);
		this.dialog = dialog;
	}

	@Override
	public void a(String t) {
		// The superclass handles the result first, and only then is the file from e() scanned.
		super.a(t);
		FileUtils.scanFile(dialog.getContext(), e().getAbsolutePath());
		ToastUtil.showToast(dialog.getContext(), "保存成功");
	}

	@Override
	public void a(Throwable t, String strMsg) {
		super.a(t, strMsg);
		ToastUtil.showToast(dialog.getContext(), "下载失败");
	}
}
