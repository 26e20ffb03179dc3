/*
 * List adapter for explore entries that ties each row's check box to local storage and alarms.
 * Checking a row marks the item selected with "1", saves it if absent and schedules its alarm.
 * Unchecking clears the mark, deletes the item by code and removes its alarm.
 */
package com.selnedex.solo.ui.schedule.explore;

import android.content.Context;
import android.widget.CompoundButton;

import com.selnedex.solo.adapter.CalendarAdapter;
import com.selnedex.solo.bean.CalendarLogBean;

import java.util.List;

class CalendarLogAdapter extends CalendarAdapter{

	final ExploreListFragment fragment;

	CalendarLogAdapter(ExploreListFragment fragment, Context context, List list) {
		super(context, list);
		this.fragment = fragment;
	}
	
	@Override
	protected void onItemChecked(CalendarLogBean item, boolean isChecked, CompoundButton buttonView) {
        com.selnedex.solo.commons.LogUtils.debug("CalendarLogBean", isChecked + "===" + item.toString() + "\n" + buttonView);
        item.setIsSelect(isChecked ? "1" : null);
        if (isChecked) {
            // The analytics call on the next line runs only when saveIfAbsent returns true, while
            // the alarm is scheduled in both cases.
            boolean result = fragment.logStore.saveIfAbsent(item);
            if(result)
                com.umeng.analytics.f.a(fragment.getActivity(), "Warning", item.getName());
            fragment.notifier.scheduleAlarm(fragment.getActivity(), item);
        } else {
            fragment.logStore.deleteByCode(item);
            fragment.notifier.removeAlarm(fragment.getActivity(), item);
        }
    }
	
}
