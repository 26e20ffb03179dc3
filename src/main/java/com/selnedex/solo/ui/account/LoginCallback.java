/*
 * Listener that LoginDialogActivity hands to loginAccount when it is started with flag 2. On
 * success it copies the returned account into the activity's cached user, saves it and closes the
 * dialog with result 102.
 */
package com.selnedex.solo.ui.account;

import com.selnedex.db.model.Account;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.business.AccountResultListener;

class LoginCallback implements AccountResultListener {

    @Override
    public void onSuccess(Account result) {
        // Reads the activity's accountManager and user fields directly, so both must be non-null
        // when the login completes.
        LoginDialogActivity.saveAccount(result, activity.accountManager, activity.user, (SoloApplication) activity
                .getApplication());
        activity.finishWithResult();
    }

    @Override
    public void onFailure(String msg) {
    }

    LoginCallback(LoginDialogActivity activity) {
        this.activity = activity;
    }

    final LoginDialogActivity activity;

}
