/*
 * Dialog button handler for the auditing notice raised by AuthorizedFailCallback: it records
 * analytics event 305, sets result 121 on the detection activity and finishes it.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 审核中提示的确认监听：退出界面
 */
final class AuditExitClickListener implements DialogInterface.OnClickListener {
    private AuthorizedFailCallback owner;

    /**
     * 创建监听
     * @param owner 已认证用户的认证失败回调
     */
    AuditExitClickListener(AuthorizedFailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.mEAnalytics.addEvent("305"); // 退出认证流程
        owner.activity.setResult(121);
        owner.activity.finish();
    }
}
