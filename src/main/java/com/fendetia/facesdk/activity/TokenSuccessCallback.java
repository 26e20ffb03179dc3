/*
 * When a new app token arrives, reloads mAppToken from the cache instead of using the token
 * argument, then authorizes again with the phone from the earlier failed attempt.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;

/**
 * 重新请求Apptoken成功监听
 */
final class TokenSuccessCallback implements SuperID.SuccessCallback {
    private RequestTokenClickListener owner;
    private final String phone;

    /**
     * 创建成功回调
     * @param owner RequestTokenClickListener
     * @param phone 手机号
     */
    TokenSuccessCallback(RequestTokenClickListener owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(String token) {
        // Reading the cache relies on the token request having stored app_token before this
        // callback runs.
        this.owner.owner.activity.mAppToken = Cache.getCached(this.owner.owner.activity.mContext, "app_token");
        this.owner.owner.activity.requestUserAuth(phone);
    }
}
