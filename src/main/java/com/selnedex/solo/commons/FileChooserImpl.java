/*
 * Receives ImagePicker's result and delivers the image file's URI to the callback held by
 * FileChooserHelper.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import java.io.File;

class FileChooserImpl extends ImagePicker {
	final FileChooserHelper	helper;

	/* package */FileChooserImpl(FileChooserHelper helper, Fragment fragment, Activity activity, ImageView imageView) {
		super(fragment, activity, imageView);
		this.helper = helper;
	}

	/**
	 * Only the path is passed on, so the thumbnail is recycled at once; file is used when it
	 * exists, otherwise FILE, so a crop that was never written falls back to FILE.
	 */
	@Override
	public void showImage(Bitmap thumb, String file, boolean isTakePhoto,
			String FILE) {
		thumb.recycle();
		File cropImage = new File(file);
		File compressed = cropImage;
		if (!cropImage.exists()) {
			compressed = new File(FILE);
		}

		Uri uri = Uri.fromFile(compressed);

		// Clearing the callback after delivery keeps a later cancel or failed result from
		// answering it a second time.
		if (helper.filePathCallback != null) {
			helper.filePathCallback.onReceiveValue(uri);
			helper.filePathCallback = null;
		}
	}
}
