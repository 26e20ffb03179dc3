package com.selnedex.solo.commons.wheel.widget;

/**
 * Told whenever the wheel's current item changes.
 */
public interface OnWheelChangeListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
