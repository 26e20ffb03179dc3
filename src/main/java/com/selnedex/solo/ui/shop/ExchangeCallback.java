/*
 * Handles the ticket request started by ExchangeClickListener. On success it casts the result to a
 * String id and asks for the lottery draw, passing itself to LotteryResultCallback. On failure it
 * tells the page the draw failed, shows the message and re-enables the button after 4 seconds.
 */
package com.selnedex.solo.ui.shop;

import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.commons.ToastUtil;

class ExchangeCallback extends EmptyResultListener {

    @Override
    public void onSuccess(Object result) {
        requestResult((String) result);
    }

    // draw the lottery with the id returned by the ticket request
    public void requestResult(String id) {
        parent.activity.serviceHelper.lottery(id, new LotteryResultCallback(this));
    }

    @Override
    public void onFailure(String result) {
        parent.activity.webView.loadUrl("javascript:doResult(-1)");
        ToastUtil.showToast(parent.activity.getApplicationContext(), result);
        parent.activity.enableViewDelayed(parent.button, 4);
    }

    ExchangeCallback(ExchangeClickListener listener) {
        parent = listener;
    }

    final ExchangeClickListener parent;
}
