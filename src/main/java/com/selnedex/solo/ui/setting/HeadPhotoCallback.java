/*
 * Image picker that runs once the thumbnail has been saved. It stores the returned path on the
 * logged-in user as the fixed head image, then persists that user through the activity's user
 * service DAO, passing false as the state flag.
 */
package com.selnedex.solo.ui.setting;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.ImagePicker;

// 设置头像的回调
class HeadPhotoCallback extends ImagePicker {
    final PersonSettingActivity activity;
    HeadPhotoCallback(PersonSettingActivity activity, Fragment fragment, Activity callerActivity, ImageView avatarView) {
        super(fragment, callerActivity, avatarView);
        this.activity = activity;
    }

    @Override
    protected void onThumbnailSaved(ImageView avatarView, String path, String filepath) {
        UserBean user = activity.getUserManager().getLoginState();
        user.setHeadFix(path);
        activity.userService.userDao.saveUserWithState(user, false);
    }
}
