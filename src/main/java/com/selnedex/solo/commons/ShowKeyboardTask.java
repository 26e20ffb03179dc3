/*
 * Runnable posted by KeyboardUtil.showKeyboardDelayed; it forces the soft keyboard open for the
 * stored EditText.
 */
package com.selnedex.solo.commons;

import android.widget.EditText;

final class ShowKeyboardTask implements Runnable {
	final EditText	editText;

	ShowKeyboardTask(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void run() {
		KeyboardUtil.setSoftInputVisible(editText.getContext(), editText, true);
	}

}
