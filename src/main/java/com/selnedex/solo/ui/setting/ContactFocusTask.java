/*
 * Runnable posted by ContactUsActivity 50 ms after onCreate to bring up the soft keyboard on the
 * feedback field.
 */
package com.selnedex.solo.ui.setting;

import com.selnedex.solo.commons.KeyboardUtil;

class ContactFocusTask implements Runnable {

	final ContactUsActivity contactActivity;
	ContactFocusTask(ContactUsActivity contactActivity) {
		super();
		this.contactActivity = contactActivity;
	}

	@Override
	public void run() {
		KeyboardUtil.showKeyboardDelayed(contactActivity.contentEdit);
	}

}
