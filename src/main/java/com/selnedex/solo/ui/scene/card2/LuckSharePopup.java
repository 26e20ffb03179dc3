/*
 * Share popup for the fortune card. Each tap draws a fresh bitmap of the card's luck_calendar area
 * and shares it: false for share_wxhy, true for share_pyq. The popup is then dismissed.
 */
package com.selnedex.solo.ui.scene.card2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;

class LuckSharePopup extends WXSharePopupWindow {
	final LuckFragment	fragment;

	LuckSharePopup(LuckFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The capture runs before the switch, so a tap on any view draws the card.
		Bitmap b = fragment.captureCard(R.layout.fragment_luck, R.id.luck_calendar);
		switch (view.getId()) {
			case R.id.share_wxhy:
				fragment.shareHelper.shareImage(b, false);
				break;
			case R.id.share_pyq:
				fragment.shareHelper.shareImage(b, true);
				break;
		}
		dismiss();
	}
}
