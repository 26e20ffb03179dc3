package com.selnedex.solo.commons;

import com.nineoldandroids.animation.Animator;

/**
 * Use this class to avoid implement all methods of {@link Animator.AnimatorListener } when listener needed.
 */
public class EmptyAnimatorListener implements Animator.AnimatorListener {
	/**
	 * All four callbacks are no-ops; subclasses override only what they need.
	 */
	@Override
	public void onAnimationStart(Animator animation){}

	@Override
	public void onAnimationEnd(Animator animation){}

	@Override
	public void onAnimationCancel(Animator animation){}

	@Override
	public void onAnimationRepeat(Animator animation){}
}
