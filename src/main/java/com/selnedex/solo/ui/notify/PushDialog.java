/*
 * Dialog with no title bar that shows a push's title and description with two buttons. Cancel only
 * dismisses. Confirm opens the URL through OpenUrlClickListener when one is given, then dismisses.
 * Touching outside does not close it.
 */
package com.selnedex.solo.ui.notify;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.StringUtils;

public class PushDialog extends Dialog {

    public PushDialog(final Context context, final String url, String title, String desc) {
        super(context);
        // An empty BitmapDrawable makes the default window background transparent.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        // Android requires requestWindowFeature to be called before setContentView, or it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_notification);

        setCanceledOnTouchOutside(false);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_desc.setText(desc);

        findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this));

        Button btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setText(R.string.open_now);
        btn_ok.setBackgroundResource(R.drawable.selector_btn_open_now);
        // With no URL, the button shows the system OK label but keeps the open-now background.
        if (StringUtils.isEmpty(url)) {
            btn_ok.setText(android.R.string.ok);
        }
        btn_ok.setOnClickListener(new OpenUrlClickListener(this, url, context, title, desc));
    }
}
