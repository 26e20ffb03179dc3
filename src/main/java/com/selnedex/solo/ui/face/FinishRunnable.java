/*
 * Runnable that finishes the CenterActivity it was given whenever it runs.
 */
package com.selnedex.solo.ui.face;

class FinishRunnable implements Runnable {
    final CenterActivity activity;

    FinishRunnable(CenterActivity centeractivity) {
        activity = centeractivity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
