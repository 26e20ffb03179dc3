/*
 * Shows a bare ProgressBar in a dialog styled by R.style.DialogStyle; touches outside it do not
 * close it, but the back key still cancels it by default.
 */
package com.selnedex.solo.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.selnedex.solo.R;

/**
 * Spinner shown while a request runs.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
