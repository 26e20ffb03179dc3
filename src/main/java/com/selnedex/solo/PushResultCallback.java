/*
 * Receives the result of binding the push alias.
 */
package com.selnedex.solo;

import cn.jpush.android.b.h;

import com.selnedex.solo.commons.LogUtils;

import java.util.Set;

class PushResultCallback implements h {

	final SoloApplication application;

	PushResultCallback(SoloApplication application) {
		this.application = application;
	}

	@Override
	public void a(int code, String desc, Set product) {
		// Only logs; the code, description and set are not inspected.
		LogUtils.debug("gotResult", "gotResult");
	}
}
