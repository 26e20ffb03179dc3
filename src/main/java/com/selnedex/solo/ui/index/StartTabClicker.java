/*
 * Runnable that tags the fragment's action image with the start flag's ordinal and then simulates
 * a click on it.
 */
package com.selnedex.solo.ui.index;

class StartTabClicker implements Runnable {

    final IndexFragment fragment;

    StartTabClicker(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The tag is set first so that it is already in place when performClick runs the image's
        // click listener.
        fragment.actionImage.setTag(IndexFragment.IvFlag.start.ordinal());
        fragment.actionImage.performClick();
    }

}
