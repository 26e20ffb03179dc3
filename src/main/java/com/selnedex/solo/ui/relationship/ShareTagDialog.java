/*
 * Tag picker for the roaming home screen. The chosen tag is put in a Bundle under "map", and
 * ShareActivity is opened from the owning activity.
 */
package com.selnedex.solo.ui.relationship;

import android.content.Context;
import android.os.Bundle;

import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.relationship.share.ShareActivity;

class ShareTagDialog extends TagPickerDialog {
	final RelationIndexActivity activity;

	ShareTagDialog(RelationIndexActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onTagSelected(SwimTagBean tag) {
		Bundle extras = new Bundle();
		extras.putSerializable("map", tag);
		ActivityNavigator.open(activity, ShareActivity.class, extras);
	}

}
