/*
 * Check box listener bound to one CalendarLogBean: on each change it swaps the box's text between
 * two string resources by checked state, then forwards the bean and the new state to the adapter's
 * onCheckChanged.
 */
package com.selnedex.solo.adapter;

import android.widget.CompoundButton;

import com.selnedex.solo.bean.CalendarLogBean;

class CalendarCheckListener implements CompoundButton.OnCheckedChangeListener {

	final CalendarCheckAdapter adapter;
	final CalendarLogBean bean;

	CalendarCheckListener(CalendarCheckAdapter r_adapter,
			CalendarLogBean calendarLogBean) {
		adapter = r_adapter;
		bean = calendarLogBean;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		buttonView.setText(isChecked ? 2131165313 : 2131165312);
		adapter.onCheckChanged(bean, isChecked);
	}
}
