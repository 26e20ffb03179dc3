/*
 * Change listener shared by the three time wheels: it forwards the wheel and its third argument,
 * taken as the new position, to TimeViewActivity.applyWheelValue.
 */
package com.selnedex.solo.ui.schedule.plan;

import com.selnedex.solo.commons.wheel.widget.OnWheelChangeListener;
import com.selnedex.solo.commons.wheel.widget.WheelView;

class WheelChangeListener implements OnWheelChangeListener {
	final TimeViewActivity activity;

	WheelChangeListener(TimeViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2) {
		this.activity.applyWheelValue(paramWheelView, paramInt2);
	}
}
