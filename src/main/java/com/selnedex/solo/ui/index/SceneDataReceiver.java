/*
 * Broadcast receiver for ArcSceneFragment. An intent with action "SCENE_DATA" refreshes the scene
 * list, "SCENE_DATA_FAIL" shows a network warning with a fixed text, and every action is logged
 * after handling.
 */
package com.selnedex.solo.ui.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selnedex.solo.commons.LogUtils;

class SceneDataReceiver extends BroadcastReceiver {
    final ArcSceneFragment owner;

    SceneDataReceiver(ArcSceneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("SCENE_DATA")) {
            this.owner.refreshSceneList();
        } else if (action.equals("SCENE_DATA_FAIL")) {
            this.owner.showNetWarning("网络不给力");
        }

        LogUtils.log("action", action);
    }
}
