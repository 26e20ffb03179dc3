package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

/**
 * 请求Apptoken失败的监听
 */
final class TokenFailCallback implements SuperID.FailCallback {
    private RequestTokenClickListener owner;

    /**
     * 创建失败回调
     * @param owner RequestTokenClickListener
     */
    TokenFailCallback(RequestTokenClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFail() {
        // A failed token request is handled as a failed request (1000), as the network layer does.
        owner.owner.onFail(1000);
    }

}
