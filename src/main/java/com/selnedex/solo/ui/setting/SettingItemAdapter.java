/*
 * Profile info adapter for the person-setting screen. Its click handler opens PhotoActivity on a
 * one-item list holding the logged-in user's head image URL.
 */
package com.selnedex.solo.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.selnedex.solo.adapter.ProfileInfoAdapter;
import com.selnedex.solo.ui.PhotoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/* 个人设置adapter */
class SettingItemAdapter extends ProfileInfoAdapter {
    final PersonSettingActivity activity;
    SettingItemAdapter(PersonSettingActivity activity, Context context, List<Map<String, String>> names, ListView listView) {
        super(context, names, listView);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> list = new ArrayList<String>();
        // Reads getLoginState without a null check, so a logged-in user is expected. Index 0 is
        // the list's only entry.
        list.add(activity.getUserManager().getLoginState().getPersonHeadUrl());
        PhotoActivity.start(activity, list, 0);
    }
}
