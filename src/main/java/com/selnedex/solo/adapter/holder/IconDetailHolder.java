/*
 * Caches an icon and four text views for one detailed list row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class IconDetailHolder {
	public ImageView icon;
	public TextView title;
	public TextView detail;
	public TextView subtitle;
	public TextView extra;
}
