/*
 * Last step of creating a plan: the user adds a remark to the CalendarLogBean that arrives in the
 * "CalendarLog" extra, as TimeViewActivity sends it. onCreate shows the chosen execute time and
 * the plan's title and icon, then opens the keyboard on the remark field after a short delay.
 * Saving fills in the name, the remark and a new plan code, then sends the bean on to
 * TodayActivity.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ImageResources;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.schedule.TodayActivity;
import com.umeng.analytics.MobclickAgent;

public class RemarkEditActivity extends SwipeBackBaseActivity {
	private CalendarLogBean logBean;

	EditText remarkInput;

	@Override
	protected boolean showsDefaultMenu() {
		return false;
	}

	@Override
	protected String getPageName() {
		return "计划-备注";
	}

	@Override
	protected boolean isSwipeBackEnabled() {
		return false;
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitle(R.string.title_acticity_plan);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_plane_remark);
		MobclickAgent.onEvent(this, "CalendarPV", "备注页");
		Bundle bundle = getIntent().getExtras();
		// The intent must carry extras holding a "CalendarLog" bean; when getExtras returns null
		// this line throws.
		logBean = (CalendarLogBean)bundle.getSerializable("CalendarLog");
		remarkInput = (EditText)findViewById(R.id.planEmthod);
		TextView alertTextView = (TextView) findViewById(R.id.alertTextView);
		TextView title = (TextView) findViewById(R.id.mainTitle);
		alertTextView.setText(DateUtil.format(logBean.getExecuteTime(), "yyyy年MM月dd日 HH时mm分"));
		// For the custom entry, the name the user typed is kept in remark2 by TimeViewActivity, so
		// it is shown instead of the placeholder name.
		if("自定义".equals(logBean.getName())){
			title.setText(logBean.getRemark2());
		}else{
			title.setText(logBean.getName());
		}
		title.setCompoundDrawablesWithIntrinsicBounds(ImageResources.getResourceId(logBean.getImgUrl(), this), 0, 0, 0);
		Handler handler = new Handler();
		handler.postDelayed(new ShowRemarkKeyboardRunnable(this), 500);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.schedule_plane_remark, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_save:
			MobclickAgent.onEvent(this,"CalendarClick", "计划-完成");
			// Replaces the placeholder name with the typed one, so later screens see the real
			// name.
			if("自定义".equals(logBean.getName())){
				logBean.setName(logBean.getRemark2());
			}
			Bundle bundle = new Bundle();
			logBean.setRemark(remarkInput.getText().toString());
			bundle.putSerializable("CalendarLog", logBean);
			
			//设置计划code
			int planCode = PrefsUtils.getInt(getApplicationContext(), "PLANCODE", Integer.MAX_VALUE);
			logBean.setCode(planCode-1);
			PrefsUtils.putInt(getApplicationContext(), "PLANCODE",planCode-1);
			
			ActivityNavigator.openWithFlags(this, TodayActivity.class, new int[] {Intent.FLAG_ACTIVITY_CLEAR_TOP,Intent.FLAG_ACTIVITY_SINGLE_TOP}, bundle);
			overridePendingTransition(0, R.anim.hyperspace_out);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
