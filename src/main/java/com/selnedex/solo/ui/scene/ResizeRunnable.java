/*
 * Deferred step of ResizeListener: it calls the listener's updater directly instead of waiting for
 * a pre-draw.
 */
package com.selnedex.solo.ui.scene;

class ResizeRunnable implements Runnable {
    final ResizeListener listener;

    ResizeRunnable(ResizeListener resizeListener) {
        this.listener = resizeListener;
    }

    @Override
    public void run() {
        this.listener.updater.onFirstPreDraw();
    }
}
