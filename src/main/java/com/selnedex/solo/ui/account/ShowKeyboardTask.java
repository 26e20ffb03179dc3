/*
 * Delayed task posted by RegPwdFragment that shows the soft keyboard for the fragment's first
 * input field.
 */
package com.selnedex.solo.ui.account;

import com.selnedex.solo.commons.KeyboardUtil;

class ShowKeyboardTask implements Runnable {
	final RegPwdFragment fragment;
	
	ShowKeyboardTask(RegPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		KeyboardUtil.setSoftInputVisible(fragment.getActivity(),
				fragment.inputFields[0], true);
	}
}
