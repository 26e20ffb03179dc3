/*
 * Long-click listener tied to one page URL. It saves that image through PhotoActivity.saveImage
 * only when the activity's saveEnabled flag is set.
 */
package com.selnedex.solo.ui;

import android.view.View;

class PhotoLongClickListener implements android.view.View.OnLongClickListener {
	PhotoLongClickListener(PhotoPagerAdapter adapter, String url) {
		this.adapter = adapter;
		this.url = url;
	}

	public boolean onLongClick(View v) {
		if (adapter.activity.saveEnabled)
			PhotoActivity.saveImage(url, adapter.activity);
		// Returns false so the long click is not consumed.
		return false;
	}

	final PhotoPagerAdapter adapter;
	final String url;
}
