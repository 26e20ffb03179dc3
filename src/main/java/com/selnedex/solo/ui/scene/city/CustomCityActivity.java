/*
 * Shows a swipeable row of city events passed in under page_frag, with the selected event's title,
 * content, and time and place rows below the pager. CityPagerAdapter refreshes those views on each
 * page change. InitialPageSelector runs the same refresh once for the starting page, and
 * PagerTouchForwarder sends touches on the container to the pager. The button opens
 * SceneWebActivity for the event on screen.
 */
package com.selnedex.solo.ui.scene.city;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.BannerPagerAdapter;
import com.selnedex.solo.adapter.KeyValueAdapter;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ScaleAlphaPageTransformer;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.ListViewInScr;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomCityActivity extends SwipeBackBaseActivity implements
		OnClickListener {
	private Bundle extras;
	BannerPagerAdapter pagerAdapter;
	ViewPager viewPager;

	/**
	 * Builds the detail list rows as maps with name and value keys. The loop runs over keys and
	 * pairs each key with the field_names entry at the same index; for example, the time key gets
	 * the begin and end times formatted as month, day and hour and joined by a dash.
	 */
	List buildEventItems(DoubanEvent doubanEvent) {
		List items = new ArrayList();

		String[] keys = new String[] { "时间: ", "地点: "};
		String[] field_names = new String[] {
				DateUtil.formatDate(doubanEvent.getBegin_time(), "MM月dd日 HH点")
						+ "——"
						+ DateUtil.formatDate(doubanEvent.getEnd_time(),
								"MM月dd日 HH点"), doubanEvent.getAddress(), "",
				doubanEvent.getWisher_count() };

		int i = 0;
		int j = keys.length;

		while (i < j) {
			Map m = new HashMap();
			m.put("name", keys[i]);
			m.put("value", field_names[i]);
			items.add(m);
			i++;
		}

		return items;
	}

	private void initViews() {
		List eventList = (List) extras.getSerializable("page_frag");
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Keeps up to three pages on each side of the current one attached, so nearby pages stay
		// built during swipes.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(
				R.dimen.card_page_padding));
		viewPager.setPageTransformer(true, new ScaleAlphaPageTransformer());

		TextView titleText = (TextView) findViewById(R.id.textview_card_title);

		TextView contentText = (TextView) findViewById(R.id.textview_content);
		ListViewInScr listView = (ListViewInScr) findViewById(R.id.eventDetailList);
		listView.setAcceptTouch(false);
		findViewById(R.id.btn_to_toao).setOnClickListener(this);
		KeyValueAdapter listAdapter = new KeyValueAdapter(this, null);
		listView.setAdapter(listAdapter);
		pagerAdapter = new CityPagerAdapter(this, eventList, this, viewPager,
				titleText, contentText, listAdapter);
		viewPager.setAdapter(pagerAdapter);

		// Posted so that it runs after initViews returns. It fills the detail views for the
		// current page, which no page change has done yet.
		new Handler().post(new InitialPageSelector(this));

		// Touches anywhere on the container are handed to the pager, so a swipe outside the
		// pager's own bounds still turns pages.
		findViewById(R.id.container).setOnTouchListener(new PagerTouchForwarder(this));
	}

	@Override
	protected String getPageTitle() {
		return "同城";
	}

	@Override
	protected boolean isTitleBarShown() {
		return true;
	}

	@Override
	protected boolean isStatusBarTinted() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_to_toao:
			Bundle bundle = new Bundle();
			List pageEntities = new ArrayList();
			// Only the event on screen is sent, wrapped in a one-item list under the same
			// page_frag key this activity reads, together with the scene from the incoming extras.
			DoubanEvent doubanEvent = pagerAdapter
					.getEvent(viewPager.getCurrentItem());
			pageEntities.add(doubanEvent);
			bundle.putSerializable("page_frag", (Serializable) pageEntities);
			bundle.putSerializable("scene", extras.getSerializable("scene"));
			ActivityNavigator.start(this, SceneWebActivity.class, bundle);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cust_city);
		extras = getIntent().getExtras();
		initViews();
	}

	@Override
	protected void onDestroy() {
		// pagerAdapter is set in initViews during onCreate, so it exists by the time this runs.
		pagerAdapter.release();
		super.onDestroy();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitleText(2131165294);
	}
}
