package com.selnedex.solo.ui.guide;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Contains the ImageView and the TextView of one ImageTextAdapter item.
 */
class ImageTextHolder {
	ImageView icon;
	TextView label;
	final ImageTextAdapter adapter;
	ImageTextHolder(ImageTextAdapter adapter) {
		this.adapter = adapter;
	}
}
