/*
 * Opens an editable LogDetailDialog for the tapped log. It passes itself so the dialog can reach
 * the adapter and the hour's list that the log belongs to.
 */
package com.selnedex.solo.adapter;

import android.view.View;

import com.selnedex.solo.bean.CalendarLogBean;

import java.util.List;

/**
 * 单个事件的点击监听器
 */
class LogClickListener implements View.OnClickListener{
	
	List<CalendarLogBean> logs;
	CalendarLogBean bean;
	final HourLogAdapter owner;
	
	public LogClickListener(HourLogAdapter owner,CalendarLogBean bean,List<CalendarLogBean> logs){
		this.owner = owner;
		this.bean = bean;
		this.logs = logs;
	}

	@Override
	public void onClick(View v) {
		new LogDetailDialog(this, owner.context, bean, true).show();
	}
}
