/*
 * Timer tick that runs on the timer thread. While the poller's polling flag is set, it sends a
 * message with what set to 1 to the poller's handler, which does the request.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.Message;

import com.selnedex.solo.commons.LogUtils;

import java.util.TimerTask;

class PollTask extends TimerTask{
	
	final PollStarter starter;

	PollTask(PollStarter starter){
		this.starter = starter;
	}

	@Override
	final public void run() {
		if(starter.poller.polling){
			LogUtils.log("start", "start");
			Message message = new Message();
			message.what = 1;
			starter.poller.handler.sendMessage(message);
		}
	}
}
