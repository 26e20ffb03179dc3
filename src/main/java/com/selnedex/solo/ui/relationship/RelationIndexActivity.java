/*
 * Home screen of the roaming section, with buttons for chat, tag picking, time flow and a camera
 * button that starts a swim load. A camera tap first passes a login check, then starts the round
 * progress bar, the scale animation and loadSwims.syncRoams. SwimLoadCallback later calls
 * navigateToSwim, which stops both and opens SwimActivity or SwimEmptyActivity. The chat hint icon
 * is refreshed from hasPending on every resume and on every chat broadcast received through the
 * base class. Progress bar state is saved and restored across recreation.
 */
package com.selnedex.solo.ui.relationship;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.business.SwimSyncManager;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.customview.RoundProgressBar;
import com.selnedex.solo.ui.decor.RelationGuide;
import com.selnedex.solo.ui.relationship.chat.DialogListActivity;
import com.selnedex.solo.ui.relationship.swim.SwimActivity;
import com.selnedex.solo.ui.relationship.swim.SwimEmptyActivity;
import com.selnedex.solo.ui.relationship.time.TimeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class RelationIndexActivity extends ChatReceiverActivity
		implements
			View.OnClickListener {

	/**
	 * Package-visible so SwimLoadCallback can read its progress, max and isOne to time the
	 * navigation.
	 */
	RoundProgressBar mprogressBar;
	private ImageView chatHit;

	// 已按返回键，不再跳转漫游结果
	boolean isFrist = false;

	private ScaleAnimationController scaleAnimationController;

	private TagPickerDialog relationTagDialog;

	private SwimSyncManager loadSwims;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relation_main);
		MobclickAgent.onEvent(this, "SwimPv", getPageName());
		int[] resIds = new int[]{R.id.main_relation_message,
				R.id.main_relation_camera, R.id.main_relation_photo,
				R.id.main_relation_timeflow, R.id.relation_main_back};
		for (int id : resIds) {
			findViewById(id).setOnClickListener(this);
		}
		mprogressBar = (RoundProgressBar) findViewById(R.id.relation_main_roundProgressBar);
		mprogressBar.restoreBundle(savedInstanceState);
		chatHit = (ImageView) findViewById(R.id.main_chat_hit);

		scaleAnimationController = new ScaleAnimationController(
				findViewById(R.id.main_relation_continue_a), findViewById(R.id.main_relation_continue_b));
		// Passes this activity twice: once as the owner the callback calls back, and once as the
		// Context.
		loadSwims = new SwimLoadCallback(this, this);
		loadSwims.fetchRoams();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		RelationGuide decor = new RelationGuide(
				RelationIndexActivity.this, (ViewGroup) getWindow()
						.getDecorView());
		applyEdgeTracking(0, 1, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.relation_main_back :

				onBackPressed();
				break;
			case R.id.main_relation_photo :
				// The dialog is created on the first tap and reused afterwards.
				if (relationTagDialog == null) {
					relationTagDialog = new ShareTagDialog(this, this);
				}
				relationTagDialog.show();
				break;
			case R.id.main_relation_timeflow:// 时光
				ActivityNavigator.open(this, TimeActivity.class);
				break;
			case R.id.main_relation_message:// 聊天
				ActivityNavigator.open(this, DialogListActivity.class);
				break;
			case R.id.main_relation_camera:// 拍照

				// Request code 100 is matched in onActivityResult, where result 102 starts the
				// load.
				if (UserSessionManager.requireLogin(this, null, 100)) {
					startSwimLoad();

				}

				break;
			case 2131427585 :// 相册
				MobclickAgent.onEvent(this, "ButtonClick", "相册");
				break;
			case 2131427586 :// 拍照
				MobclickAgent.onEvent(this, "ButtonClick", "拍照");
				break;
			default :
				break;

		}

	}

	/**
	 * 开始记录漫游记录
	 */
	private void startSwimLoad() {
		// This guard stops repeated taps from restarting the load while the bar is still running.
		if (!mprogressBar.getIsLoading()) {
			mprogressBar.startProgress();
			loadSwims.syncRoams();
			scaleAnimationController.start();
		}
	}

	@Override
	protected void onDestroy() {
		loadSwims.commitDb();
		scaleAnimationController.stop();
		super.onDestroy();

	}

	/*** 拍照结束 */
	void navigateToSwim(SwimBean swim) {
		// Both branches stop the animation and the progress bar. A null swim opens the
		// empty-result screen; otherwise the bean goes to SwimActivity as a Serializable extra
		// under "OBJ".
		scaleAnimationController.stop();
		if (swim == null) {
			ActivityNavigator.open(RelationIndexActivity.this,
					SwimEmptyActivity.class);
			mprogressBar.stopProgress();
		} else {
			Bundle extra = new Bundle();
			extra.putSerializable("OBJ", swim);
			ActivityNavigator
					.open(RelationIndexActivity.this, SwimActivity.class, extra);
			mprogressBar.stopProgress();
		}
	}

	/**
	 * Separate from the base class's private method of the same name. It shows the chat hint only
	 * when loadSwims.hasPending() is true, and otherwise makes it INVISIBLE, so its layout space
	 * is kept.
	 */
	private void registerChatReceiver() {
		boolean isHiddleHit = loadSwims.hasPending();
		if (isHiddleHit) {
			chatHit.setVisibility(View.VISIBLE);
		} else {
			chatHit.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.debug("tag", mprogressBar.getTag() + "==");
		registerChatReceiver();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Paired with restoreBundle in onCreate, so the bar's state survives recreation.
		mprogressBar.onSaveBundle(outState);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 100 :
				if (resultCode == 102) {
					startSwimLoad();
				}
				break;

			default :
				break;
		}
	}

	@Override
	protected void onDataReceived(List msgList) {
		// Each chat broadcast re-evaluates the hint icon; the received messages themselves are not
		// read here.
		registerChatReceiver();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Set after the base call. Once it is true, SwimLoadCallback ignores any swim saved later,
		// so no result screen opens after leaving.
		isFrist = true;
		overridePendingTransition(R.anim.scale_in, R.anim.scale_out);

	}

	@Override
	protected String getPageName() {
		return "漫游首页";
	}
}
