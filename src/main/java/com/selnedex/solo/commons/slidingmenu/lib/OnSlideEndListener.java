package com.selnedex.solo.commons.slidingmenu.lib;

/**
 * Told when the menu has slid fully open (or, where set as the closed listener, fully shut).
 */
public interface OnSlideEndListener {

	void onSlideEnd();
}
