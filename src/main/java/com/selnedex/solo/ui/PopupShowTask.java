package com.selnedex.solo.ui;

import android.view.View;

/**
 * Runnable posted by DimPopupWindow.showAtTop that shows the popup against the anchor view, with
 * gravity 80 and x offset 0.
 */
class PopupShowTask implements Runnable {
    PopupShowTask(DimPopupWindow popup, View view, int i, int j) {
        this.popup = popup;
        anchorView = view;
        screenHeight = i;
        anchorY = j;
    }
    
    public void run() {
        // The y offset is the screen height minus the anchor's top. A 1920 screen and an anchor
        // top of 1500 give 420, the distance from the anchor's top to the screen's bottom.
        popup.showAtLocation(anchorView, 80, 0, screenHeight - anchorY);
    }
    
    private final DimPopupWindow popup;
    private final View anchorView;
    private final int screenHeight;
    private final int anchorY;
}
