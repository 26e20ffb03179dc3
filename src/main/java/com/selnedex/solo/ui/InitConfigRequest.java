/*
 * HTTP task for /user/initConfig. It sends the phone number, the user id and the last end time
 * stored in WordsDao, logs the reply, and passes a successful body to a new InitConfigCallback's
 * parseUserInfo. Failures are only logged.
 */
package com.selnedex.solo.ui;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.dao.WordsDao;

class InitConfigRequest extends HttpTask {
    InitConfigRequest(LoadingActivity loadingactivity, Context context, boolean showProgress, boolean cancelable, String s) {
        super(context, showProgress, cancelable);
        activity = loadingactivity;
        phoneNumber = s;
    }

    public String getPath() {
        return "/user/initConfig";
    }

    public void fillParams(l rd) {
        WordsDao wordsdao = new WordsDao(app);
        // The words DAO is opened only to read the last end time and is closed before any
        // parameter is added.
        long lastTime = wordsdao.getLastEndTime();
        wordsdao.close();
        rd.a("iphoneNumber", phoneNumber);
        // getSoloUserId must not be null here, because toString is called on it.
        rd.a("id", app.getSoloUserId().toString());
        // The long is sent as decimal text, so a last end time of 0 goes as "0".
        rd.a("uptime", (new StringBuilder()).append(lastTime).toString());
    }

    public void onSuccess(String s) {
        LogUtils.log("content", (new StringBuilder()).append(s).toString());
        InitConfigCallback initconfigcallback = new InitConfigCallback(this, app);
        initconfigcallback.parseUserInfo(s);
    }

    public void onFailure(String s) {
        LogUtils.log("content", s);
    }

    final LoadingActivity activity;
    final String phoneNumber;
}
