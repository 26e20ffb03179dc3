/*
 * Caches the avatar image view of one list row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.ImageView;

public class AvatarHolder {
	public ImageView avatar;
}
