/*
 * Caches a user card row's views, plus plain row data kept beside them: a count value and an
 * account id string.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.TextView;

import com.selnedex.solo.ui.customview.CircleImageView;
import com.selnedex.solo.ui.customview.RoundedImageView;

public class UserCardHolder {
	public TextView nameView;
	public TextView signView;
	public int count;
	public TextView countView;
	public TextView timeView;
	public RoundedImageView bannerImage;
	public CircleImageView avatar;
	public String accountId;
}
