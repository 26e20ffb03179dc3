/*
 * Negative button of the network-error dialog raised on authorization failure. It finishes the
 * detection activity with result 106 without recording an analytics event, unlike
 * CancelAuthClickListener.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 返回监听：以106结果关闭界面
 */
final class BackResultClickListener implements DialogInterface.OnClickListener {
    private AuthorizedFailCallback owner;

    /**
     * 创建监听
     * @param owner 已认证用户的认证失败回调
     */
    BackResultClickListener(AuthorizedFailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.setResult(106);
        owner.activity.finish();
    }
}
