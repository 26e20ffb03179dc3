/*
 * Holds the shared state for periodic chat polling: the handler that requests talks, the timer
 * that drives the ticks, and the flag PollTask checks before each tick.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.Context;
import android.os.Handler;

import com.selnedex.solo.commons.LogUtils;

import java.util.Timer;

public class MessagePoller {

	Handler handler;
	Timer timer;
	boolean polling;
	Context context;
	
	public MessagePoller(Context c){
		handler = new PollHandler(this);
		context = c;
		timer = new Timer();
	}
	
	public void stopPolling(){
		LogUtils.log("stop", "stop");
		polling = false;
	}


	public void startPolling(int interval){

		// The start is posted 100 ms later on a handler created for the calling thread's looper.
		new Handler().postDelayed(new PollStarter(this, interval), 100);
	}

	public void cancelTimer(){
		timer.cancel();
		timer = null;
	}
}
