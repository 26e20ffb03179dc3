/*
 * Tag picker for the share screen that passes the chosen tag to ShareActivity.setTag, which binds
 * the tag to the tag view and stores it for sending.
 */
package com.selnedex.solo.ui.relationship.share;

import android.content.Context;

import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.ui.relationship.TagPickerDialog;

class ShareTagPickerDialog extends TagPickerDialog {

	final ShareActivity activity;

	ShareTagPickerDialog(ShareActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onTagSelected(SwimTagBean tag) {
		activity.setTag(tag);
	}
}
