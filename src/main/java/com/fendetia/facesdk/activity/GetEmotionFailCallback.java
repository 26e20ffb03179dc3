/*
 * Passes the error code of a failed logged-in emotion request, unchanged, to the emotion activity
 * through the FaceRegistCallback that created it.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkGetEmotion.FailCallback;

final class GetEmotionFailCallback implements FailCallback{
	private FaceRegistCallback emotionCallback;

GetEmotionFailCallback(FaceRegistCallback emotionCallback){
this.emotionCallback = emotionCallback;
}
												@Override
												public final void onFail(int errorCode){
													emotionCallback.emotionActivity.requestFail(errorCode);
												}

}
