/*
 * Runnable that calls nextStep on the loading activity, so that the step can be posted or delayed.
 */
package com.selnedex.solo.ui;

class LoadingStepTask implements Runnable {
    LoadingStepTask(LoadingActivity loadingactivity) {
        activity = loadingactivity;
    }

    public void run() {
        activity.nextStep();
    }

    private final LoadingActivity activity;
}
