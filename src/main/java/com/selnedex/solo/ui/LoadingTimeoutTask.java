/*
 * Runnable that calls jump on the loading activity only while its jumped flag is false.
 */
package com.selnedex.solo.ui;

class LoadingTimeoutTask implements Runnable {

    LoadingTimeoutTask(LoadingActivity loadingactivity) {
        activity = loadingactivity;
    }

    public void run() {
        if (!activity.jumped)
            activity.jump();
    }

    final LoadingActivity activity;
}
