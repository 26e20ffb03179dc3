/*
 * Grid click handler for the plan picker: it looks up the tapped CalendarLogBean by position in
 * the dialog's adapter and passes it to the dialog's onPlanPicked hook. It then logs a
 * CalendarClick analytics event tagged with the plan name.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.bean.CalendarLogBean;
import com.umeng.analytics.MobclickAgent;

class PlanItemClickListener implements AdapterView.OnItemClickListener {
	final PlanPickerDialog owner;
	final Context context;
	PlanItemClickListener(PlanPickerDialog owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CalendarLogBean log = (CalendarLogBean) owner.adapter.getItem(position);
		owner.onPlanPicked(log);
		MobclickAgent.onEvent(context,"CalendarClick", "计划-"+log.getName());
	}
}
