/*
 * Caches two text views, an icon and a checkbox for one checkable row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class CheckableHolder {
	public TextView title;
	public TextView subtitle;
	public ImageView icon;
	public CheckBox checkBox;
}
