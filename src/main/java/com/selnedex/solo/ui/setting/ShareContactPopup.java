package com.selnedex.solo.ui.setting;

import android.content.Context;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;

/**
 * The share popup for the profile page. It reaches the WeChatShare helper through the fragment.
 */
class ShareContactPopup extends WXSharePopupWindow {
    final SettingsFragment fragment;
    ShareContactPopup(SettingsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_pyq:
                com.umeng.analytics.f.a(fragment.getActivity(), "ButtonClick", "联系我们-朋友圈");
                // The two buttons share the same page, title and text. Only the first argument
                // differs: 1 for the timeline button and 0 for the chat button.
                fragment.shareHelper.shareWebpage(1, "http://www.share-app.example",
                        "solo-即时行动指南", "带你探索此刻的n种可能", null);
                break;
            case R.id.share_wxhy:
                com.umeng.analytics.f.a(fragment.getActivity(), "ButtonClick", "联系我们-微信好友");
                fragment.shareHelper.shareWebpage(0, "http://www.share-app.example",
                        "solo-即时行动指南", "带你探索此刻的n种可能", null);
                break;
        }

        // The popup closes on any click, including ids that match neither case.
        dismiss();
    }
}
