/*
 * Runnable for Index1_5Fragment whose run method does nothing.
 */
package com.selnedex.solo.ui.index;

class NoOpRunnable implements Runnable {
    final Index1_5Fragment owner;

    NoOpRunnable(Index1_5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
