package com.selnedex.solo.commons;

import com.nineoldandroids.animation.PropertyValuesHolder;

public class AnimatorFactory {


	/**
	 * Each method only fixes the property-name string passed to PropertyValuesHolder.ofFloat along
	 * with the given values.
	 */
	public static PropertyValuesHolder createTranslationX(float... param) {
		return PropertyValuesHolder.ofFloat("translationX",param);
	}

	public static PropertyValuesHolder createTranslationY(float... param) {
		return PropertyValuesHolder.ofFloat("translationY", param);
	}
	public static PropertyValuesHolder createScaleX(float... param) {
		return PropertyValuesHolder.ofFloat("scaleX", param);
	}
	public static PropertyValuesHolder createScaleY(float... param) {
		return PropertyValuesHolder.ofFloat("scaleY", param);
	}


}
