/*
 * ScheduleDialog for a single calendar log. When the log is removed, it reports the removal to the
 * adapter's onLogSelected hook, drops the bean from its hour's shared list, and then redraws the
 * hour rows.
 */
package com.selnedex.solo.adapter;

import android.content.Context;

import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.ui.schedule.ScheduleDialog;

class LogDetailDialog extends ScheduleDialog{

	final LogClickListener wrapper;
	
	LogDetailDialog(LogClickListener wrapper,Context context, CalendarLogBean logBean, boolean editable) {
		super(context, logBean, editable);
		this.wrapper = wrapper;
	}

	@Override
	protected void onLogRemoved(CalendarLogBean bean) {
		wrapper.owner.onLogSelected(bean);
		// 原数据删除
		wrapper.logs.remove(bean);
		wrapper.owner.onBindLog(null, bean);
		// 更新界面
		wrapper.owner.notifyDataSetChanged();
	}
}
