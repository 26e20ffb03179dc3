/*
 * Popup of schedule actions tied to a ScheduleActionMenu. A click either opens the plan picker
 * through the menu or starts the explore or task screen for a result, and then the popup closes.
 * Every dismissal is reported back to the menu.
 */
package com.selnedex.solo.business;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.schedule.AddActionPopup;
import com.selnedex.solo.ui.schedule.explore.ExploreActivity;
import com.selnedex.solo.ui.schedule.task.TaskActivity;

class ExploreTaskDialog extends AddActionPopup {
	
	final ScheduleActionMenu menu;

	ExploreTaskDialog(ScheduleActionMenu menu, Context context) {
		super(context);
		this.menu = menu;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		menu.onMenuDismissed();
	}

	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		// Ids not listed fall through to dismiss() as well. Both screens start with request code
		// 12 and an empty bundle. For the plan case, the new picker is shown before this popup
		// closes.
		switch (view.getId()) { 
		case R.id.iv_one_day_plan:
			menu.showPlanMenu();
			break;
		case R.id.iv_v_find:
			ActivityNavigator.startActivityForResult(menu.activity, ExploreActivity.class, 12, bundle);
			break;
		case R.id.iv_v_task: 
			ActivityNavigator.startActivityForResult(menu.activity, TaskActivity.class, 12, bundle);
			break;
		}
		dismiss();
	}
}
