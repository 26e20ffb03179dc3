/*
 * Forwards the WeChat profile from WeChatShare to LoginDialogActivity.onLoginSuccess with type
 * "2". A sex of 1 maps to 0 and any other value maps to 1; for example, 2 becomes 1.
 */
package com.selnedex.solo.ui.account;

import android.content.Context;

import com.selnedex.solo.bean.WxUser;
import com.selnedex.solo.commons.WeChatShare;

class WxLoginCallback extends WeChatShare {

    @Override
    protected void onUserInfo(WxUser info) {
        activity.onLoginSuccess(info.getNickname(), info.getHeadimgurl(), info.getSex() == 1 ? 0
                : 1, info.getCity(), info.getProvince(), info.getOpenid(), "2");
    }

    WxLoginCallback(LoginDialogActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final LoginDialogActivity activity;

}
