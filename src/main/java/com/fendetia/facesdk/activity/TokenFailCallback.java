package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

/**
 * 请求Apptoken失败的监听
 */
final class TokenFailCallback implements SuperID.FailCallback {
    /**
     * 创建失败回调
     * @param owner RequestTokenClickListener
     */
    TokenFailCallback(RequestTokenClickListener owner) {

    }

    @Override
    public final void onFail() {
        // 请求失败时不做处理
    }

}
