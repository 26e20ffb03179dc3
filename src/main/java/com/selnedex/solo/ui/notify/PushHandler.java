/*
 * Takes a parsed PushBean and acts on its type. Type 0 shows a system notification when the app is
 * in the background, or a PushDialog over the current screen otherwise. Type 1 asks MessageManager
 * for talks. Other types and errors do nothing.
 */
package com.selnedex.solo.ui.notify;

import android.app.Activity;
import android.content.Context;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.PushBean;
import com.selnedex.solo.business.MessageManager;
import com.selnedex.solo.commons.AppUtils;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.commons.NotificationHelper;

import java.util.List;

@SuppressWarnings("rawtypes")
class PushHandler extends JsonResponseHandler {

    final JpushReceiver receiver;
    final Context context;

    PushHandler(JpushReceiver receiver, Context superContext, Context context) {
        super(superContext);
        this.receiver = receiver;
        this.context = context;
    }

    protected void handlePush(PushBean pb, List headers) {
        int type = pb.getType();
        if (type == 0) {
            if (AppUtils.isAppInBackground(context)) {
                NotificationHelper.showPushNotification(context, pb);
            } else {
                SoloApplication app = (SoloApplication) context.getApplicationContext();
                Activity actv = app.getCurrentActivity();
                // The dialog needs a live activity window. If no activity is current, or it is
                // finishing, the push is not shown at all.
                if (actv != null && !actv.isFinishing()) {
                    PushDialog pd = new PushDialog(actv, pb.getUrl(), pb.getTitle(), pb.getDesc());
                    pd.show();
                }
            }
        } else if (type == 1) {
            // Passes 1 here, where AlarmReceiver's scheduled chat request passes 0.
            MessageManager.requestTalks(context,1);
        }

    }

    @Override
    protected void onResult(Object obj, List headers) {
        handlePush((PushBean) obj, headers);
    }

    @Override
    protected void onError(String message) {
    }

}
