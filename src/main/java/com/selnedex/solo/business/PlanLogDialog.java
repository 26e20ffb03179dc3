/*
 * Plan picker opened from the schedule menu. A picked log is handed to the menu, which opens the
 * time view for it, and then the picker closes.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.ui.schedule.plan.PlanPickerDialog;

class PlanLogDialog extends PlanPickerDialog {
 
	final ScheduleActionMenu menu;

	PlanLogDialog(ScheduleActionMenu menu, Context context) {
		super(context);
		this.menu = menu;
	}

	@Override
	protected void onPlanPicked(CalendarLogBean log) {
		menu.openTimeView(log);
		dismiss();
	}
}
