/*
 * Dialog showing the given message with a try-again button; a click on it first dismisses the
 * dialog and then passes the clicked view to the NetListener, if one is set.
 */
package com.selnedex.solo.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;

/**
 * Tells that the network failed; its try-again button goes to the NetListener.
 */
public class NetWarningDialog extends Dialog implements View.OnClickListener {
    private NetListener netListener;

    public NetWarningDialog(Context context, int theme, String msg) {
        super(context, theme);
        setContentView(R.layout.dialog_net_warning);
        ((TextView) findViewById(R.id.tv_net_warning)).setText(msg);
        findViewById(R.id.btn_try_again).setOnClickListener(this);
    }

    public void setNetListener(NetListener netListener) {
        this.netListener = netListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means a listener that retries and fails again can show a
        // new warning while this one is already gone.
        dismiss();
        if (netListener != null) {
            netListener.onClick(v);
        }
    }

    public interface NetListener {
        void onClick(View v);
    }
}
