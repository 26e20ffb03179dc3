/*
 * Downloads a share thumbnail off the UI thread, attaches it to the WXMediaMessage, then has
 * WeChatShare send that message from onPostExecute. The Bitmap result is always null, so the
 * message both steps share carries the work.
 */
package com.selnedex.solo.commons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.selnedex.solo.R;

import java.io.InputStream;
import java.net.URL;

class ThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
	final WeChatShare			shareHelper;
	final String				url;
	final WXMediaMessage		message;
	final int					where;

	ThumbnailLoadTask(WeChatShare shareHelper, String thumbUrl, WXMediaMessage msg, int where) {
		super();
		this.shareHelper = shareHelper;
		this.url = thumbUrl;
		message = msg;
		this.where = where;
	}

	/**
	 * Any exception, such as a failed download or a stream that does not decode, swaps in the
	 * launcher icon, so the message is still sent.
	 */
	protected Bitmap loadThumbnail(Void... params) {
		try {
			InputStream in = new URL(url).openStream();
			Bitmap thumb;
			try {
				thumb = BitmapFactory
						.decodeStream(in);
			} finally {
				in.close();
			}
			// The image is forced to 200x200 whatever its aspect ratio; the full-size original is
			// recycled unless the scaler returned the same object.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
			if (thumbBmp != thumb) {
				thumb.recycle();
			}
			message.setThumbImage(thumbBmp);
		} catch (Exception e) {
			Bitmap thumb = BitmapFactory.decodeResource(shareHelper.context.getResources(),
					R.drawable.ic_launcher);
			message.setThumbImage(thumb);
		}
		return null;
	}

	/**
	 * Runs on the UI thread whether or not the download worked; where is passed on unchanged.
	 */
	protected void onThumbnailLoaded(Bitmap bitmap) {
		shareHelper.sendMessage(where, message);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return loadThumbnail(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onThumbnailLoaded(result);
	}

}
