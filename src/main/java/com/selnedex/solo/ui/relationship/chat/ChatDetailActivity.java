/*
 * Hosts ChatFragment in a single container and runs a MessagePoller while the screen is visible.
 * Polling starts in onResume and stops in onPause and finish; the timer is cancelled in onDestroy.
 * On finish, the fragment's last message is returned as this activity's result.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 聊天窗口类
 * 
 * 
 */
public class ChatDetailActivity extends SwipeBackBaseActivity {

	private MessagePoller pageTimer;
	private ChatFragment chatFragment;

	@Override
	public void finish() {
		pageTimer.stopPolling();
		// DialogListActivity reads result code 99 with the last message under "data". The intent
		// is null when the chat has no messages.
		setResult(99,
				chatFragment.buildResultIntent());
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_chat_detail);
		MobclickAgent.onEvent(this, "SwimPv", "对话界面(从对话列表进入)");
		Bundle extras = getIntent().getExtras();
		// After recreation, the fragment manager already holds the restored fragment, so it is
		// looked up instead of adding a second one.
		if (savedInstanceState == null) {
			chatFragment = new ChatFragment();
			chatFragment.setArguments(extras);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.chat_fragment, chatFragment).commit();
		} else {
			chatFragment = (ChatFragment) getSupportFragmentManager()
					.findFragmentById(R.id.chat_fragment);
		}
		pageTimer = new MessagePoller(this);
	}

	@Override
	protected String getPageName() {
		return null;
	}

	@Override
	protected void onDestroy() {
		pageTimer.cancelTimer();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The fragment sees the key first. If it closes the face panel, the key is consumed and
		// the activity does not go back.
		return chatFragment.handleBackKey(keyCode, event)
				|| super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		pageTimer.stopPolling();
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		setTitleRes(0);
	}

	@Override
	protected void onResume() {
		pageTimer.startPolling(10);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
