/*
 * Lists SwimBean rows with a banner image, a description, up and down counts, a formatted creation
 * time and an optional tag, on alternating backgrounds. Banner taps open the photo viewer over all
 * items, and tag taps open the dialog list; both go through listeners that read context3 and the
 * items from this adapter. A recycled row's banner bitmap is cleared before the row is rebound,
 * and release clears the visible rows' banners and the image loader.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.adapter.holder.BannerHolder;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.customview.RoundedImageView;

import java.util.List;

public class SwimListAdapter extends BaseItemAdapter
{
	
	int imageSize;
	private ImageLoader imageLoader;
	private ListView listView;
	private SoloApplication app;
	/**
	 * Package-visible so PhotoClickListener and DialogClickListener can start activities from it;
	 * both cast it to Activity.
	 */
	Context context3;

	public SwimListAdapter(Context context, List classRooms, ListView listView)
	{
		super(context, classRooms);
		this.listView = listView;
	   	context3=context;
		app = (SoloApplication) context.getApplicationContext();
		imageSize = context.getResources().getDimensionPixelOffset(2131099762);
		imageLoader = new ImageLoader(context);
	}

	private void clearVisibleBitmaps()
	{
		if (this.listView != null) {
			int childCount = this.listView.getChildCount();
			// Counts the visible positions plus two, and the loop is also capped at the child
			// count; for example, first 3 and last 7 give 7 - 3 + 2 = 6.
			int visibleCount = this.listView.getLastVisiblePosition() - this.listView.getFirstVisiblePosition() + 2;
			for (int i = 0; (i < visibleCount) && (i < childCount); i++) {
				View child = this.listView.getChildAt(i);
				if (child != null) {
					RoundedImageView v = (RoundedImageView)child.findViewById(2131427508);
					if (v != null)
						v.clearBitmap();
				}
			}
		}
	}

	protected View createView(View view, BannerHolder holder, int position) {
		view = inflater.inflate(2130903213, null);
		holder.banner = ((RoundedImageView) view.findViewById(2131427508));
		holder.title = ((TextView) view.findViewById(2131427524));
		holder.subtitle = ((TextView) view.findViewById(2131427480));
		holder.price = ((TextView) view.findViewById(2131427700));
		holder.tag = ((TextView) view.findViewById(2131427702));
		holder.date = ((TextView) view.findViewById(2131427701));
		holder.container = ((RelativeLayout) view.findViewById(2131427475));
		return view;
	}

	protected void recycleHolder(BannerHolder holder) {
		super.onViewRecycled(holder);
		holder.banner.clearBitmap();
	}

	/**
	 * BaseItemAdapter.getView calls this for a reused row before bindView, so the old banner
	 * bitmap is dropped before the new image loads.
	 */
	protected void onViewRecycled(Object holder) {
		recycleHolder((BannerHolder) holder);
	}

	protected void bindView(List list, int position, BannerHolder holder)
	{
	   	final SwimBean Swim = (SwimBean) list.get(position);	
		holder.title.setText(Swim.getDesc());
		
		holder.price.setText(Swim.getUp()+"");
		holder.date.setText(Swim.getDown()+"");
		holder.subtitle.setText(DateUtil.format(Swim.getCreateTime()));
		// The listener captures the position as it is at bind time.
		holder.banner.setOnClickListener(new PhotoClickListener(this, position));
		// Even positions get one background and odd positions get the other.
		holder.container.setBackgroundResource((position % 2 == 0) ? 2131034209 : 2131034210);
		// A dialog end time of 0 hides the tag but keeps its space, and no new click listener is
		// attached.
		if(0==Swim.getDialogEndTime()){
			holder.tag.setVisibility(View.INVISIBLE);
		}else{
			holder.tag.setVisibility(View.VISIBLE);
			holder.tag.setOnClickListener(new DialogClickListener(this,Swim));
		}
		LogUtils.debug("position", position+"\n"+Swim.getUrlImg());
		imageLoader.loadImage(holder.banner, Swim.getUrlImg(),imageSize);
	}

	protected BannerHolder newHolder() {
		return new BannerHolder();
	}

	protected Object createHolder() {
		return newHolder();
	}

	protected void bindView(List list, int position, Object obj) {
		this.bindView(list, position, (BannerHolder) obj);
	}

	protected View createView(View view, Object obj, int position){
		return createView(view, (BannerHolder) obj, position);
	}

	public void release() {
		clearVisibleBitmaps();
		imageLoader.clear();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return super.getView(position, convertView, parent);
	}
	
	
}
