/*
 * Caches title and subtitle views; AssetDetailAdapter uses it for both row kinds.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.TextView;

public class DetailHolder {
	public TextView title;
	public TextView subtitle;
}
