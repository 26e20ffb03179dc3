/*
 * Runs when face capture completes. It asks the activity for face data, marks detection finished,
 * points at the captured face file, then chooses a request path by login state.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.DebugMode;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.common.Utils;
import com.fendetia.facesdk.net.MsdkGetEmotion;
import com.fendetia.facesdk.view.FaceRegistView.IFaceCallback;

import java.io.File;

final class FaceRegistCallback implements IFaceCallback{
Aty_FaceEmotion emotionActivity;

FaceRegistCallback(Aty_FaceEmotion emotionActivity){
this.emotionActivity = emotionActivity;
}
		@Override
		public final void faceCallback(){
			emotionActivity.requestFaceData();

			// Clearing mIsFaceDete makes a pending EmotionTimeoutRunnable do nothing.
			emotionActivity.mIsFaceDete = false;
			emotionActivity.mFile = new File(SDKConfig.TEMP_PATH + "/" + "face.bin");

			// A non-empty cached access token sends the file with both tokens. Otherwise the
			// app-level request is used if the app has the appGetEmotion right; without that
			// right, a log line is written and login starts.
			if(!Cache.getCached(emotionActivity.mContext,"access_token").equals("")){
				new MsdkGetEmotion(emotionActivity.mContext,
						Cache.getCached(emotionActivity.mContext,"app_token"),
						Cache.getCached(emotionActivity.mContext,"access_token"),
						emotionActivity.mFile,
						new GetEmotionSuccessCallback(this),
						new GetEmotionFailCallback(this));
			}else{
				if(Utils.appActionRight(emotionActivity.mContext,"appGetEmotion")){
					emotionActivity.requestAppGetEmotion();
				}else{
					DebugMode.info(emotionActivity.getString(MResource.getIdByName(emotionActivity.mContext, "string", "superid_tips_nologin")));
					emotionActivity.loginWithSuperID();
				}
			}


		}
}
