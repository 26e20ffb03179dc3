/*
 * Shows a web page for a deal's offer and loads the url extra only when it is non-empty. The back
 * key walks back through the page history before it leaves the screen.
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Bundle;
import android.view.KeyEvent;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.WebViewCustom;

public class FoodFavorableDetailsActivity extends SwipeBackBaseActivity {
	private WebViewCustom webView;
	private String url;

	@Override
	protected String getPageTitle() {
		return "优惠信息";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorable);
		webView = (WebViewCustom) findViewById(R.id.webview);
		url = getIntent().getStringExtra("url");
		if (url != null && !"".equals(url)) {
			webView.loadUrl(url);
		}
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
    }

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity stays open while the page still
		// has history.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
