/*
 * Loads a bitmap for an ImageView from one of three places, tried in order: a SoftReference entry
 * in the in-memory map keyed by URL, a file named after the image id in the SDK temp directory, or
 * a background download. A bitmap found in the map or on disk is returned at once and also posted
 * as message 0 to a BitmapLoadHandler built with the callback and the view. For a download the
 * method returns null, and the result comes later through that same handler. getStreamFromURL
 * sends a GET with the shared HTTP client and returns the body stream, or null if the request
 * threw.
 */
package com.fendetia.facesdk.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.fendetia.facesdk.common.SDKConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class AsyncBitmapLoader {
	/**
	 * Keys are image URLs and values are SoftReferences to bitmaps, so the garbage collector may
	 * clear a cached bitmap when memory runs low.
	 */
	HashMap	bitmapCache	= null;

	public AsyncBitmapLoader() {
		this.bitmapCache = new HashMap();
	}

	protected InputStream getStreamFromURL(String imageURL, Context context) {
		InputStream in = null;

		DefaultHttpClient mHttpClient = HttpConnectionManager.getHttpClient(context);
		HttpResponse response = null;
		HttpGet get = null;

		get = new HttpGet(imageURL);
		try {
			response = mHttpClient.execute(get);
			in = response.getEntity().getContent();

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return in;
	}

	public Bitmap loadBitmap(Context context, String imageId, ImageView imageView,
							 String imageURL, ImageCallBack imageCallBack) {
		Handler h = new BitmapLoadHandler(this, imageCallBack, imageView);
		// A URL missing from the map leads to the disk lookup. A URL whose soft reference was
		// cleared skips the disk and goes straight to download.
		if ((this.bitmapCache == null) || (!this.bitmapCache.containsKey(imageURL))) {
			String fileName = imageId + ".JPEG";
			File[] fileLists = (new File(SDKConfig.TEMP_PATH)).listFiles();
			if (fileLists != null) {
				int i = 0;
				// The scan looks for an exact name match, so id 42 matches only 42.JPEG. A missing
				// or unreadable temp directory gives a null list, which falls through to the
				// download.
				for (i = 0; (i < fileLists.length); ++i)
					if (fileName.equals(fileLists[i].getName()))
						break;

				if (i < fileLists.length) {
					Bitmap bitmap = BitmapFactory.decodeFile(SDKConfig.TEMP_PATH + imageId
							+ ".JPEG");

					Message message = h.obtainMessage(0, bitmap);
					h.sendMessage(message);
					return BitmapFactory.decodeFile(SDKConfig.TEMP_PATH + imageId + ".JPEG");
				}
			}
		} else {
			SoftReference bitmapReference = (SoftReference) this.bitmapCache.get(imageURL);
			Bitmap bitmap = (Bitmap) bitmapReference.get();
			if (bitmap != null) {
				Message message = h.obtainMessage(0, bitmap);
				h.sendMessage(message);
				return bitmap;
			}

		}

		BitmapDownloadThread downloadThread = new BitmapDownloadThread(this, imageURL, context, h,
				imageId);
		downloadThread.start();
		return null;
	}


	public interface ImageCallBack {
		void imageLoad(ImageView imageView, Bitmap bitmap);
	}
}
