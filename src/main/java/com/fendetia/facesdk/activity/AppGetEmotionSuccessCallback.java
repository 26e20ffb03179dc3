/*
 * Hands the app-level emotion response to the emotion activity as text. String.valueOf turns a
 * null response into the text "null" instead of throwing.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkAppGetEmotion;

import org.json.JSONObject;

final class AppGetEmotionSuccessCallback implements MsdkAppGetEmotion.SuccessCallback{
private Aty_FaceEmotion emotionActivity;

AppGetEmotionSuccessCallback(Aty_FaceEmotion emotionActivity){
this.emotionActivity = emotionActivity;
}
												@Override
												public final void onSuccess(JSONObject response){
													emotionActivity.faceDataCallback(String.valueOf(response));
												}

}
