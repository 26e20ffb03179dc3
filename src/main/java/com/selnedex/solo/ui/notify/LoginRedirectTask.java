package com.selnedex.solo.ui.notify;

import android.os.Bundle;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.account.LoginDialogActivity;

/**
 * Opens the login dialog with the "message" extras. It starts from whichever activity is current
 * when it runs, not when it was posted; with no screen yet (a process woken by a push) it opens
 * nothing.
 */
class LoginRedirectTask implements Runnable {

    final AlarmReceiver receiver;
    final SoloApplication application;
    final Bundle extras;

    LoginRedirectTask(AlarmReceiver receiver, SoloApplication application, Bundle extras) {
        this.receiver = receiver;
        this.application = application;
        this.extras = extras;
    }

    @Override
    public void run() {
        if (application.getCurrentActivity() != null)
            ActivityNavigator.start(application.getCurrentActivity(), LoginDialogActivity.class, extras);
    }
}
