/*
 * Handles a tap on a day cell in TodayActivity. It records the column as selected on both the
 * activity and the adapter, redraws the grid, and rewrites the date text from that column's year,
 * month and day label, so a leading first-row cell shows a previous-month date.
 */
package com.selnedex.solo.ui.calendar;

import android.view.View;
import android.widget.AdapterView;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {
	final TodayActivity activity;
	
	CalendarItemClickListener(TodayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		activity.selectedPosition = position;
		activity.calendarAdapter.setSelectedPosition(position);
		// Makes getView run again so the highlight moves to the tapped cell.
		activity.calendarAdapter.notifyDataSetChanged();
		activity.dateText
				.setText(activity.calendarAdapter
						.getYearForPosition(activity.selectedPosition)
						+ ""
						+ activity.calendarAdapter
								.getMonthForPosition(activity.selectedPosition)
						+ ""
						+ activity.dayLabels[position] + "");
	}
}
