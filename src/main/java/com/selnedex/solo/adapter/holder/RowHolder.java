/*
 * Caches a row's title and subtitle texts together with its root view.
 */
package com.selnedex.solo.adapter.holder;

import android.view.View;
import android.widget.TextView;

public class RowHolder {
	public TextView title;
	public TextView subtitle;
	public View root;
	
}
