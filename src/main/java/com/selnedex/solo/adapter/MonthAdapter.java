/*
 * Lists liked scenes under month headers. Each row shows the scene name, and above it the creation
 * month as "yyyy.MM", shown only when that month differs from the previous row's month. Like the
 * other BaseItemAdapter subclasses, it uses createHolder, createView and bindView to supply a
 * RowHolder, inflate the row and fill it.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.RowHolder;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.DateUtil;

import java.util.List;

public class MonthAdapter extends BaseItemAdapter{

	public MonthAdapter(Context context, List items){
		super(context, items);
	}
	
	private void setVisibility(int visible,View... views){
		for(View view : views){
			view.setVisibility(visible);
		}
	}
	
	protected View createMonthView(View v,RowHolder holder,int position){
		v = inflater.inflate(R.layout.item_month, null);
		holder.title = (TextView) v.findViewById(R.id.item_month_value);
		holder.subtitle = (TextView) v.findViewById(R.id.item_title);
		holder.root = v.findViewById(R.id.item_root);
		return v;
	}

	@Override
	protected View createView(View v, Object holder,int position) {
		return createMonthView(v, (RowHolder)holder,position);
	}
	
	protected void bindMonth(List items,int position,RowHolder holder){
		SceneLikeBean likeBean = ((SceneLikeBean)items.get(position));
		holder.title.setText(likeBean.getName());
		String value = DateUtil.format(likeBean.getCreateTime(), "yyyy.MM");
		holder.subtitle.setText(value);
		// Only adjacent rows are compared, so items must be grouped by month to get one header per
		// month. Example: three rows in months A, A, B show headers on rows 0 and 2.
		if(position==0){
			setVisibility(View.VISIBLE, holder.subtitle,holder.root);
		}else{
			String monthTime2 = DateUtil.format(((SceneLikeBean)items.get(position-1)).getCreateTime(), "yyyy.MM");
			if(value.equals(monthTime2)){
				// The item_root view is hidden together with the subtitle.
				setVisibility(View.GONE, holder.subtitle,holder.root);
			}else{
				setVisibility(View.VISIBLE, holder.subtitle,holder.root);
			}
		}
	}

	@Override
	protected void bindView(List items, int position, Object holder) {
		bindMonth(items, position, (RowHolder)holder);
	}

	@Override
	protected Object createHolder() {
		return createMonthHolder();
	}
	
	protected RowHolder createMonthHolder(){
		return new RowHolder();
	}
	
	/**
	 * Returns the createTime of the last item, or 0 when the list is empty. It is the newest time
	 * only if items are sorted by time in ascending order.
	 */
	public long getLatestCreateTime(){
		int size = items.size();
		return size >0 ? ((SceneLikeBean)items.get(size - 1)).getCreateTime() : 0L;
	}
}
