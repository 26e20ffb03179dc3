/*
 * Base receiver that checks a broadcast's action against the chat action and passes the
 * serializable list stored under the chat extra to the subclass hook. It ignores broadcasts with
 * any other action.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class ChatReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context c, Intent data) {
		final String action = data.getAction();
		if (action.equals("com.selnedex.solo.chat.ChatReceive")) {
			List messages = (List) data.getSerializableExtra("chat");
			onMessagesReceived(messages);
		}
	}
	
	protected abstract void onMessagesReceived(List messages);
}
