/*
 * Drives a looping pulse on two views. Both views scale from 1x to 2x on X and Y and repeat
 * without end: the first over 1000 ms, the second over 500 ms after a 500 ms start delay. All four
 * animators sit in one AnimatorSet, which start and stop control.
 */
package com.selnedex.solo.ui.relationship;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 拍照按钮动画管理类
 * 
 * 
 */
public class ScaleAnimationController {

	private AnimatorSet animatorSet;

	private View firstView;
	private View secondView;

	/**
	 * 初始化第一个和第二个view
	 */
	public ScaleAnimationController(View firstView, View secondView) {
		this.firstView = firstView;
		this.secondView = secondView;
		initAnimators();
	}

	private void initAnimators() {
		// The null check keeps the set from being built twice.
		if (animatorSet == null) {
			animatorSet = new AnimatorSet();
			final long SCALE_TIME = 1000;
			final long ALPHA_TIME = SCALE_TIME / 2;
			ObjectAnimator spX = ObjectAnimator.ofFloat(firstView, "scaleX", new float[]{1, 2})
					.setDuration(SCALE_TIME);
			// A repeat count of -1 repeats forever, so the pulse runs until stop is called.
			spX.setRepeatCount(-1);

			ObjectAnimator spY = ObjectAnimator.ofFloat(firstView, "scaleY", new float[]{1, 2})
					.setDuration(SCALE_TIME);
			spY.setRepeatCount(-1);

			ObjectAnimator secondSpX = ObjectAnimator.ofFloat(secondView, "scaleX", new float[]{1, 2})
					.setDuration(ALPHA_TIME);
			secondSpX.setRepeatCount(-1);

			ObjectAnimator secondSpY = ObjectAnimator.ofFloat(secondView, "scaleY", new float[]{1, 2})
					.setDuration(ALPHA_TIME);
			secondSpY.setRepeatCount(-1);

			// The second view begins 500 ms after the first, so the two pulses are offset.
			secondSpX.setStartDelay(ALPHA_TIME);
			secondSpY.setStartDelay(ALPHA_TIME);

			animatorSet.playTogether(spX, spY, secondSpX, secondSpY);
		}
	}

	/**
	 * 开始播放动画
	 */
	public void start() {
		this.animatorSet.start();
	}

	/**
	 * 停止播放
	 */
	public void stop() {
		this.animatorSet.end();
	}

}
