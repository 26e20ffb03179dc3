/*
 * Keeps link navigation inside the agreement WebView and hides the agreement screen's progress
 * view once a page finishes loading.
 */
package com.fendetia.facesdk.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 协议WebView的客户端
 */
final class AgreeWebViewClient extends WebViewClient {
    private Aty_AgreeItem item;

    /**
     * 创建WebViewClient
     * @param item 协议界面
     */
    AgreeWebViewClient(Aty_AgreeItem item) {
        this.item = item;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in the same view and returning true keeps the link from being handed to
        // another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        item.progressView.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }
}
