/*
 * Hosts RegPwdFragment in content_fl and hands it the launch extras. The screen shows a back
 * label, no menu button and no right button, and slides out on back.
 */
package com.selnedex.solo.ui.user;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseActivity;

/**
 * 注册界面
 * 
 */
public class RegPwdActivity extends BaseActivity {


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.img_photo);
		setContentView(R.layout.activity_base_fragment);

		RegPwdFragment fragment;
		// After recreation the fragment manager has already restored the fragment, so it is looked
		// up here rather than built again with fresh arguments.
		if (savedInstanceState != null) {
			fragment = (RegPwdFragment) getSupportFragmentManager().findFragmentById(R.id.content_fl);
		} else {
			fragment = new RegPwdFragment();
			fragment.setArguments(getIntent().getExtras());
		}

		getSupportFragmentManager().beginTransaction().replace(R.id.content_fl, fragment).commit();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		
		// Set after resume completes, so the label is applied each time the user returns to the
		// screen.
		setBackButtonText(R.string.back);
	}

	@Override
	protected boolean showMenuButton() {
		return false;
	}

	@Override
	protected String getPageName() {
		return null;
	}

	@Override
	protected boolean showRightButton() {
		return false;
	}
	
}
