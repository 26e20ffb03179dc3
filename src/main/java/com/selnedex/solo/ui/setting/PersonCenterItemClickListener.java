/*
 * Routes taps on the personal center menu by position: 0 opens CollectActivity, 1 shows the share
 * popup, and 2 opens ContactUsActivity with a right-entering transition; other positions are
 * ignored. Positions must follow the row order built in PersonCenterActivity.onCreate.
 */
package com.selnedex.solo.ui.setting;

import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;

class PersonCenterItemClickListener implements AdapterView.OnItemClickListener {

	final PersonCenterActivity personActivity;
	PersonCenterItemClickListener(PersonCenterActivity personActivity) {
		super();
		this.personActivity = personActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if (arg2 == 0) {
			ActivityNavigator.startWithBundle(personActivity, CollectActivity.class, null);
		}
		else if (arg2 == 1) {
			personActivity.showSharePopup();
		}
		else if (arg2 == 2) {
			ActivityNavigator
			.start(personActivity, ContactUsActivity.class);
			personActivity.overridePendingTransition(R.anim.open_right_enter, R.anim.open_left_enter);
		}
	}

}
