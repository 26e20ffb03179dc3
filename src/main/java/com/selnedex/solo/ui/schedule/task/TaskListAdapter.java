/*
 * Checkbox adapter for the task screen that keeps stored task rows and their alarms in step with
 * each toggle. Checking saves the row and schedules an alarm only when saveIfAbsent returns true;
 * unchecking deletes by code and removes the alarm. All writes go through the owning activity's
 * logService, so the adapter must not be used after that activity's onDestroy.
 */
package com.selnedex.solo.ui.schedule.task;

import android.content.Context;

import com.selnedex.solo.adapter.CalendarCheckAdapter;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.ui.notify.AlarmScheduler;
import com.umeng.analytics.f;

import java.util.List;

class TaskListAdapter extends CalendarCheckAdapter {

	final TaskActivity taskActivity;
	final AlarmScheduler notifyHelper;
	TaskListAdapter(TaskActivity taskActivity, Context context, List<CalendarLogBean> list,AlarmScheduler notifyHelper) {
		super(
				context,list);
		this.taskActivity = taskActivity;
		this.notifyHelper = notifyHelper;
	}

	@Override
	protected void onCheckChanged(CalendarLogBean vo, boolean isChecked) {
		super.onCheckChanged(vo, isChecked);
		// Unchecked is stored as null rather than a "0" flag, so later checks for the selected
		// state must allow for null.
		vo.setIsSelect(isChecked ? "1" : null);
		if (isChecked) {
			// 保存定时任务
			boolean success = taskActivity.logService.saveIfAbsent(vo);
			if(success)
			{
				notifyHelper.scheduleAlarm(taskActivity, vo);
				f.a(taskActivity, "Warning", vo.getName());
			}

		} else {
			// 取消定时任务
			taskActivity.logService.deleteByCode(vo);
			notifyHelper.removeAlarm(taskActivity, vo);
		}
	}
	

}
