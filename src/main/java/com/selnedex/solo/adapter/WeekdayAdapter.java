/*
 * Lists the seven weekdays from Monday on, one row each with a title and an arrow icon. The items
 * list is not used, and the count is fixed at 7.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.IconTextHolder;
import com.selnedex.solo.commons.DateUtil;

import java.util.Calendar;
import java.util.List;

public class WeekdayAdapter extends BaseItemAdapter{
	
	/**
	 * A single calendar reused for every row; bindWeekday moves it to the row's day before
	 * formatting.
	 */
	private Calendar calendar = Calendar.getInstance();
	
	public WeekdayAdapter(Context context, List items){
		super(context, items);
	}
	
	protected View createWeekdayView(View v,IconTextHolder holder,int position){
		v = inflater.inflate(R.layout.item_details, null);
		holder.title = (TextView) v.findViewById(R.id.item_title);
		holder.icon = (ImageView) v.findViewById(R.id.item_arrow);
		return v;
	}

	@Override
	protected View createView(View v, Object holder,int position) {
		return createWeekdayView(v, (IconTextHolder)holder,position);
	}
	
	protected void bindWeekday(List items,int position,IconTextHolder holder){
		// Calendar.MONDAY is 2, so positions 0 to 5 map to Monday through Saturday. Position 6
		// gives 8, which the default lenient Calendar rolls over to the following Sunday.
		calendar.set(Calendar.DAY_OF_WEEK,position+2);
		// The pattern "EEE" gives the short day name in the default locale.
		String weekday = DateUtil.format(calendar.getTime(),"EEE");
		holder.title.setText(weekday);
	}

	@Override
	protected void bindView(List items, int position, Object holder) {
		bindWeekday(items, position, (IconTextHolder)holder);
	}

	@Override
	protected Object createHolder() {
		return createWeekdayHolder();
	}
	
	protected IconTextHolder createWeekdayHolder(){
		return new IconTextHolder();
	}

	@Override
	public int getCount() {
		return 7;
	}
}
