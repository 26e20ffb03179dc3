/*
 * Launch screen: onCreate starts the splash animation, queues the first loading step and posts a
 * timeout task 5000 ms later. nextStep sends the init-config request and starts the calendar
 * upload; handleInitConfig stores the returned user id and saves the returned lists in a
 * background task. jump picks the guide on a first run or the home screen, passes the launch
 * extras on, and then posts the finishing task.
 */
package com.selnedex.solo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ViewAnimUtils;
import com.selnedex.solo.ui.guide.GuideActivity;
import com.selnedex.solo.ui.index.IndexActivity;

import java.util.List;

/**
 * The launcher: shows the splash while it asks the server for the init config and uploads the
 * calendar logs, then goes to the guide on the first run, else home.
 */
public class LoadingActivity extends BaseActivity {

	SoloApplication app;
	boolean jumped;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = getApp();
		setContentView(R.layout.activity_loading);
		ViewAnimUtils.startAnimationResource(findViewById(R.id.loading_image), R.anim.loading_splash,
				new LoadingAnimationListener(this));
		// Posting instead of calling lets onCreate return and the layout show before the first
		// step runs.
		handler.post(new LoadingStepTask(this));
		handler.postDelayed(new LoadingTimeoutTask(this), 5000);
	}

	@Override
	protected boolean isTitleVisible() {
		return false;
	}

	void nextStep() {
		new InitConfigRequest(this, this, false, false, SoloApplication.phoneNumber);
		new CalendarUploadTask(this).execute(new Void[0]);
	}

	void handleInitConfig(List sololan, List task, List planlan, List word, Long userId, List roamTags,
			List checkinRules, List huodong) {
		app.setUserId(userId);
		new SaveDataTask(this, roamTags, sololan, task, planlan, huodong, checkinRules, word).execute(new Void[0]);
	}

	void jump() {
		jumped = true;
		// The first-run preference defaults to true, so a device that never stored it sees the
		// guide.
		boolean firstRun = PrefsUtils.getBoolean(this, "NODENEWERFIRST", true);
		Intent intent = new Intent(this, firstRun ? GuideActivity.class : IndexActivity.class);
		// getExtras is null when the launching intent carried none, hence the check before copying
		// them on.
		if (getIntent().getExtras() != null) {
			intent.putExtras(getIntent().getExtras());
		}
		startActivity(intent);
		handler.post(new LoadingFinishTask(this));
	}
}
