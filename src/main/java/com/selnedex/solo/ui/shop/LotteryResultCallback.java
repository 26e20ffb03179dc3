/*
 * Receives the lottery draw result for ExchangeCallback and reaches the activity and the button
 * through the parent.parent chain.
 */
package com.selnedex.solo.ui.shop;

import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.commons.ToastUtil;

class LotteryResultCallback extends EmptyResultListener {

    public void onLotteryResult(Integer id) {
        parent.parent.activity.webView.loadUrl("javascript:doResult(" + id + ")");
        // An id of -1 re-enables the button after 4 seconds, the same as the failure paths; any
        // other id, such as 3, waits 8 seconds.
        parent.parent.activity.enableViewDelayed(parent.parent.button,
                id == -1 ? 4 : 8);
    }

    @Override
    public void onSuccess(Object result) {
        onLotteryResult((Integer) result);
    }

    @Override
    public void onFailure(String result) {
        parent.parent.activity.webView.loadUrl("javascript:doResult(-1)");
        ToastUtil.showToast(parent.parent.activity.getApplicationContext(), result);
        parent.parent.activity.enableViewDelayed(parent.parent.button, 4);
    }

    LotteryResultCallback(ExchangeCallback exchangeCallback) {
        parent = exchangeCallback;
    }

    final ExchangeCallback parent;
}
