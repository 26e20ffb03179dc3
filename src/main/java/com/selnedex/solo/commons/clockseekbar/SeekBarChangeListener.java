package com.selnedex.solo.commons.clockseekbar;

/**
 * Told about the changes of a CircularClockSeekBar and about the user's touches on it.
 */
public interface SeekBarChangeListener {

    void onProgressChanged(CircularClockSeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(CircularClockSeekBar seekBar);

    void onStopTrackingTouch(CircularClockSeekBar seekBar);
}
