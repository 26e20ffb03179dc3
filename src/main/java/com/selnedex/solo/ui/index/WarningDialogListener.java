/*
 * Button listener for ArcSceneFragment's network warning dialog: only the try-again button reloads
 * the scene list, and other view ids are ignored.
 */
package com.selnedex.solo.ui.index;

import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.NetWarningDialog;

class WarningDialogListener implements NetWarningDialog.NetListener {
    final ArcSceneFragment owner;

    WarningDialogListener(ArcSceneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_try_again: {
                this.owner.refreshSceneList();
            }
        }
    }
}
