package com.selnedex.solo.commons.wheel.widget;

/**
 * Told when an item of the wheel is tapped.
 */
public interface OnWheelItemClickListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
