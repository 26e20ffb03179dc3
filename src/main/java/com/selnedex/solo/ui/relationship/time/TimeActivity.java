/*
 * Shows swims in a pull-to-refresh list. The adapter starts with no items and LoadSwimsTask fills
 * it in the background. The SwimListLoader held as dataLoader writes fetched vote counts onto the
 * adapter's items and then refreshes the adapter. Tapping a row opens SwimActivity through
 * SwimItemClickListener.
 */
package com.selnedex.solo.ui.relationship.time;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.SwimListAdapter;
import com.selnedex.solo.business.SwimDataManager;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

/**
 *
 * ClassName:TimeActivity
 * Function: 漫游时刻
 * 类描述：漫游时刻
 */
public class TimeActivity extends SwipeBackBaseActivity {

	SwimDataManager dataLoader;
	SwimListAdapter swimAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_activity);
		// 访问量
		f.a(this, "SwimPv", getPageName());
		// A SwimListLoader rather than a plain SwimDataManager, so that fetched roam counts are
		// written back to this activity's adapter.
		dataLoader = new SwimListLoader(this, this);
		initList();
	}

	/**
	 * 初始化列表
	 */
	private void initList() {
		PullToRefreshListView pullRefreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list_view);
		ListView list = pullRefreshListView.getRefreshableView();
		// The inflated text view serves as the list's empty view and shows the swim_empty string.
		TextView textView = (TextView) getLayoutInflater().inflate(R.layout.refresh_empty, null);
		textView.setGravity(Gravity.CENTER);
		textView.setText(R.string.swim_empty);
		pullRefreshListView.setEmptyView(textView);
		// Created with null items, which LoadSwimsTask later replaces with the loaded list.
		swimAdapter = new SwimListAdapter(this, null, list);
		list.setAdapter(swimAdapter);
		list.setOnItemClickListener(new SwimItemClickListener(this));
		new LoadSwimsTask(this).execute();
	}

	@Override
	protected void onDestroy() {
		swimAdapter.release();
		// The adapter is released and the loader's database committed before the base class tears
		// down the activity.
		dataLoader.commitDb();
		super.onDestroy();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitleResource(R.string.profile_swim);
	}

	@Override
	protected boolean isSwipeBackEnabled() {
		return false;
	}

	@Override
	protected boolean isActionBarShown() {
		return false;
	}

	@Override
	protected String getPageName() {
		return "漫游-时刻";
	}
}
