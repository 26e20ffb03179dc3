/*
 * Shows a swipeable pager of items received under the "page_frag" extra, with margins and a page
 * transformer, and hands the pager, two place labels and an event-list adapter to a
 * CityPagerAdapter. The detail button opens SceneWebActivity with the current page's item and the
 * incoming "scene" extra. The adapter is released when the activity is destroyed.
 */
package com.selnedex.solo.ui.scene;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.BasePagerAdapter;
import com.selnedex.solo.adapter.EventInfoAdapter;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.PagerTransformer;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.customview.ListViewInScr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomCityActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	/**
	 * Shared with onClick, which reads the current page index from it.
	 */
	ViewPager viewPager;

	/**
	 * Set in initViews; onClick and onDestroy dereference it, so onCreate must have run first.
	 */
	BasePagerAdapter pagerAdapter;
	private Bundle extras;

	@Override
	protected String getTitleText() {
		return "同城";
	}

	// Builds name/value rows describing the event's time and place.
	private List buildEventInfo(DoubanEvent event) {
		List list = new ArrayList();
		String[] name = { "时间: ", "地点: " };
		String[] value = {
				DateUtil.formatDate(event.getBegin_time(), "MM月dd日 HH点")
						+ "——"
						+ DateUtil.formatDate(event.getEnd_time(), "MM月dd日 HH点"),
				event.getAddress(), "", event.getWisher_count() };
		int len = name.length;
		// The loop runs over the names array, so each name[i] is paired with value[i]; for
		// example, the first row maps "name" to "时间: " and "value" to "begin——end".
		for (int i = 0; i < len; i++) {
			Map map = new HashMap();
			map.put("name", name[i]);
			map.put("value", value[i]);
			list.add(map);
		}
		return list;
	}

	@Override
	protected boolean showBackButton() {
		return true;
	}

	@Override
	protected boolean isTitleBarHidden() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903070);
		// Kept for initViews and for forwarding "scene" in onClick; an intent without extras
		// leaves this null, and initViews then throws.
		this.extras = getIntent().getExtras();
		initViews();
	}

	private void initViews() {
		// The "page_frag" extra must hold a List, or this cast throws.
		List list = (List) extras.getSerializable("page_frag");

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Keeps three pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(
				2131099703));
		viewPager.setPageTransformer(true, new PagerTransformer());

		TextView live_place = (TextView) findViewById(R.id.live_place);
		TextView local_place = (TextView) findViewById(R.id.local_place);

		ListViewInScr calendarList = (ListViewInScr) findViewById(R.id.calendar_event);
		calendarList.setAcceptTouch(false);
		findViewById(R.id.detail_btn).setOnClickListener(this);

		EventInfoAdapter eventAdapter = new EventInfoAdapter(this, null);
		calendarList.setAdapter(eventAdapter);

		pagerAdapter = new CityPagerAdapter(this, list, this, viewPager,
				live_place, local_place, eventAdapter);

		viewPager.setAdapter(pagerAdapter);
		// The posted runner executes only after the current message, which includes onCreate, has
		// finished.
		new Handler().post(new PostLayoutRunner(this));

		findViewById(R.id.rootlayout).setOnTouchListener(
				new TouchDismissListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.detail_btn: {
			// This local shadows the field, so the field is reached through this.extras.
			Bundle extras = new Bundle();
			List movies = new ArrayList();
			// Wraps the current page's item in a one-element list under the same key this activity
			// reads.
			movies.add(pagerAdapter.getPageItem(viewPager.getCurrentItem()));
			extras.putSerializable("page_frag", (Serializable) movies);
			extras.putSerializable("scene", this.extras.getSerializable("scene"));
			ActivityNavigator.start(this, SceneWebActivity.class, extras);
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		applyResource(2131165292);
	}

	@Override
	protected void onDestroy() {
		// Released before the superclass teardown.
		pagerAdapter.release();
		super.onDestroy();
	}

}
