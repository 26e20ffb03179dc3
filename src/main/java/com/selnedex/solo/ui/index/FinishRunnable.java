/*
 * Runnable that finishes the owning IndexActivity when it runs.
 */
package com.selnedex.solo.ui.index;

class FinishRunnable implements Runnable {
    final IndexActivity owner;

    FinishRunnable(IndexActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.finish();
    }
}
