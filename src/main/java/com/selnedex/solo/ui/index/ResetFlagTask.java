package com.selnedex.solo.ui.index;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
    final IndexActivity owner;

    ResetFlagTask(IndexActivity owner) {
        this.owner = owner;
    }

    /**
     * Runs on the Timer's thread, so isExit is cleared off the main thread.
     */
    @Override
    public void run() {
        IndexActivity.isExit = false;
    }
}
