/*
 * Carries one activity result and, when run, gives the activity's state helper the adapter's
 * current avatar view before forwarding the request code, result code and intent to it.
 */
package com.selnedex.solo.ui.setting;

import android.content.Intent;

/* 恢复头像视图后交给图片选择器处理返回结果 */
class ActivityResultTask implements Runnable {
    final PersonSettingActivity activity;
    final int requestCode;
    final int resultCode;
    final Intent data;

    ActivityResultTask(PersonSettingActivity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // Set first so that the forwarded result is applied to the avatar view the adapter holds
        // now.
        activity.stateHelper.setImageView(activity.settingAdapter.getAvatarView());
        activity.stateHelper.onActivityResult(requestCode, resultCode, data);
    }
}
