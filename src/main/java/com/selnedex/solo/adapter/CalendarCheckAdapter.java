/*
 * Lists CalendarLogBean rows, each with a name, a remark formatted by ScheduleDialog, an image
 * loaded at a fixed pixel size, and a check box that reflects the bean's isSelect flag. Check box
 * changes go through a CalendarCheckListener to the onCheckChanged hook, which is empty here and
 * can be overridden. The Object-typed overrides cast the holder to CheckableHolder and forward to
 * the typed createView and bindView.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.adapter.holder.CheckableHolder;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.schedule.ScheduleDialog;

import java.util.List;

public class CalendarCheckAdapter extends BaseItemAdapter {
	int imageSize;
	private ImageLoader imageLoader;

	public CalendarCheckAdapter(Context context, List list) {
		super(context, list);
		// Pixel size passed to every image load, read once from a dimension resource.
		imageSize = context.getResources().getDimensionPixelOffset(2131099750);
		imageLoader = new ImageLoader(context);
	}

	protected View createView(View view, CheckableHolder holder, int position) {
		view = inflater.inflate(2130903212, null);
		holder.checkBox = ((CheckBox) view.findViewById(2131427687));
		holder.title = ((TextView) view.findViewById(2131427433));
		holder.subtitle = ((TextView) view.findViewById(2131427524));
		holder.icon = ((ImageView) view.findViewById(2131427583));
		return view;
	}

	protected void onCheckChanged(CalendarLogBean group, boolean isChecked) {
	}

	protected void bindView(List list, int position, CheckableHolder holder) {
		CalendarLogBean bean = (CalendarLogBean) list.get(position);
		holder.title.setText(bean.getName());
		holder.subtitle.setText(ScheduleDialog.formatRemark(bean.getRemark1()));
		imageLoader.loadImage(holder.icon,bean.getImgUrl(),imageSize);
		// The new listener replaces the one left from the row's previous bean before setChecked
		// runs, so a change event raised while restoring the state reports this bean.
		holder.checkBox.setOnCheckedChangeListener(new CalendarCheckListener(this, bean));
		// Only the exact value "1" checks the box; an empty value or any other value leaves it
		// unchecked.
		if (StringUtils.isEmpty(bean.getIsSelect())) {
			holder.checkBox.setChecked(false);
		} else if (bean.getIsSelect().equals("1")) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
	}

	protected CheckableHolder newHolder() {
		return new CheckableHolder();
	}

	@Override
	protected Object createHolder() {
		return newHolder();
	}

	@Override
	protected android.view.View createView(android.view.View view, Object holder, int position) {
		return createView(view, (CheckableHolder) holder, position);
	}

	@Override
	protected void bindView(List list, int position, Object holder) {
		bindView(list, position, (CheckableHolder) holder);
	}

	public void release() {
		imageLoader.clear();
	}
}
