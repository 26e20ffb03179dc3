/*
 * Timeout check for face capture. It acts only while detection is still marked in progress and the
 * activity isn't finishing, stopping the preview and reporting failure.
 */
package com.fendetia.facesdk.activity;

final class EmotionTimeoutRunnable implements Runnable{
private Aty_FaceEmotion emotionActivity;

EmotionTimeoutRunnable(Aty_FaceEmotion emotionActivity){
this.emotionActivity = emotionActivity;
}
@Override
public final void run()
{
	if(emotionActivity.mIsFaceDete){
		if(!emotionActivity.isFinishing()){
			emotionActivity.stopCameraPreView();
			emotionActivity.getFaceDataFail();
		}
	}
}
}
