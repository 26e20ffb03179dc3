/*
 * Tells TimeActivity's swim adapter that its data changed; SwimListLoader posts it to the main
 * thread.
 */
package com.selnedex.solo.ui.relationship.time;

class NotifyAdapterRunnable implements Runnable {
    final SwimListLoader loader;

    NotifyAdapterRunnable(SwimListLoader swimlistloader) {
    	loader = swimlistloader;
    }

    @Override
    public void run() {
        loader.activity.swimAdapter.notifyDataSetChanged();
    }
}
