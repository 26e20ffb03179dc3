/*
 * Opens PhotoActivity on a single image: the URL given at construction is wrapped in a one-item
 * list shown from index 0.
 */
package com.selnedex.solo.adapter;

import android.app.Activity;
import android.view.View;

import com.selnedex.solo.ui.PhotoActivity;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
    final ChatListAdapter adapter;
    private String imageUrl;

    public ImageClickListener(ChatListAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(imageUrl);
        // The list view's context is cast to Activity, so the list must sit in an Activity.
        PhotoActivity.launch((Activity) adapter.listView.getContext(), list, 0);
    }
}
