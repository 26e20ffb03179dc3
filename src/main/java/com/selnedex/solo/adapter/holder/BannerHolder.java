/*
 * Caches the container, the text views and the rounded banner image of one banner row, so binding
 * needn't search for them again.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.solo.ui.customview.RoundedImageView;

public class BannerHolder {
	public RelativeLayout container;
	public TextView title;
	public TextView subtitle;
	public RoundedImageView banner;
	public TextView tag;
	public TextView date;
	public TextView price;
}
