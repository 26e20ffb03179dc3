/*
 * Layout listener that copies each reported state and position into the host's scrollState and
 * scrollPosition, which the host's finish then reads. The no-argument callback and the offset
 * value are ignored.
 */
package com.selnedex.solo.ui;

import me.imid.swipebacklayout.lib.b;

class SwipeStateListener implements b {
	SwipeStateListener(SwipeBackBaseActivity host) {
		this.host = host;
	}

	public void a() {
	}

	public void a(int state) {
		host.scrollState = state;
	}

	public void a(int position, float positionOffset) {
		host.scrollPosition = position;
	}

	final SwipeBackBaseActivity host;
}
