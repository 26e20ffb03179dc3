/*
 * Receives parsed face results from the JsonResponseHandler base. onResult casts the result to
 * YidengBean and hands it to showResult. showResult opens FaceResultActivity with the bean under
 * the "YIDENG" key and closes FaceActivity.
 */
package com.selnedex.solo.ui.face;

import android.content.Context;
import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.YidengBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.commons.LogUtils;

import java.util.List;

class FaceDataHandler extends JsonResponseHandler {
    final FaceActivity activity;

    FaceDataHandler(FaceActivity faceActivity, Context context) {
        super(context);
        activity = faceActivity;
    }

    protected void showResult(YidengBean result, List sessionInfo) {

        LogUtils.log("YidengBean", result+"");
        Bundle bundle = new Bundle();
    	// The key must match the one FaceResultActivity reads.
    	bundle.putSerializable("YIDENG", result);
        ActivityNavigator.startActivity(activity, FaceResultActivity.class, bundle);
        // Set right after starting the next activity, so these animations apply to that
        // transition.
        activity.overridePendingTransition(R.anim.open_enter, R.anim.hold);
        activity.finish();
    }

    @Override
    protected void onError(String err) {

    }

    @Override
    protected void onResult(Object result, List session) {
    	// Any result that is not a YidengBean makes this cast throw ClassCastException.
    	showResult((YidengBean)result, session);
    }
}
