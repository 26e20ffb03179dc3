/*
 * Binds CalendarLogBean entries into rows with a title, start time text, thumbnail and a remind
 * checkbox, using the SelectableHolder filled by createView. The Object-typed overrides cast and
 * forward to typed overloads, and a RemindCheckListener bound to each entry receives checkbox
 * changes. The loader is sized by the thumbnail dimension and is freed through release.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.SelectableHolder;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;

import java.util.List;

public class CalendarAdapter extends BaseItemAdapter {

	private ImageLoader imageLoader;
	private int imageSize;
	
    public CalendarAdapter(Context context, List items) {
        super(context, items);
		// Pixel size of R.dimen.thumbnail_size, passed to every loadImage call.
		imageSize = context.getResources().getDimensionPixelOffset(R.dimen.thumbnail_size);
		imageLoader = new ImageLoader(context);
    }

	protected View createView(View convertView, SelectableHolder holder,
			int position) {
		convertView = inflater.inflate(R.layout.listitem_calendar, null);
		holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_check); 
		holder.title = (TextView)convertView.findViewById(R.id.item_title); 
		holder.subtitle = (TextView)convertView.findViewById(R.id.item_msg); 
		holder.icon = (ImageView)convertView.findViewById(R.id.img_avatar); 
		return convertView;
	}

    @Override
	protected View createView(View convertView, Object holder, int position) {
		// The holder comes from createHolder, so the cast to SelectableHolder holds.
		return createView(convertView, (SelectableHolder)holder, position);
	}

	protected void onItemChecked(final CalendarLogBean bean,boolean checked,CompoundButton view){
	}
    
	@Override
	public void setItems(List items) {
		super.setItems(items);
	}
	protected void bindView(List items, int position, SelectableHolder viewHolder) {
		CalendarLogBean entity = (CalendarLogBean)items.get(position);
		viewHolder.title.setText(entity.getName());
		viewHolder.subtitle.setText(DateUtil.format(entity.getExecuteTime(),"MM月dd日 HH:mm")+"开始");
		imageLoader.loadImage(viewHolder.icon, entity.getImgUrl(),imageSize);
		// The listener is attached before the checked state is set below, so a state change made
		// during binding reaches the new listener for this entry.
		viewHolder.checkBox.setOnCheckedChangeListener(new RemindCheckListener(this, entity));
		
		viewHolder.checkBox.setEnabled(true);
		viewHolder.checkBox.setText(viewHolder.checkBox.isChecked() ? R.string.cancel_remind : R.string.remind);
		// Cases in order: an execute time already past disables the box and shows the over text
		// whatever isSelect holds; otherwise isSelect "1" checks it, and an empty or any other
		// value, such as "0", unchecks it.
		if(entity.getExecuteTime()<System.currentTimeMillis()){
			viewHolder.checkBox.setEnabled(false);
			viewHolder.checkBox.setText(R.string.over);
		}else if(StringUtils.isEmpty(entity.getIsSelect())){
			viewHolder.checkBox.setChecked(false);
		}else if(entity.getIsSelect().equals("1")){
			viewHolder.checkBox.setChecked(true);
		}else{
			viewHolder.checkBox.setChecked(false);
		}
	}   
	
	@Override
	protected void bindView(List items, int position, Object holder) {
		bindView(items, position, (SelectableHolder)holder);
	}
	@Override
	protected Object createHolder() {
		return newHolder();
	}

	protected SelectableHolder newHolder() {
		return new SelectableHolder();
	}
	
	public void release(){
		imageLoader.release();
	}

}
