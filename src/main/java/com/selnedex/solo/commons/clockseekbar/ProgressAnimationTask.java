package com.selnedex.solo.commons.clockseekbar;

import android.os.AsyncTask;

/**
 * Moves the bar's thumb one degree at a time from fromDegrees to toDegrees, pausing between steps
 * by the bar's interpolator over the duration.
 */
abstract class ProgressAnimationTask extends AsyncTask<Void, Integer, Void> {

    final CircularClockSeekBar seekBar;
    final int fromDegrees;
    final int toDegrees;
    final int duration;

    ProgressAnimationTask(final CircularClockSeekBar seekBar, final int toDegrees, final int fromDegrees,
            final boolean callListener, final boolean userInitiated, final int startDegrees, final int endDegrees,
            final boolean notify, final int duration) {
        this.seekBar = seekBar;
        this.fromDegrees = startDegrees;
        this.toDegrees = endDegrees;
        this.duration = Math.max(1, duration);
    }

    /** The degree after the given one, one step towards toDegrees. */
    abstract int step(int degrees);

    @Override
    protected Void doInBackground(final Void... params) {
        int degrees = fromDegrees;
        int time = 0;
        try {
            while (degrees != toDegrees && !isCancelled()) {
                degrees = step(degrees);
                CircularClockSeekBar.access$3100(seekBar, time++, seekBar.interpolator, duration);
                publishProgress(degrees);
            }
        } catch (final InterruptedException e) {
            // cancelled while sleeping
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(final Integer... values) {
        seekBar.setAngle(values[0]);
        seekBar.invalidate();
    }
}
