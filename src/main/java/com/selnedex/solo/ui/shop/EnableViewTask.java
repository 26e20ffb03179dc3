/*
 * Runnable posted by ShopActivity.enableViewDelayed that turns the given view back on once the
 * delay ends.
 */
package com.selnedex.solo.ui.shop;

import android.view.View;

class EnableViewTask implements Runnable {

    @Override
    public void run() {
        view.setEnabled(true);
    }

    EnableViewTask(ShopActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    final ShopActivity activity;
    final View view;
}
