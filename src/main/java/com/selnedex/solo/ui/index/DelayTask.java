/*
 * Waits a fixed number of milliseconds off the UI thread, then calls the fragment's openScene on
 * the UI thread.
 */
package com.selnedex.solo.ui.index;

import android.os.AsyncTask;

class DelayTask extends AsyncTask<Void, Void, Void> {

    final IndexFragment fragment;
    final long delayMillis;

    DelayTask(IndexFragment fragment, long delayMillis) {
        this.fragment = fragment;
        this.delayMillis = delayMillis;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The sleep runs in doInBackground so the UI thread stays free, and onPostExecute runs
            // only after this returns. An interrupt ends the wait early, but openScene is still
            // called.
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        fragment.openScene();
    }
}
