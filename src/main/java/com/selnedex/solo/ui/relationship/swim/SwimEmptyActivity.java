/*
 * Displays the static swim_empty_activity layout and records a page view under the name returned
 * by getPageName; it does nothing else.
 */
package com.selnedex.solo.ui.relationship.swim;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

/**
 * ClassName:SwimEmptyActivity
 * Function: 漫游空界面
 * 类描述：漫游空界面
 */
public class SwimEmptyActivity extends SwipeBackBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swim_empty_activity);
		// 访问量
		f.a(this, "SwimPv", getPageName());
	}

	@Override
	protected String getPageName() {
		return "漫游-漫游空界面";
	}
}
