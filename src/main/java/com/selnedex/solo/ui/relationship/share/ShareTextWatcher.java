/*
 * Limits the share text to 140 characters. After each change, longer text is cut back and written
 * into the field, the cursor is placed at the end, and a toast is shown.
 */
package com.selnedex.solo.ui.relationship.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.selnedex.solo.commons.ToastUtil;

class ShareTextWatcher implements TextWatcher{

	final ShareActivity activity;
	
	ShareTextWatcher(ShareActivity activity){
		this.activity = activity;
	}
	
	final public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	final public void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	final public void afterTextChanged(Editable s) {
		String text = s.toString();
		int length = text.length();
		
		if(length>140){
			text = text.substring(0, 140);
			// setText fires this watcher again, but the text is then exactly 140 long, so the cut
			// does not repeat. For example, pasting 150 characters keeps the first 140.
			activity.contentEdit.setText(text);
			activity.contentEdit.setSelection(140);
			ToastUtil.showToast(activity.getApplication(), "您最多只能输入"+140+"个字");
		}
	}
}
