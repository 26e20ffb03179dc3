/*
 * Slide-end listener for SlidingBaseActivity whose callback does nothing when a slide finishes.
 */
package com.selnedex.solo.ui.index;

class SlidingMenuListener implements com.selnedex.solo.commons.slidingmenu.lib.OnSlideEndListener {
    final SlidingBaseActivity owner;

    SlidingMenuListener(SlidingBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSlideEnd() {
    }
}
