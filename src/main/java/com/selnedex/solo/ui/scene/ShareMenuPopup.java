package com.selnedex.solo.ui.scene;

import android.content.Context;
import android.view.View;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.umeng.analytics.MobclickAgent;

/**
 * Share popup for the current card. Each share target logs an analytics event before sharing.
 */
class ShareMenuPopup extends WXSharePopupWindow {
    final SceneWebActivity activity;

    ShareMenuPopup(SceneWebActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoloContent content = activity.currentContent();
        // The title comes from the fragment at the current pager item. The content comes from
        // activity.currentContent().
        String title = activity.pageAdapter.getFragmentAt(activity.viewPager.getCurrentItem()).getPageTitle();
        switch (view.getId()) {
            case R.id.share_wxhy:
                MobclickAgent.onEvent(activity, "wxshare", "wxhy_card-" + content.getTitle());
                // Share type 0 goes with share_wxhy and 1 with share_pyq.
                activity.helper.shareContent(0, content, title);
                break;
            case R.id.share_pyq:
                MobclickAgent.onEvent(activity, "wxshare", "pyq_card-" + content.getTitle());
                activity.helper.shareContent(1, content, title);
                break;
        }
        // Dismisses on every click, including ids with no case above.
        dismiss();
    }
}
