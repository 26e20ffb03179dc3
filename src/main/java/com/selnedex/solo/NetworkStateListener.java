/*
 * Forwards network-state events to the application, running the superclass handling first.
 */
package com.selnedex.solo;

import com.ta.util.netstate.TANetWorkUtil.netType;

class NetworkStateListener extends com.ta.util.netstate.a_2 {
	final SoloApplication application;

	NetworkStateListener(SoloApplication application) {
		super();
		this.application = application;
	}

	@Override
	public void a() {
		super.a();
		// The argument-free callback clears networkConnected.
		this.application.markNetworkDisconnected();
	}

	@Override
	public void a(netType type) {
		super.a(type);
		this.application.onNetworkTypeChanged(type);
	}
}
