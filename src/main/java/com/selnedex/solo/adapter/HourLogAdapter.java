/*
 * Shows a day as 24 fixed rows, one per hour. Each row holds a container with one image per log
 * entry in that hour. Logs come in a SparseArray keyed by hour, and hours without a key show no
 * images. Tapping an image opens LogDetailDialog through LogClickListener; removing a log there
 * edits that hour's list in place and refreshes the adapter. updateData replaces the whole array
 * after a short delay, using DataSetUpdater.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.ImageResources;
import com.selnedex.solo.commons.image.ImageLoader;

import java.util.List;

/**
 * 绑定24个小时到ListView上
 */
public class HourLogAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context;
	/**
	 * Package-visible so DataSetUpdater can replace it and the listener and dialog can reach it.
	 * The key is the hour and the value is that hour's entries.
	 */
	SparseArray<List<CalendarLogBean>> logs;
	int imageSize;
	private ImageLoader imageLoader;
	
	public HourLogAdapter(Context context, SparseArray<List<CalendarLogBean>> logs){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		if(logs == null){
			logs= new SparseArray<List<CalendarLogBean>>();
		}
		this.logs = logs;
		imageSize = context.getResources().getDimensionPixelOffset(R.dimen.log_image_size);
		imageLoader = new ImageLoader(context);
	}
	
	/**
	 * Has an empty body. LogDetailDialog calls it with a null target after it removes a log.
	 */
	final void onBindLog(com.ta.util.a.g target, CalendarLogBean logBean){
	}
	
	/**
	 * Hook for subclasses. LogDetailDialog calls it with the log being removed, before the log
	 * leaves its list.
	 */
	protected void onLogSelected(CalendarLogBean logBean){
		
	}
	
	/**
	 * Returns null for an hour with no key, because SparseArray.get returns null for missing keys.
	 */
	public List<CalendarLogBean> getLogs(int position){
		return logs.get(position);
	}
	
	public void clearCache(){
		imageLoader.clearCache();
	}
	
	public void updateData(SparseArray<List<CalendarLogBean>> data){
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one. The swap then runs 200 ms later on that same thread.
		new Handler().postDelayed(new DataSetUpdater(this,data),200);
	}

	@Override
	public int getCount() {
		// Always returns 24 rows no matter what logs holds, so keys outside 0 to 23 are never
		// shown.
		return 24;
	}

	@Override
	public Object getItem(int pos) {
		return getLogs(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		HourViewHolder holder;
		if(v == null){
			v = inflater.inflate(R.layout.item_calendar_log_hours, null);
			holder = new HourViewHolder(this);
			holder.timeText = (TextView) v.findViewById(R.id.item_title);
			holder.logContainer = (LinearLayout) v.findViewById(R.id.item_hour_log_container);
			v.setTag(holder);
		}else{
			holder = (HourViewHolder) v.getTag();
		}
		// Example: position 7 shows "07:00".
		holder.timeText.setText(String.format("%02d:00", pos));
		List<CalendarLogBean> logs = this.logs.get(pos);
		// A recycled row still holds the previous hour's images, so they are cleared before this
		// hour's images are added.
		holder.logContainer.removeAllViews();
		if(logs != null){
			int len = logs.size();
			for(int i = 0; i < len; i++){
				// Inflating with attachToRoot set to true returns the container, so findViewById
				// searches the whole container. The image just added is the one found, because the
				// earlier images were given new ids on the next line.
				ImageView logImage = (ImageView) inflater.inflate(R.layout.item_calendar_log, holder.logContainer, true).findViewById(R.id.item_calendar_log_image);
				// Replaces the layout id with i+1, so the next iteration's lookup no longer
				// matches this image.
				logImage.setId(i+1);
				CalendarLogBean logBean = logs.get(i);
				String imgUrl = logBean.getImgUrl();
				// Plan logs that have an image name use a bundled drawable looked up by
				// ImageResources; every other log is loaded through ImageLoader.
				if(logBean.getType() == CalendarLogBean.TYPE.plan.ordinal() && imgUrl != null){
					logImage.setImageResource(ImageResources.getResourceId(imgUrl,context));
				}else{
					imageLoader.displayImage(logImage, logBean.getImgUrl(),imageSize);
				}
				// The listener keeps this hour's list object, which is the same one stored in the
				// SparseArray, so a removal in the dialog changes the adapter's data directly.
				logImage.setOnClickListener(new LogClickListener(this, logBean,logs));
			}
		}
		return v;
	}
	
}
