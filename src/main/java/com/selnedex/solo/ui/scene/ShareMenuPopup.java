/*
 * Share popup for the scene activity. Tapping share_wxhy or share_pyq logs a "wxshare" analytics
 * event with the content title. It then shares the current content with target 0 or 1, using the
 * current page's share image as the thumbnail. Every tap dismisses the popup.
 */
package com.selnedex.solo.ui.scene;

import android.content.Context;
import android.view.View;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.umeng.analytics.MobclickAgent;

class ShareMenuPopup extends WXSharePopupWindow {
    final SceneWebActivity activity;

    ShareMenuPopup(SceneWebActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoloContent content = activity.currentContent();
        // The thumbnail is the first image of the page at the current pager item. The content comes
        // from activity.currentContent().
        String thumbUrl = activity.pageAdapter.getFragmentAt(activity.viewPager.getCurrentItem()).getShareImage();
        // Taps on views other than the two targets share nothing and only dismiss.
        switch (view.getId()) {
            case R.id.share_wxhy:
                MobclickAgent.onEvent(activity, "wxshare", "wxhy_card-" + content.getTitle());
                activity.helper.shareContent(0, content, thumbUrl);
                break;
            case R.id.share_pyq:
                MobclickAgent.onEvent(activity, "wxshare", "pyq_card-" + content.getTitle());
                activity.helper.shareContent(1, content, thumbUrl);
                break;
        }
        dismiss();
    }
}
