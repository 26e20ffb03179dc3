/*
 * Submit button handler for the feedback screen. It checks the feedback field, then sends its
 * text, the current user's numeric id and the contact field's text through the activity's
 * FeedbackManager.
 */
package com.selnedex.solo.ui.setting;

import android.view.View;
import android.widget.EditText;

import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.umeng.analytics.f;

class ContactSubmitListener implements View.OnClickListener {

	final ContactUsActivity contactActivity;
	ContactSubmitListener(ContactUsActivity contactActivity) {
		super();
		this.contactActivity = contactActivity;
	}

	@Override
	public void onClick(View v) {
		// Fields and prompt messages are parallel arrays, so the message at each index belongs to
		// the field at the same index.
		EditText[] destList = new EditText[] { contactActivity.contentEdit };

		String[] messageList = new String[] { "请告诉我们您的建议" };

		if (ViewAnimUtil.checkFieldsEmpty(destList, messageList,
				contactActivity)) {
			///////提交意见////////////
			f.a(contactActivity, "ButtonClick",contactActivity.getTitleText()+"-提交");
			UserBean userBean = contactActivity.getUserManager().getCurrentUser();
			// Without a signed-in user, the feedback goes out with an empty id.
			String id = userBean == null ? "": userBean.getNumId();
			contactActivity.contactService.submitFeedback(contactActivity.contentEdit
					.getText().toString(), id, contactActivity.contactEdit.getText().toString());
		}
	}

}
