/*
 * Lists CalendarLogBean rows as a name beside an icon. The icon is a local drawable id that
 * ImageResources resolves from the bean's image URL string, not a downloaded image. The
 * Object-typed overrides cast the holder to IconTextHolder and forward to the typed createView and
 * bindView.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.adapter.holder.IconTextHolder;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.ImageResources;

import java.util.List;

public class CalendarLogAdapter extends BaseItemAdapter {
	private Context context2;
	public CalendarLogAdapter(Context context, List list) {
		super(context, list);
		context2=context;
	}
	

	protected android.view.View createView(android.view.View view, IconTextHolder holder, int position) {
		view = inflater.inflate(2130903211, null);
		holder.title = (TextView) view.findViewById(2131427449);
		holder.icon = (ImageView) view.findViewById(2131427583);
		return view;
	}

	protected void bindView(List list, int position, IconTextHolder holder) {
		CalendarLogBean bean = (CalendarLogBean) list.get(position);
		holder.title.setText(bean.getName());
		// setImageResource receives whatever id ImageResources returns for this string, looked up
		// with the context kept at construction.
		holder.icon.setImageResource(ImageResources.getResourceId(bean.getImgUrl(),context2));
	}

	protected IconTextHolder newHolder() {
		return new IconTextHolder();
	}

	protected Object createHolder() {
		return newHolder();
	}

	protected android.view.View createView(android.view.View view, Object obj, int position) {
		return createView(view, (IconTextHolder) obj, position);
	}

	protected void bindView(List list, int position, Object holder) {
		bindView(list, position, (IconTextHolder) holder);
	}

	/**
	 * Nothing to release, since this adapter holds no loader or bitmaps.
	 */
	public void release() {
	}
}
