/*
 * Negative button of the generic error dialog raised on authorization failure: it records cancel
 * event 304 and finishes with result 106. It does the same as CancelResultClickListener but
 * reaches the activity through the failure callback.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 取消本次认证流程
 */
final class CancelAuthClickListener implements DialogInterface.OnClickListener {
    private AuthorizedFailCallback owner;

    /**
     * 创建监听
     * @param owner 已认证用户的认证失败回调
     */
    CancelAuthClickListener(AuthorizedFailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.mEAnalytics.addEvent("304"); // 取消本次认证流程
        owner.activity.setResult(106);
        owner.activity.finish();
    }
}
