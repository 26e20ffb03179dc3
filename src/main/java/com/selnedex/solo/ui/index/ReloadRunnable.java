/*
 * Runnable that calls openScene on the owning Index1_5Fragment.
 */
package com.selnedex.solo.ui.index;

class ReloadRunnable implements Runnable {
    final Index1_5Fragment owner;


    ReloadRunnable(Index1_5Fragment owner) {
        this.owner = owner;
    }

    @Override
	public void run() {
        this.owner.openScene();
    }
}
