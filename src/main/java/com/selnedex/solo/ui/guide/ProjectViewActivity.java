/*
 * Pages through five IntroFragments. Bouncing past the last page triggers BoundListener, which
 * after a short delay calls goToIndex with the extras this activity was started with. Back presses
 * go through handleBack, which needs two presses within two seconds to finish. The first press
 * sets a static flag that a timer clears.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.PagerFragmentAdapter;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.customview.BounceBackViewPager;
import com.selnedex.solo.ui.index.IndexActivity;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the product introduction pages and then moves on to the index screen.
 */
public class ProjectViewActivity extends BaseActivity {
	/**
	 * Because the flag is static, every instance shares it; only ExitResetTask sets it back to
	 * false.
	 */
	static Boolean backPressed = false;	
	private Bundle extras;

	/**
	 * Finishes only when back is pressed a second time within two seconds.
	 */
	private void handleBack() {
		if (!backPressed) {
			backPressed = true;
			ToastUtil.showToastResId(this, R.string.h013);
			final Timer timer = new Timer();
			final TimerTask resetTask = new ExitResetTask(this);
			// The wrapper runs the reset and then cancels the timer, ending the timer's background
			// thread after its single run.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					resetTask.run();
					timer.cancel();
				}
			}, 2000);
		} else {
			finish();
		}
	}


	
	@Override
	protected String getTitleText() {
		return null;
	}

	/**
	 * Navigates to the index screen.
	 */
	public void goToIndex() {
		// Passes on the extras this activity received, which come from GuideActivity carrying the
		// InterestBean.
		ActivityNavigator.startActivity(this, IndexActivity.class, extras);
		closePage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extras = getIntent().getExtras();
		setContentView(R.layout.guide_activity_mainview);
		BounceBackViewPager pager = BounceBackViewPager.class.cast(findViewById(R.id.main_viewpager));
		pager.setAnimBoundListener(new BoundListener(this));
		LinkedList<Fragment> fragments = new LinkedList<Fragment>();
		for (int i = 0; i < 5; i++) {
			fragments.add(IntroFragment.newInstance(i));
		}
		PagerFragmentAdapter defaultAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, pager);
		pager.setAdapter(defaultAdapter);
	}


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back is acted on at key release; all other keys keep the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBack();
			break;
		default:
			return super.onKeyUp(keyCode, event);

		}
		return false;
	}


}
