/*
 * Runs a thread that prepares its own Looper and loops on it. The CrashHandler passed in is only
 * stored.
 */
package com.selnedex.solo.commons;

import android.os.Looper;

class LooperThread extends Thread{
	final CrashHandler crashHandler;
	LooperThread(CrashHandler crashHandler){
		this.crashHandler = crashHandler;
	}
	@Override
	public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
