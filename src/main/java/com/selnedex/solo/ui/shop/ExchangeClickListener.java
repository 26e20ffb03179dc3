/*
 * Starts a lottery draw when the shop button is tapped. It refuses while the page is still loading
 * or when the stored points are below the cost. Otherwise it disables the button, starts the page
 * animation and requests a ticket, and the callbacks re-enable the button later.
 */
package com.selnedex.solo.ui.shop;

import android.view.View;

import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ToastUtil;

class ExchangeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View arg0) {
        if (activity.webView.isLoading) {
            ToastUtil.showToast(activity.getApplicationContext(), "请稍等片刻，奖品还没有出来！");
            return;
        }
        int ticketCount = (PrefsUtils.getInt(activity.getApplicationContext(), "POINT", 0));
        // With POINT 5 and cost 10 the draw is refused; with POINT 10 it goes ahead, since equal
        // values pass.
        if (ticketCount < cost) {
            ToastUtil.showToast(activity.getApplicationContext(), "您的积分不足!");
            return;
        }

        button.setEnabled(false);
        LogUtils.debug("loadUrl", "javascript:doLot()");
        activity.webView.loadUrl("javascript:doLot()");

        activity.serviceHelper.requestTicket(new ExchangeCallback(this));
    }

    ExchangeClickListener(ShopActivity activity, int cost, View view) {
        this.activity = activity;
        this.cost = cost;
        this.button = view;
    }

    final View button;
    final int cost;
    final ShopActivity activity;
}
