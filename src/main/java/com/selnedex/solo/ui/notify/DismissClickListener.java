/*
 * Click listener that only dismisses the PushDialog it was built with; PushDialog attaches it to
 * the cancel button.
 */
package com.selnedex.solo.ui.notify;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final PushDialog dialog;
    
    DismissClickListener(PushDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
