/*
 * Posts toast requests to the context's main looper, so both methods can be called from any
 * thread; a null context is ignored and nothing is shown.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.os.Handler;

public class ToastUtil {
	/**
	 * 显示弱提示<br>
	 *
	 * @param context
	 * @param resid
	 */
	public static void showToastResId(Context context, int resid) {
		if (context != null) {
			Handler handler = new Handler(context.getMainLooper());
			handler.post(new ShowToastResTask(context, resid));
		}
	}

	/**
	 *
	 * <b>功能描述：</b> 显示弱提示<br>
	 *
	 * @param context
	 * @param content
	 */
	public static void showToast(Context context, String content) {
		if (context != null) {
			Handler handler = new Handler(context.getMainLooper());
			handler.post(new ShowToastTask(context, content));
		}
	}
}
