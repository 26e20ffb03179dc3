/*
 * Once a new app token arrives, repeats the app-level emotion request. The response string passed
 * in is ignored.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.SuccessCallback;

final class EmotionTokenSuccessCallback implements SuccessCallback{

	private EmotionTokenClickListener clickOuter;

	EmotionTokenSuccessCallback(EmotionTokenClickListener tokenClickListener){
		this.clickOuter = tokenClickListener;
	}
	@Override
	public final void onSuccess(String response)
	{
		clickOuter.emotionActivity.requestAppGetEmotion();
	}
}
