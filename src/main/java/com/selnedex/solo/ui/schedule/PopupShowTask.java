/*
 * Deferred call that shows a popup with bottom gravity, raised so that its bottom edge lines up
 * with the anchor's top.
 */
package com.selnedex.solo.ui.schedule;

import android.view.Gravity;
import android.view.View;

class PopupShowTask implements Runnable {
    final SchedulePopup popup;
    final View anchor;
    final int screenHeight, anchorY;

    PopupShowTask(SchedulePopup popup, View anchor, int screenHeight, int anchorY) {
        this.popup = popup;
        this.anchor = anchor;
        this.screenHeight = screenHeight;
        this.anchorY = anchorY;
    }

    @Override
    public void run() {
        // With BOTTOM gravity the y offset counts up from the screen bottom; a 1920 px screen with
        // the anchor top at 1700 gives an offset of 220.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, screenHeight - anchorY);
    }
}
