/*
 * Popup that shows a grid of preset plan types. The constructor logs a page-view event, inflates
 * the layout and builds the plan list. It also wires the grid to PlanItemClickListener and the
 * close button to DismissClickListener. A tapped plan reaches onPlanPicked, which does nothing
 * here, so a subclass overrides it to act on the choice. Dismissing releases the adapter before
 * closing.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.CalendarLogAdapter;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.ui.schedule.SchedulePopup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PlanPickerDialog extends SchedulePopup {
	CalendarLogAdapter adapter;

	public PlanPickerDialog(Context mContext) {
		super(mContext);
		MobclickAgent.onEvent(mContext, "CalendarPV", "计划");
		View myView = inflater.inflate(R.layout.calendar_data, null);
		setContentView(myView);
		GridView planGrid = (GridView) myView.findViewById(R.id.planGrid);
		List<CalendarLogBean> list = buildPlanList(mContext);
		adapter = new CalendarLogAdapter(mContext, list);
		planGrid.setAdapter(adapter);
		planGrid.setOnItemClickListener(new PlanItemClickListener(this,mContext));
		myView.findViewById(R.id.planClose).setOnClickListener(new DismissClickListener(this));
	}

	private List<CalendarLogBean> buildPlanList(
			Context mContext) {
		List<CalendarLogBean> list = new ArrayList<CalendarLogBean>();
		String[] dic = new String[]{"旅行","唱K","吃饭","看电影","听音乐","看书","看电视","自定义"};
		String[] img = new String[]{"outdoor","ktv","eat","film","music","read","tv","undefine"};
		// Both arrays are read by the same index, so they must keep the same length and order; the
		// loop is bounded by dic.
		int len = dic.length;
		CalendarLogBean bean;
		for(int i=0;i<len;i++){
			bean = new CalendarLogBean();
			bean.setType(CalendarLogBean.TYPE.plan.ordinal());
			bean.setName(dic[i]);
			bean.setImgUrl(img[i]);
			list.add(bean);
		}
		return list;
	}
	
	protected void onPlanPicked(CalendarLogBean log){
		
	}
	
	@Override
	public void dismiss() {
		adapter.release();
		super.dismiss();
	}
}
