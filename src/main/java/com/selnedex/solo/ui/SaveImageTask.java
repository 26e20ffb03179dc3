/*
 * Background task that saves a remote image to the album. It downloads a URL starting with http
 * through ImageLoader and copies the file into ImagePicker.photoSaveDir under the same file name.
 * A toast is shown only when the copy reports success. URLs not starting with http are ignored.
 */
package com.selnedex.solo.ui;

import android.content.Context;

import com.ta.common.AsyncTask;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.FileUtils;
import com.selnedex.solo.commons.ImagePicker;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.commons.image.ImageLoader;

import java.io.File;

final class SaveImageTask extends AsyncTask {
	final Context context;

	final String url;
	
	SaveImageTask(Context context, String url) {
		super();
		this.context = context;
		this.url = url;
	}

	@Override
	protected Object a(Object[] params) {
		return saveToAlbum((Void[]) params);
	}

	protected Void saveToAlbum(Void... params) {
		SoloApplication app = (SoloApplication) context.getApplicationContext();

		// The prefix test matches both http and https URLs.
		if (url.startsWith("http")) {
			File file = ImageLoader.download(url, context);
			if (FileUtils
					.copyFile(app, file.toString(),
							ImagePicker.photoSaveDir + "/"
									+ file.getName())) {
				ToastUtil.showToast(app, "成功保存到相册");
			}
		}

		return null;
	}
}
