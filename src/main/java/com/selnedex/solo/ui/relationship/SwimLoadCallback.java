/*
 * Swim sync manager bound to RelationIndexActivity. When a swim is saved, it opens the result
 * either at once or after the progress bar's remaining span.
 */
package com.selnedex.solo.ui.relationship;

import android.content.Context;
import android.os.Handler;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.business.SwimSyncManager;

class SwimLoadCallback extends SwimSyncManager {

	final RelationIndexActivity activity;

	SwimLoadCallback(RelationIndexActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onSwimSaved(SwimBean swim) {
		if (!activity.isFrist) {
			int progress = activity.mprogressBar.getProgress();
			if (activity.mprogressBar.isOne) {
				activity.navigateToSwim(swim);
			} else {
				// The delay is max minus current progress, in milliseconds; for example, max 3000
				// and progress 1200 give 1800 ms.
				new Handler().postDelayed(new DelayedSwimOpener(this, swim),
						activity.mprogressBar.getMax() - progress);
			}
		}
	}
}
