/*
 * Caches the icon and title views that IconListAdapter fills per row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class IconTextHolder {
	public ImageView icon;
	public TextView title;
}
