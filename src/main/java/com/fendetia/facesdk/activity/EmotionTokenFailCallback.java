package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * Token failure is dropped; the screen gets no result.
 */
final class EmotionTokenFailCallback implements FailCallback{

	EmotionTokenFailCallback(EmotionTokenClickListener tokenClickListener){

	}
	@Override
	public final void onFail()
	{
	}
}
