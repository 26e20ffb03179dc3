/*
 * Forwards the error code of a failed app-level emotion request, unchanged, to the emotion
 * activity, which handles the failure itself.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkAppGetEmotion.FailCallback;

final class AppGetEmotionFailCallback implements FailCallback{
	private Aty_FaceEmotion emotionActivity;

AppGetEmotionFailCallback(Aty_FaceEmotion emotionActivity){
this.emotionActivity = emotionActivity;
}
												@Override
												public final void onFail(int errorCode){
													emotionActivity.requestFail(errorCode);
												}

}
