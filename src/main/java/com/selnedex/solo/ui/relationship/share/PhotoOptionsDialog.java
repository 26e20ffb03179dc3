/*
 * Routes the options dialog's choices to the activity's share mode. Picking a photo sends option 0
 * and taking a photo sends option 1, both with no intent.
 */
package com.selnedex.solo.ui.relationship.share;

import android.content.Context;

class PhotoOptionsDialog extends ShareOptionsDialog {

	final ShareActivity activity;

	PhotoOptionsDialog(ShareActivity activity, Context c){
		super(c);
		this.activity = activity;
	}

	@Override
	protected void onPositive() {
		activity.shareMode.onActivityResultShare(null, 0);
	}

	@Override
	protected void onNegative() {
		activity.shareMode.onActivityResultShare(null, 1);
	}

}
