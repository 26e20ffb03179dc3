package com.selnedex.solo.ui.relationship.chat;

import java.util.Timer;

class PollStarter implements Runnable{

	final MessagePoller poller;
	final int intervalSeconds;

	PollStarter(MessagePoller poller, int interval){
		this.poller = poller;
		this.intervalSeconds = interval;
	}
	
	@Override
	public void run() {
		poller.polling = true;
		// A fresh timer per start, so repeated resumes do not stack schedules.
		if(poller.timer != null){
			poller.timer.cancel();
		}
		poller.timer = new Timer();
		// The first tick fires at once, then every intervalSeconds; an interval of 5 gives a 5000
		// ms period.
		poller.timer.scheduleAtFixedRate(new PollTask(this), 0, intervalSeconds * 1000);
	}	
}
