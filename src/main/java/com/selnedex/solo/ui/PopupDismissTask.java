package com.selnedex.solo.ui;

/**
 * Runnable posted by DimPopupWindow.dismiss. It removes the dim background view from the decor
 * view and nulls the field, so the next show inflates a fresh view.
 */
class PopupDismissTask implements Runnable {
    PopupDismissTask(DimPopupWindow popup) {
        this.popup = popup;
    }
    
    public void run() {
        popup.group.removeView(popup.bgView);
        popup.bgView = null;
    }
    
    private final DimPopupWindow popup;
}
