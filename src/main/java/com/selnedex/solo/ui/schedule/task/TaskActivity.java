/*
 * Shows a checkable list of tasks built from sorted dictionary entries, with entries already saved
 * as calendar logs shown as checked. onCreate merges the two sources in loadTaskList and hands the
 * result to TaskListAdapter. That adapter reads the shared logService field to save or delete rows
 * as boxes change. The DAO opened in onCreate stays open for the adapter's use and is closed in
 * onDestroy only after the adapter is released.
 */
package com.selnedex.solo.ui.schedule.task;

import android.os.Bundle;
import android.widget.ListView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.CalendarCheckAdapter;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.notify.AlarmScheduler;
import com.umeng.analytics.f;

import java.util.List;

public class TaskActivity extends SwipeBackBaseActivity {

	private CalendarCheckAdapter taskAdapter;

	/**
	 * Package-private so TaskListAdapter can reach it through its activity reference; it must be
	 * opened before the adapter is built and stay open until onDestroy.
	 */
	CalendarLogDao logService;

	@Override
	protected String getTitleText() {
		return "任务";
	}

	@Override
	public void finish() {
		// The result is RESULT_OK however the screen is left, so the caller cannot tell a change
		// from no change.
		setResult(RESULT_OK);
		super.finish();
	}

	@Override
	protected boolean isTitleVisible() {
		return false;
	}

	@Override
	protected boolean isHomeEnabled() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task);
		f.a(this,"CalendarPV","任务");
		logService = new CalendarLogDao(this);
		ListView taskListview = (ListView) findViewById(R.id.list);

		List<CalendarLogBean> taskList = loadTaskList();
		AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
		taskAdapter = new TaskListAdapter(this, this, taskList, alarmScheduler);
		taskListview.setAdapter(taskAdapter);
	}

	/**
	 * The dictionary DAO is closed as soon as its rows are read. Matching is by code, and each
	 * saved log marks only the first task with the same code. Example: saved codes {3} against
	 * task codes {1, 3, 5} leave only the code-3 task with select flag "1" and the saved row's id.
	 * If either list is null, the tasks come back unmarked.
	 */
	private List<CalendarLogBean> loadTaskList() {
		DictDao dictDao = new DictDao(this);
		List<DictBean> dictList = dictDao.getSortDicts();
		dictDao.close();
		List<CalendarLogBean> taskList = DictBean.toTaskList(dictList);

		List<CalendarLogBean> logList = logService.getTasks();
		if (logList != null && taskList != null) {
			for (CalendarLogBean taskVo : logList) {
				int size = taskList.size();
				for (int i = 0; i < size; i++) {
					CalendarLogBean calendarTaskVo = taskList.get(i);
					LogUtils.debug("code", taskVo.getCode() + "-"
							+ calendarTaskVo.getCode());
					if (taskVo.getCode() == calendarTaskVo.getCode()) {
						calendarTaskVo.setIsSelect("1");
						calendarTaskVo.setId(taskVo.getId());
						break;
					}
				}
			}
		}
		return taskList;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitle(R.string.task);
	}

	@Override
	protected void onDestroy() {
		// The adapter is released before the DAO it writes through is closed.
		taskAdapter.release();
		logService.close();
		super.onDestroy();
	}
}
