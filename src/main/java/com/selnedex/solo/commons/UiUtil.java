/*
 * Static UI helpers that share one tracked toast and one progress dialog: toasts go through
 * logMessage to ShowToastRunnable on the UI thread, and dismissDialog closes the stored dialog.
 * Alerts and PNG encoding of bitmaps are also provided.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * <b>功能描述：</b> 会调用Toast <br>
 * 
 */
public class UiUtil {
	/**
	 * The field is cleared after dismissing, so a second call does nothing.
	 */
	public static final void dismissDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public static final void showToast(Activity activity, String message) {
		logMessage(activity, message, null);
	}

	/**
	 * Any level other than "w" or "e", null included, logs at debug; the toast is then posted to
	 * the activity's UI thread, so activity must not be null.
	 */
	public static final void logMessage(Activity activity, String message,
			String level) {
		if ("w".equals(level)) {
			Log.w("sdkDemo", message);
		} else if ("e".equals(level)) {
			Log.e("sdkDemo", message);
		} else {
			Log.d("sdkDemo", message);
		}
		activity.runOnUiThread(new ShowToastRunnable(activity, message));
	}

	public static final void showAlert(Context context, String message,
			String title) {
		// A null message shows nothing; commas become line breaks, so "a,b" shows on two lines.
		if (message != null) {
			message = message.replace(",", "\n");
			Log.d("Util", message);
			new AlertDialog.Builder(context).setTitle(title).setMessage(message)
					.setNegativeButton("知道了", null).create().show();
		}

	}

	/**
	 * 功能描述：输出用于分享的缩略图 <br>
	 * 
	 * @param bitmap
	 * @param recycle
	 * @return
	 */
	public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG ignores the quality value; compressing has to come before the optional recycle,
		// because a recycled bitmap can no longer be read.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (recycle) {
			bitmap.recycle();
		}
		byte[] result = out.toByteArray();
		try {
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/* package */
	static Toast								toast;

	private static Dialog						progressDialog;

	private static String						HEX_DIGITS	= "0123456789ABCDEF";
}
