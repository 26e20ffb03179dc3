/*
 * Loads the terms page into a WebView once, in onCreate, and hands page events to an
 * AgreeWebViewClient that is given this activity.
 */
package com.fendetia.facesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.fendetia.facesdk.common.MResource;

/** The face service's terms, in a web view (the page of extra "url", else the service's own). */
public class Aty_AgreeItem extends Activity {

	View	progressView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "superid_activity_agree_item"));
		progressView = findViewById(MResource.getIdByName(this, "id", "superid_agree_progress"));
		WebView webView = (WebView) findViewById(MResource.getIdByName(this, "id", "superid_agree_web"));
		webView.setWebViewClient(new AgreeWebViewClient(this));
		String url = getIntent().getStringExtra("url");
		// Without the extra, the "solo.server" system property (or its default) plus "/" is
		// loaded, so setting that property changes the page for every caller in the process.
		webView.loadUrl(url != null ? url : System.getProperty("solo.server", "https://apis.service.example") + "/");
	}
}
