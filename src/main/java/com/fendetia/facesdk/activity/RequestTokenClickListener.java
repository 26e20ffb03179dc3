/*
 * Retry button of the network-error dialog raised on authorization failure. It asks SuperID for a
 * new app token. On success, TokenSuccessCallback authorizes again with the same phone; on
 * failure, TokenFailCallback reports code 1000 back to the failure callback.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

/**
 * 重试监听：重新请求Apptoken
 */
final class RequestTokenClickListener implements DialogInterface.OnClickListener {
    /**
     * Package-visible so both token callbacks can reach the failure callback and, through it, the
     * activity.
     */
    AuthorizedFailCallback owner;
    private final String phone;

    /**
     * 创建监听
     * @param owner 已认证用户的认证失败回调
     * @param phone 手机号
     */
    RequestTokenClickListener(AuthorizedFailCallback owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SuperID.requestApptoken(this.owner.activity.mContext, new TokenSuccessCallback(this, phone), new TokenFailCallback(this));
    }
}
