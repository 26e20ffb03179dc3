package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * Token failure is handled as a failed request (1000), as the network layer does.
 */
final class EmotionTokenFailCallback implements FailCallback{

	private EmotionTokenClickListener clickOuter;

	EmotionTokenFailCallback(EmotionTokenClickListener tokenClickListener){
		this.clickOuter = tokenClickListener;
	}
	@Override
	public final void onFail()
	{
		clickOuter.emotionActivity.requestFail(1000);
	}
}
