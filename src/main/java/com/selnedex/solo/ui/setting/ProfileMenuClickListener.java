/*
 * Dispatches taps on the profile menu list by position. The positions follow the order in which
 * SettingsFragment adds its four entries, and any other position does nothing.
 */
package com.selnedex.solo.ui.setting;

import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.ui.shop.PersonNumberActivity;

class ProfileMenuClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment fragment;
    ProfileMenuClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // 点击我的收藏
            fragment.openActivity(CollectActivity.class);
        } else if (position == 1) {
            // 点击个人积分
            if (UserSessionManager.requireLogin(
                    fragment.getActivity(), fragment, 130)) {
                fragment.openActivity(PersonNumberActivity.class);
            }
        } else if (position == 2) {
            // 点击分享给朋友
            fragment.showShareWindow();
        } else if (position == 3){
            fragment.openActivity(ContactUsActivity.class);
        }
    }
}
