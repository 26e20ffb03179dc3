package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 认证失败，尝试重新认证
 */
final class RetryAuthClickListener implements DialogInterface.OnClickListener {
    private AuthorizedFailCallback owner;
    private final String phone;

    /**
     * 创建监听
     * @param owner 已认证用户的认证失败回调
     * @param phone 手机号
     */
    RetryAuthClickListener(AuthorizedFailCallback owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.mEAnalytics.addEvent("303"); // 点击重试
        // Loading appears before requestUserAuth, which is sent again with the same phone as the failed
        // attempt.
        owner.activity.mLoadingView.showLoading("");
        owner.activity.requestUserAuth(phone);
    }
}
