/*
 * Adapts the QqLoginHelper result callback to LoginDialogActivity. A finished login's profile
 * fields go to onLoginSuccess with an empty type string, and the sex string is reduced to 0 when
 * empty and 1 otherwise.
 */
package com.selnedex.solo.ui.account;

import android.content.Context;

import com.selnedex.solo.commons.QqLoginHelper;

class DialogLoginCallback extends QqLoginHelper {

    /**
     * The context goes to the helper, and the activity is kept only to receive results.
     */
    DialogLoginCallback(LoginDialogActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onLoginResult(String nick, String icon, String sex, String city,
                                 String province, String openId) {
        activity.onLoginSuccess(nick, icon, sex.equals("") ? 0 : 1, city, province, openId, "");
    }

    final LoginDialogActivity activity;

}
