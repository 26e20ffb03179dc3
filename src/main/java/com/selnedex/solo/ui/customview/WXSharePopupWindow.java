package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.DimPopupWindow;

/**
 * Bottom popup with the two WeChat share targets (friend, timeline) and a cancel button. Every
 * button calls onClick, which the subclass supplies.
 */
public abstract class WXSharePopupWindow extends DimPopupWindow implements View.OnClickListener {

	public WXSharePopupWindow(Context context) {
		super(context);
		View root = inflater.inflate(R.layout.popup_wx_share, null);
		root.findViewById(R.id.share_wxhy).setOnClickListener(this);
		root.findViewById(R.id.share_pyq).setOnClickListener(this);
		root.findViewById(R.id.share_cancel).setOnClickListener(this);
		setContentView(root);
	}
}
