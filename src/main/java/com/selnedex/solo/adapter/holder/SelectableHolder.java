/*
 * Caches two text views, an icon and a checkbox for one selectable row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class SelectableHolder {
	public TextView title;
	public TextView subtitle;
	public ImageView icon;
	public CheckBox checkBox;
}
