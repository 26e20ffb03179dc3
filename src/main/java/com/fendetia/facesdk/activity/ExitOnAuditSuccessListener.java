/*
 * Confirm button of the auditing notice shown for code 1018 after a successful query. Like
 * AuditExitClickListener, it records event 305 and finishes with result 121, reaching the activity
 * through the success callback.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 审核中提示的确认监听：退出界面
 */
final class ExitOnAuditSuccessListener implements DialogInterface.OnClickListener {
    private AuthorizedSuccessCallback owner;

    /**
     * 创建监听
     * @param owner 已认证用户成功回调
     */
    ExitOnAuditSuccessListener(AuthorizedSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.mEAnalytics.addEvent("305"); // 退出认证流程
        owner.activity.setResult(121);
        owner.activity.finish();
    }
}
