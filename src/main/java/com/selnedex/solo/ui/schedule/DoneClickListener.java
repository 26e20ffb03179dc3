package com.selnedex.solo.ui.schedule;

import android.content.Context;
import android.view.View;

import com.selnedex.solo.ui.notify.AlarmScheduler;

class DoneClickListener implements View.OnClickListener {
    final ScheduleDialog dialog;
    final boolean completable;
    final Context context;

    DoneClickListener(ScheduleDialog dialog, boolean completable, Context context) {
        this.dialog = dialog;
        this.completable = completable;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Only a completable log runs onLogRemoved, which sees the log before its alarm is removed.
        // The dialog closes in every case.
        if (completable) {
            dialog.onLogRemoved(dialog.logBean);
            AlarmScheduler.getInstance().removeAlarm(context, dialog.logBean);
            dialog.cancelImageLoad(true);
        }
        dialog.dismiss();
    }
}
