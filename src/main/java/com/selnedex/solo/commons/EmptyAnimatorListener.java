package com.selnedex.solo.commons;

import com.nineoldandroids.a.a_2;
import com.nineoldandroids.a.b;

/**
 * Use this class to avoid implement all methods of {@link b } when listener needed.
 */
public class EmptyAnimatorListener implements b {
	/**
	 * All four callbacks are no-ops; subclasses override only what they need.
	 */
	@Override
	public void onAnimationStart(a_2 animation){}

	@Override
	public void onAnimationEnd(a_2 animation){}

	@Override
	public void onAnimationCancel(a_2 animation){}

	@Override
	public void onAnimationRepeat(a_2 animation){}
}
