/*
 * Response handler built by InitConfigRequest for the /user/initConfig reply. It forwards the
 * seven lists and the timestamp it receives in onUserInfo unchanged to that request's
 * LoadingActivity.handleInitConfig.
 */
package com.selnedex.solo.ui;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.commons.LogUtils;

import java.util.List;

/**
 * Only the eight-argument user-info path reaches the activity; onConfigLoaded and onError do
 * nothing.
 */
class InitConfigCallback extends JsonResponseHandler {
    InitConfigCallback(InitConfigRequest initconfigrequest, Context context) {
        super(context);
        request = initconfigrequest;
    }

    protected void onConfigLoaded(Long time, List list) {
        
    }

    protected void onResult(Object result, List list) {
        // The result is cast to Long before forwarding, so a result of any other type throws
        // ClassCastException.
        onConfigLoaded((Long) result, list);
    }

    protected void onError(String s) {
    }

    protected void onUserInfo(List list, List secondList, List thirdList, List fourthList, Long time, List fifthList, List sixthList, List seventhList) {
        LogUtils.log("loading", "onSuccess");
        // The activity is reached through the request that created this handler.
        LoadingActivity loadingactivity = request.activity;
        loadingactivity.handleInitConfig(list, secondList, thirdList, fourthList, time, fifthList, sixthList, seventhList);
    }

    final InitConfigRequest request;
}
