package com.selnedex.solo.commons;

import com.nineoldandroids.a.ag;

public class AnimatorFactory {


	/**
	 * Each method only fixes the property-name string passed to ag.a along with the given values.
	 */
	public static ag createTranslationX(float... param) {
		return ag.a("translationX",param);
	}

	public static ag createTranslationY(float... param) {
		return ag.a("translationY", param);
	}
	public static ag createScaleX(float... param) {
		return ag.a("scaleX", param);
	}
	public static ag createScaleY(float... param) {
		return ag.a("scaleY", param);
	}


}
