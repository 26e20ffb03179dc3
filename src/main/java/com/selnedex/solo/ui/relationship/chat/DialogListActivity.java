/*
 * Conversation list screen. onCreate sets the layout, builds the list UI, then starts
 * LoadDialogListTask; every chat broadcast received through the base class starts it again. A
 * MessagePoller runs with 30 while the screen is resumed and stops in onPause and finish;
 * onDestroy cancels it and also releases the adapter and message manager. Returning from a chat
 * updates the matching row from the result.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.ChatListAdapter;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.business.MessageManager;
import com.selnedex.solo.commons.pullrefresh.RefreshSwipeListview;
import com.selnedex.solo.commons.swipe.SwipeListView;
import com.selnedex.solo.ui.relationship.ChatReceiverActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 对话列表类
 * 
 * 
 */
public class DialogListActivity extends ChatReceiverActivity {

	/**
	 * Read from the "DATAID" extra when one is present; otherwise it stays null.
	 */
	String dataId;
	SwipeListView listView;
	MessageManager chatManager;
	ChatListAdapter listAdapter;
	private MessagePoller pageTimer;

	/**
	 * Starts a new LoadDialogListTask on each call.
	 */
	private void loadDialogs(List data) {
		LoadDialogListTask loadDialogList = new LoadDialogListTask(this);
		loadDialogList.execute();

	}

	/**
	 * Separate from the base class's private method of this name. It sets up the list view: an
	 * empty-state tip, the adapter, an item click listener and a swipe delete listener.
	 */
	private void registerChatReceiver() {

		RefreshSwipeListview listContain = (RefreshSwipeListview) findViewById(R.id.listView_chat_list);
		listView = (SwipeListView) listContain.getRefreshableView();
		TextView tip = (TextView) getLayoutInflater().inflate(
				R.layout.base_empty_view, null);
		tip.setGravity(Gravity.CENTER);
		tip.setText(R.string.chat_tip_msg);
		listContain.setEmptyView(tip);
		listAdapter = new DialogListAdapter(this, this, null, listView);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new DialogItemClickListener(this));
		listView.setCommonDelete(new DialogDeleteListener(this));
	}

	@Override
	protected void onDataReceived(List dataList) {
		loadDialogs(dataList);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_list);
		MobclickAgent.onEvent(this, "SwimPv", "对话列表");
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			dataId = extras.getString("DATAID");
		}
		// Runs after setContentView, so findViewById can resolve the list container.
		registerChatReceiver();
		chatManager = new MessageManager(this);

		loadDialogs(null);
		pageTimer = new MessagePoller(this);

	}

	@Override
	protected String getPageName() {
		return "漫游-对话列表";
	}

	@Override
	protected void onDestroy() {
		pageTimer.cancelTimer();
		listAdapter.release();
		chatManager.clearAll();
		super.onDestroy();
	}

	@Override
	public void finish() {
		pageTimer.stopPolling();

		super.finish();
	}

	@Override
	protected void onPause() {
		pageTimer.stopPolling();
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitleRes(R.string.chat_title_msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 99 with the "data" extra matches what ChatDetailActivity.finish sets. A null
		// intent, which comes back when that chat is empty, is skipped.
		if (requestCode == 50
				&& resultCode == 99) {
			if (data != null) {
				ChatMsgBean bean = (ChatMsgBean) data
						.getSerializableExtra("data");
				listAdapter.updateChatItem(listView, bean);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		pageTimer.startPolling(30);
	}

	@Override
	protected boolean isSwipeBackEnabled() {
		return false;
	}

	@Override
	protected boolean isTitleBarEnabled() {
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
