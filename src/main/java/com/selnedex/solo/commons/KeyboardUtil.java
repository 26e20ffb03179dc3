/*
 * Shows or hides the soft keyboard through InputMethodManager, either at once or after a short
 * delay posted to a Handler.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {
	/**
	 * Showing passes SHOW_FORCED, unlike showKeyboard's flag 0; hiding goes through the view's
	 * window token rather than the view itself.
	 */
	public static void setSoftInputVisible(Context ctx, View view, boolean vis) {
		InputMethodManager manager = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (vis)
			manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		else
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 显示键盘
	 *
	 * @param editText
	 */
	public static void showKeyboard(EditText editText) {
		InputMethodManager inputManager = (InputMethodManager) editText
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editText, 0);
	}

	/**
	 * 延时显示键盘 不要太长的延时
	 *
	 * @param editText
	 */
	public static void showKeyboardDelayed(EditText editText) {

		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one; ShowKeyboardTask then forces the keyboard open after 50 ms.
		final Handler handler = new Handler();
		handler.postDelayed(new ShowKeyboardTask(editText),
				50);
	}

}
