/*
 * Screen that shows a custom web view loading test.html from the app assets.
 */
package com.selnedex.solo;

import android.os.Bundle;

import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.customview.WebViewCustom;

public class TestActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_arc);
		WebViewCustom viewCustom = (WebViewCustom)findViewById(R.id.header_img_web);
		viewCustom.loadUrl("file:///android_asset/test.html");
	}

	@Override
	protected String getPageName() {
		// Returns null instead of a page name.
		return null;
	}
	
}
