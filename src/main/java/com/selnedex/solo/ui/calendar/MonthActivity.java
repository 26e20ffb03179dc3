/*
 * Deprecated activity that adds nothing to BaseActivity except returning null as its page name.
 */
package com.selnedex.solo.ui.calendar;

import android.os.Bundle;

import com.selnedex.solo.ui.BaseActivity;

@Deprecated
public class MonthActivity extends BaseActivity {

	@Override
	protected String getPageName() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
