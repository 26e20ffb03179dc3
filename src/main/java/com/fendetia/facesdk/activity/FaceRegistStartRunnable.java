/*
 * Starts or restarts face capture. If the capture thread is alive, it is rearmed by setting its
 * start and save flags and zeroing its counter; otherwise the thread is started.
 */
package com.fendetia.facesdk.activity;

final class FaceRegistStartRunnable implements Runnable{
	private Aty_FaceEmotion emotionActivity;

	FaceRegistStartRunnable(Aty_FaceEmotion emotionActivity){
		this.emotionActivity = emotionActivity;
	}
	@Override
	public final void run()
	{
		if(emotionActivity.mFaceRegistView.sThread.isAlive()){
			emotionActivity.mFaceRegistView.sIsStart = true;
			emotionActivity.mFaceRegistView.sSavePic = true;
			emotionActivity.mFaceRegistView.sCount = 0;
		}else{
			emotionActivity.mFaceRegistView.sThread.start();
		}

	}
}
