/*
 * Hosts the lottery shop page in a web view, together with its draw button. On create it loads the
 * page, builds the PointsApi used by the draw callbacks, and wires the button to
 * ExchangeClickListener with the cost taken from the app. The callbacks then call scripts on the
 * page and use enableViewDelayed to turn the button back on.
 */
package com.selnedex.solo.ui.shop;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.business.PointsApi;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.WebViewCustom;

public class ShopActivity extends SwipeBackBaseActivity {



	@Override
	protected String getTitleText() {
		return getString(R.string.shangdian);
	}

	@Override
	protected boolean isShowTitleBar() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);

		// Bound to the main looper so delayed re-enables run on the UI thread, even when they are
		// posted from another thread.
		uiHandler = new Handler(getMainLooper());
		webView = (WebViewCustom) findViewById(R.id.shop_webview);
		webView.setCallback(new ShopWebCallback(this));
		LogUtils.debug("webViewCustom", "" + webView);
		// The server base comes from the solo.server system property, with a built-in default.
		webView.loadUrl(System.getProperty("solo.server", "http://app.example") + "/points/toLottery");
		serviceHelper = new PointsApi(this);

		int cost = getApp().costLimit;
		View drawButton = findViewById(R.id.shop_get_ticket);
		// The cost is read once here. Later changes to costLimit do not reach this listener.
		drawButton.setOnClickListener(new ExchangeClickListener(this, cost, drawButton));

		((TextView) findViewById(R.id.shop_points_cost)).setText("积分消耗:" + cost);
	}

	@Override
	protected void onDestroy() {
		webView.clearCache(true);
		super.onDestroy();
	}


	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitleText(R.string.shangdian);
	}

	// re-enables the view after the given number of seconds
	void enableViewDelayed(View view, int delay) {
		// Seconds become milliseconds: a delay of 4 posts the task 4000 ms ahead.
		uiHandler.postDelayed(new EnableViewTask(this, view), delay * 1000);
	}

	WebViewCustom webView;
	PointsApi serviceHelper;
	private Handler uiHandler;
}
