/*
 * Receives poll messages on the handler's thread and requests talks through MessageManager with
 * argument 0, but only while the poller still holds a context.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.Handler;
import android.os.Message;

import com.selnedex.solo.business.MessageManager;

class PollHandler extends Handler{

	final MessagePoller poller;

	PollHandler(MessagePoller poller){
		this.poller = poller;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (poller.context != null)
			MessageManager.requestTalks(poller.context, 0);
	}									
}
