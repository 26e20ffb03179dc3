/*
 * Second step of creating a plan: the user picks the day, hour and half-hour for the
 * CalendarLogBean from the "CalendarLog" extra, and names the plan when it is the custom entry.
 * Three WheelViews report changes through WheelChangeListener to applyWheelValue, which writes
 * each choice into the shared calendar field. The next menu item copies that calendar into the
 * bean's execute fields and opens RemarkEditActivity with the bean.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ImageResources;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.commons.wheel.widget.OnWheelChangeListener;
import com.selnedex.solo.commons.wheel.widget.OnWheelItemClickListener;
import com.selnedex.solo.commons.wheel.widget.WheelView;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;

public class TimeViewActivity extends SwipeBackBaseActivity implements
		OnWheelItemClickListener {
	/**
	 * Working date and time that the wheels edit; it starts from the bean's execute time and is
	 * copied into the bean on the next step.
	 */
	private Calendar calendar;
	private WheelView dayWheel;
	private WheelView hourWheel;
	private WheelView minuteWheel;
	private String[] unitLabels;
	private int dayIndex = 0;
	private int hourValue = 0;
	private int minuteValue = 0;
	private CalendarLogBean logBean;
	private ClockWheelAdapter hourAdapter;
	private ClockWheelAdapter minuteAdapter;
	private CalendarWheelAdapter dayAdapter;
	
	EditText customInput;

	@Override
	protected boolean showsDefaultMenu() {
		return false;
	}

	@Override
	protected String getPageName() {
		return "计划-时间选择";
	}

	@Override
	protected boolean isSwipeBackEnabled() {
		return false;
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitle(R.string.title_acticity_time);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_plan_time);
		MobclickAgent.onEvent(this, "CalendarPV", "日期页");
		Bundle bundle = getIntent().getExtras();
		logBean = (CalendarLogBean)bundle.getSerializable("CalendarLog");
		// getInt returns 0 when "HOURE" is absent, so a missing key and a value of 0 both fall
		// back to the current hour below.
		int habitHour = bundle.getInt("HOURE");
		TextView title = (TextView) findViewById(R.id.mainTitle);
		customInput = (EditText)findViewById(R.id.planName);
		String name = logBean.getName();
		// The custom entry swaps the fixed title for an editable name field and opens the keyboard
		// on it after 500 ms.
		if(name!=null && name.equals("自定义")){
			title.setVisibility(View.GONE);
			customInput.setVisibility(View.VISIBLE);
			Handler handler = new Handler();
			handler.postDelayed(new ShowCustomInputRunnable(this), 500);
		}else{
			title.setText(name);
			title.setCompoundDrawablesWithIntrinsicBounds(ImageResources.getResourceId(logBean.getImgUrl(), this), 0, 0, 0);
			title.setVisibility(View.VISIBLE);
			customInput.setVisibility(View.GONE);
		}
		calendar = Calendar.getInstance();
		// The current hour is read before the calendar moves to the execute time, so it is the
		// hour of now. Example: opened at 15:20 with no HOURE for a bean dated the 12th, the
		// calendar becomes the 12th at 15 o'clock.
		int curHour = calendar.get(Calendar.HOUR_OF_DAY);
		calendar.setTimeInMillis(logBean.getExecuteTime());
		calendar.set(Calendar.HOUR_OF_DAY, habitHour!=0?habitHour:curHour);
		
		this.dayWheel = ((WheelView) findViewById(R.id.dayWheel));
		this.hourWheel = ((WheelView) findViewById(R.id.hourWheel));
		this.minuteWheel = ((WheelView) findViewById(R.id.minuteWheel));

		this.dayWheel.addClickingListener(this);
		this.minuteWheel.addClickingListener(this);
		this.hourWheel.addClickingListener(this);
		this.dayWheel.addChangingListener(this.wheelListener);
		this.hourWheel.addChangingListener(this.wheelListener);
		this.minuteWheel.addChangingListener(this.wheelListener);
		this.dayWheel.setCyclic(false);
		this.hourWheel.setCyclic(true);
		this.minuteWheel.setCyclic(false);

		// Day items are zero-based, so the 12th selects item 11.
		this.dayIndex = (this.calendar.get(Calendar.DAY_OF_MONTH) - 1);
		this.hourValue = this.calendar.get(Calendar.HOUR_OF_DAY);
		this.minuteValue = 0;

		this.unitLabels = new String[] { "日", "时", "分" };

		// The day adapter gets its own Calendar object, separate from the one applyWheelValue
		// changes.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(logBean.getExecuteTime());
		((WheelView) findViewById(R.id.dayWheel)).setViewAdapter(this.dayAdapter = new CalendarWheelAdapter(this,this,c));
		((WheelView) findViewById(R.id.dayWheel)).setCurrentItem(this.dayIndex);

		// Hours 0 to 23 map one-to-one to items, so the item index is the hour itself.
		this.hourAdapter = new ClockWheelAdapter(this, this, 0, 23, this.hourValue,false);
		this.hourAdapter.setLabel(this.unitLabels[1]);
		((WheelView) findViewById(R.id.hourWheel)).setViewAdapter(this.hourAdapter);
		((WheelView) findViewById(R.id.hourWheel)).setCurrentItem(this.hourValue);

		// minute wheel has two items: 0 -> :00, 1 -> :30
		this.minuteAdapter = new ClockWheelAdapter(this, this, 0, 1,0, true);
		this.minuteAdapter.setLabel(this.unitLabels[2]);
		((WheelView) findViewById(R.id.minuteWheel)).setViewAdapter(this.minuteAdapter);
		((WheelView) findViewById(R.id.minuteWheel)).setCurrentItem(this.minuteValue);
		// Minutes are reset to match the minute wheel's starting item 0, since the execute time
		// may carry any minute.
		calendar.set(Calendar.MINUTE, 0);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.schedule_plane_time, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_next:
			if("自定义".equals(logBean.getName())){
				// If the check fails, the method returns at once, leaving the user on this page.
				if(!ViewAnimUtil.checkFieldsEmpty(new EditText[]{customInput},new int[]{R.string.error_plan_empty},this)){
					return super.onOptionsItemSelected(item);
				}
				// The typed name goes into remark2, which RemarkEditActivity shows and later
				// copies into the name.
				logBean.setRemark2(customInput.getText().toString());
			}
			MobclickAgent.onEvent(this,"CalendarClick", "计划-下一步");
			Bundle bundle = new Bundle();
			bundle.putSerializable("CalendarLog", logBean);
			Date date = calendar.getTime();
			// Time, date string, hour and minute all come from the one calendar; for example, hour
			// item 14 and minute item 1 give executeHour 14 and executeMin 30.
			logBean.setExecuteTime(date.getTime());
			logBean.setExecuteDate(DateUtil.format(date, "yyyy-MM-dd"));
			logBean.setExecuteHour(calendar.get(Calendar.HOUR_OF_DAY));
			logBean.setExecuteMin(calendar.get(Calendar.MINUTE));
			ActivityNavigator.open(this, RemarkEditActivity.class, bundle);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	OnWheelChangeListener wheelListener = new WheelChangeListener(this);

	/**
	 * Picks the calendar field by the wheel's view id; any other id is ignored.
	 */
	void applyWheelValue(WheelView paramWheelView, int pos) {
		switch (paramWheelView.getId()) {
		default:
			break;
		case R.id.dayWheel:
			// The day position and this activity's calendar are both handed to the day adapter,
			// which does the date update.
			dayAdapter.updateCalendar(pos,calendar);
			
			break;
		case R.id.hourWheel:
			this.calendar.set(Calendar.HOUR_OF_DAY, pos);
			break;
		case R.id.minuteWheel:
			// Item 0 sets minute 0 and any other item sets 30, matching the half-hour labels.
			calendar.set(Calendar.MINUTE, pos == 0 ? 0 : 30);
			break;
		}
	}

	@Override
	public void onItemClicked(WheelView paramWheelView, int paramInt) {
		paramWheelView.setCurrentItemAnimated(paramInt, true);
	}
}
