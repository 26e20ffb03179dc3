/*
 * Click handler that closes the given ScheduleDialog, whose dismiss also cancels its image
 * loading.
 */
package com.selnedex.solo.ui.schedule;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ScheduleDialog dialog;

    DialogDismissListener(ScheduleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
