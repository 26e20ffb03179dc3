/*
 * Runnable that calls finish on the loading activity whenever it is run, for example after being
 * posted to a handler.
 */
package com.selnedex.solo.ui;

class LoadingFinishTask implements Runnable {

    LoadingFinishTask(LoadingActivity loadingactivity) {
        activity = loadingactivity;
    }

    public void run() {
        activity.finish();
    }

    final LoadingActivity activity;
}
