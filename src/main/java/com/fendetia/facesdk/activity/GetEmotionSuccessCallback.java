/*
 * Hands the logged-in emotion response to the emotion activity as text. It then deletes the
 * uploaded face file, if present, so the file does not remain in the temp directory.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkGetEmotion;

import org.json.JSONObject;

final class GetEmotionSuccessCallback implements MsdkGetEmotion.SuccessCallback{
private FaceRegistCallback emotionCallback;

GetEmotionSuccessCallback(FaceRegistCallback emotionCallback){
this.emotionCallback = emotionCallback;
}
												@Override
												public final void onSuccess(JSONObject response){
													emotionCallback.emotionActivity.faceDataCallback(String.valueOf(response));

													//delete face image
													if(emotionCallback.emotionActivity.mFile.exists()){
														emotionCallback.emotionActivity.mFile.delete();
													}
												}

}
