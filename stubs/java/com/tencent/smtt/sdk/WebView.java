/*
 * Stand-in for the X5 web view (a renderer, not rebuilt), built on android.webkit: like X5's, it
 * is a layout that holds the real web view (getView) and hands its callbacks on to the X5-style
 * clients. There is no X5 core, so getX5WebViewExtension is null.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.AbsoluteLayout;

import com.tencent.smtt.export.external.interfaces.f;

public class WebView extends AbsoluteLayout {
	public interface X5Extension {
		String a();
	}

	final android.webkit.WebView view;
	WebSettings settings;

	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		view = new android.webkit.WebView(context) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				WebView.this.onScrollChanged(l, t, oldl, oldt);
			}
		};
		addView(view, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
	}

	public View getView() {
		return view;
	}

	public WebSettings getSettings() {
		if (settings == null) {
			settings = new WebSettings(view.getSettings());
		}
		return settings;
	}

	public X5Extension getX5WebViewExtension() {
		return null;
	}

	public void setWebViewClient(final WebViewClient client) {
		view.setWebViewClient(new android.webkit.WebViewClient() {
			@Override
			public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
				client.onPageStarted(WebView.this, url, favicon);
			}

			@Override
			public void onPageFinished(android.webkit.WebView v, String url) {
				client.onPageFinished(WebView.this, url);
			}

			@Override
			public void onReceivedError(android.webkit.WebView v, WebResourceRequest request, WebResourceError error) {
				// Only main-frame errors are passed on, matching the older int-code
				// onReceivedError of android.webkit, which reports only those.
				if (request.isForMainFrame()) {
					client.onReceivedError(WebView.this, error.getErrorCode(),
							String.valueOf(error.getDescription()), request.getUrl().toString());
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
				return client.shouldOverrideUrlLoading(WebView.this, url);
			}

			@Override
			public void onScaleChanged(android.webkit.WebView v, float oldScale, float newScale) {
				client.onScaleChanged(WebView.this, oldScale, newScale);
			}
		});
	}

	public void setWebChromeClient(final WebChromeClient client) {
		// No file chooser call is passed on, so a page here never reaches the client's
		// openFileChooser, unlike X5, which calls it when a page asks for a file.
		view.setWebChromeClient(new android.webkit.WebChromeClient() {
			@Override
			public void onProgressChanged(android.webkit.WebView v, int progress) {
				client.onProgressChanged(WebView.this, progress);
			}

			@Override
			public void onReceivedTitle(android.webkit.WebView v, String title) {
				client.onReceivedTitle(WebView.this, title);
			}

			@Override
			public void onShowCustomView(View custom, final CustomViewCallback callback) {
				client.onShowCustomView(custom, new f() {
					@Override
					public void a() {
						callback.onCustomViewHidden();
					}
				});
			}

			@Override
			public void onHideCustomView() {
				client.onHideCustomView();
			}

			@Override
			public View getVideoLoadingProgressView() {
				return client.getVideoLoadingProgressView();
			}
		});
	}

	@Override
	public void setOnLongClickListener(OnLongClickListener listener) {
		view.setOnLongClickListener(listener);
	}

	public ac getHitTestResult() {
		return new ac(view.getHitTestResult());
	}

	public void loadUrl(String url) {
		view.loadUrl(url);
	}

	public String getUrl() {
		return view.getUrl();
	}

	public void stopLoading() {
		view.stopLoading();
	}

	public void addJavascriptInterface(Object object, String name) {
		view.addJavascriptInterface(object, name);
	}

	public boolean canGoBack() {
		return view.canGoBack();
	}

	public void goBack() {
		view.goBack();
	}

	public void clearCache(boolean includeDiskFiles) {
		view.clearCache(includeDiskFiles);
	}

	public void onResume() {
		view.onResume();
	}

	public void onPause() {
		view.onPause();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
