/*
 * Deferred step posted by SwimLoadCallback; when run, it opens the swim result for the bean
 * through the callback's activity.
 */
package com.selnedex.solo.ui.relationship;

import com.selnedex.solo.bean.SwimBean;

class DelayedSwimOpener implements Runnable {

	final SwimLoadCallback owner;
	final SwimBean bean;

	DelayedSwimOpener(SwimLoadCallback activityAndSwim, SwimBean bean) {
		owner = activityAndSwim;
		this.bean = bean;
	}

	@Override
	public void run() {
		owner.activity.navigateToSwim(bean);
	}

}
