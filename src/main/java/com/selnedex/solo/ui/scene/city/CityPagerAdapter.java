/*
 * A banner pager adapter that copies the selected event's title, content, and time and place rows
 * into views owned by CustomCityActivity on every page change.
 */
package com.selnedex.solo.ui.scene.city;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.selnedex.solo.adapter.BannerPagerAdapter;
import com.selnedex.solo.adapter.KeyValueAdapter;
import com.selnedex.solo.bean.DoubanEvent;

import java.util.List;

class CityPagerAdapter extends BannerPagerAdapter {
	final TextView contentText;
	final KeyValueAdapter listAdapter;
	final CustomCityActivity activity;
	final TextView titleText;

	CityPagerAdapter(CustomCityActivity customCityActivity, List eventList, Context context,
                     ViewPager viewPage, TextView titleText, TextView contentText, KeyValueAdapter listAdapter) {
		super(eventList, context, viewPage);
		this.activity = customCityActivity;
		this.titleText = titleText;
		this.contentText = contentText;
		this.listAdapter = listAdapter;
	}

	@Override
	public void onPageSelected(int position) {
		// The event at the new position fills the title, the content and the key-value list.
		// setEdgeTracking then gets the position together with the page count, for example 0 and 5
		// for the first of five pages.
		super.onPageSelected(position);
		DoubanEvent doubanEvent = getEvent(position);
		titleText.setText(doubanEvent.getTitle());
		contentText.setText(doubanEvent.getContent());
		listAdapter.setItems(activity.buildEventItems(doubanEvent));
		activity.setEdgeTracking(position, getCount());
	}
}
