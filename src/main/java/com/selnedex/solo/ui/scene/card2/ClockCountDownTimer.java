/*
 * Countdown timer that writes the remaining time into a text view on every tick, formatted by the
 * calendar library's DateUtil, and shows "00:00" when it finishes.
 */
package com.selnedex.solo.ui.scene.card2;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.squareup.timessquare.DateUtil;

class ClockCountDownTimer extends CountDownTimer {
	final AddSceneFragment	fragment;

	final TextView			textView;

	ClockCountDownTimer(AddSceneFragment fragment, long millisInFuture, long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
		this.textView = textView;
	}

	@Override
	public void onFinish() {
		// The last tick usually lands above zero, so the finished state is set explicitly.
		textView.setText("00:00");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		String text = DateUtil.formatLongToTimeStr(Long.valueOf(millisUntilFinished));
		textView.setText(text);
	}
}
