package com.selnedex.solo.commons.clockseekbar;

/**
 * Turns the thumb anticlockwise.
 */
class DecreasingProgressTask extends ProgressAnimationTask {

    DecreasingProgressTask(final CircularClockSeekBar seekBar, final int toDegrees, final int fromDegrees,
            final boolean callListener, final boolean userInitiated, final int startDegrees, final int endDegrees,
            final boolean notify, final int duration) {
        super(seekBar, toDegrees, fromDegrees, callListener, userInitiated, startDegrees, endDegrees, notify, duration);
    }

    @Override
    int step(final int degrees) {
        return degrees - 1;
    }
}
