package com.selnedex.solo.commons.clockseekbar;

/**
 * The listener a bar has until another is set: it ignores every change.
 */
class DefaultSeekBarListener implements SeekBarChangeListener {

    final CircularClockSeekBar seekBar;

    DefaultSeekBarListener(final CircularClockSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(final CircularClockSeekBar seekBar, final int progress, final boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(final CircularClockSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final CircularClockSeekBar seekBar) {
    }
}
