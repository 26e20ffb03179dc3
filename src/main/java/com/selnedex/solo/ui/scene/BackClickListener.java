/*
 * Sends a tap on SceneActivity's back image to onBackPressed, so that tap plays the same exit
 * transition as the back key.
 */
package com.selnedex.solo.ui.scene;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SceneActivity activity;

    BackClickListener(SceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
