/*
 * HTTP task for /user/login that takes the account and password straight from LoginFragment's
 * inputFields. Because it reads them while filling parameters, the fragment's views must still
 * exist at that point.
 */
package com.selnedex.solo.ui.account;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class LoginRequest extends HttpTask {

    @Override
    public String getPath() {
        return "/user/login";
    }

    @Override
    public void fillParams(l params) {
        // Index 0 is sent under "user" and index 1 under the second key, matching the field order
        // in LoginFragment.
        params.a("user", fragment.inputFields[0].getText().toString());
        params.a("", fragment.inputFields[1].getText().toString());
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onFailure(String error) {

    }

    LoginRequest(final LoginFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final LoginFragment fragment;

}
