/*
 * Caches a row's name and time texts, its circular avatar and a plain image view.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.ui.customview.CircleImageView;

public class ProfileHolder {
	public TextView name;
	public TextView time;
	public CircleImageView avatar;
	public ImageView image;
}
