/*
 * Recomputes the height of SceneActivity's title switcher from the screen height, the rotation
 * view's bottom edge, the page width and several dimension resources, then re-centres the visible
 * title. The base listener calls it on the first pre-draw of the switcher view given to super.
 * ResizeRunnable calls it again after the drag layout is resized.
 */
package com.selnedex.solo.ui.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.OnFirstPreDrawListener;
import com.selnedex.solo.commons.ScreenUtils;

class ResizeLayoutUpdater extends OnFirstPreDrawListener {
    final SceneActivity activity;
    final ImageView rotationView;

    ResizeLayoutUpdater(SceneActivity activity, View view, ImageView imageView) {
        super(view);
        this.activity = activity;
        this.rotationView = imageView;
    }

    @Override
    public void onFirstPreDraw() {
        // Screen height minus the rotation view's bottom, pageWidth and three dimensions. For
        // example, a screen of 1920, a bottom of 300, a pageWidth of 900 and dimensions of 60, 40
        // and 20 give 600. The result can be negative, which makes the title shorter than its base
        // dimension.
        int reservedHeight = ScreenUtils.getScreenHeight(this.activity.getApplicationContext()) - this.rotationView.getBottom()
                - activity.pageWidth - activity.getResources().getDimensionPixelOffset(2131099762)
                - activity.getResources().getDimensionPixelOffset(2131099676)
                - activity.getResources().getDimensionPixelOffset(2131099691);

        int titleHeight = this.activity.getResources().getDimensionPixelOffset(2131099679) + reservedHeight;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.activity.titleSwitcher.getLayoutParams();
        params.height = titleHeight;
        this.activity.titleSwitcher.setLayoutParams(params);
        // Gives the visible TextView fresh centred params so it stays centred in the new height.
        this.activity.centerText((TextView) this.activity.titleSwitcher.getCurrentView());
        LogUtils.debug("root", this.rotationView.getBottom() + "::" + this.activity.titleSwitcher.getTop() + ":" + ScreenUtils.getScreenHeight(this.activity.getApplicationContext()));
    }
}
