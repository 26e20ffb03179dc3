/*
 * Base activity that listens for local chat broadcasts for its whole lifetime. It registers a
 * ReceiverForwarder for the chat-receive action in onCreate and unregisters it in onDestroy. Each
 * message batch the forwarder gets is passed to the subclass through onDataReceived.
 */
package com.selnedex.solo.ui.relationship;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.relationship.chat.ChatReceiver;

import java.util.List;

/**
 * 监听会话收取类
 * 
 * 
 */
public abstract class ChatReceiverActivity extends SwipeBackBaseActivity {

	/**
	 * Built when the field is initialized, so it exists before onCreate registers it;
	 * unregisterReceiver must get this same instance.
	 */
	private ChatReceiver messageHandler = new ReceiverForwarder(this);

	/**
	 * Called by ReceiverForwarder with each received batch.
	 */
	protected abstract void onDataReceived(List dataList);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerChatReceiver();

	}

	private void registerChatReceiver() {
		IntentFilter actionFilter = new IntentFilter();
		actionFilter.addAction("com.selnedex.solo.chat.ChatReceive");
		// 注册广播接收器
		LocalBroadcastManager.getInstance(this).registerReceiver(messageHandler, actionFilter);

	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageHandler);
		super.onDestroy();
	}

}
