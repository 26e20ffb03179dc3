/*
 * Lists the user's liked scenes with swipe-to-delete, tap-to-open and pull-up paging. onCreate
 * loads the first batch from time 0, or restores the list saved in onSaveInstanceState. It then
 * wires three listener classes that reach back into the package-private collectService,
 * collectAdapter and refreshList fields. CollectLoadMoreTask appends later batches keyed on the
 * adapter's latest create time and calls updateRefreshMode again, so paging stays on only while
 * batches come back with at least 20 items.
 */
package com.selnedex.solo.ui.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.MonthAdapter;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.business.SceneLikeController;
import com.selnedex.solo.commons.swipe.SwipeListView;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase.Mode;
import com.selnedex.solo.commons.pullrefresh.RefreshSwipeListview;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

import java.io.Serializable;
import java.util.List;

public class CollectActivity extends SwipeBackBaseActivity {


	SceneLikeController collectService;
	MonthAdapter collectAdapter;
	RefreshSwipeListview refreshList;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.open_left_enter,
				R.anim.open_left_exit);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);
		f.a(this,"SwimPv",getTitleText());

		refreshList = (RefreshSwipeListview) findViewById(R.id.refresh_list);
		final SwipeListView listView = (SwipeListView) refreshList
				.getRefreshableView();
		TextView emptyText = (TextView) getLayoutInflater().inflate(
				R.layout.empty_text_layout, null);
		emptyText.setGravity(Gravity.CENTER);
		emptyText.setText(R.string.collect_empty);
		refreshList.setEmptyView(emptyText);

		collectService = new SceneLikeController(this, true);

		List<SceneLikeBean> dataList;
		// A fresh start queries from time 0 and sets the refresh mode from that batch; a recreated
		// activity reuses the saved list and skips both the query and the mode update.
		if (savedInstanceState == null) {
			dataList = collectService.loadSceneLikes(0L);
			updateRefreshMode(dataList);
		} else {
			dataList = (List<SceneLikeBean>) savedInstanceState
					.getSerializable("dataList");
		}

		collectAdapter = new MonthAdapter(this, dataList);
		listView.setAdapter(collectAdapter);
		listView.setOnItemDeleteListener(new CollectDeleteListener(this), R.drawable.swipe_delete_view,
				R.drawable.swipe_delete);
		listView.setOnItemClickListener(new CollectItemClickListener(this));
		refreshList.setOnRefreshListener(new CollectRefreshListener(this));
	}
	/**
	 * Example: a batch of 20 or more sets PULL_FROM_END, so one more pull loads the next batch; 19
	 * items, an empty list or null disables pulling.
	 */
	void updateRefreshMode(List<SceneLikeBean> dataList) {
		if (dataList != null && dataList.size() >= 20) {
			refreshList.setMode(Mode.PULL_FROM_END);
		} else {
			refreshList.setMode(Mode.DISABLED);
		}
	}

	@Override
	protected String getTitleText() {
		return "收藏";
	}

	@Override
	protected boolean isTitleVisible() {
		return false;
	}
	
	@Override
	protected boolean isHomeEnabled() {
		return false;
	}
	 
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setBarTitle(R.string.mine_collect);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The cast needs the adapter's list to be a Serializable implementation; onCreate reads it
		// back under the same "dataList" key.
		List<SceneLikeBean> dataList = collectAdapter.getItems();
		outState.putSerializable("dataList", (Serializable) dataList);
	}
	
	@Override
	protected void onDestroy() {
		collectService.releaseDatabase();
		super.onDestroy();
	}

}
