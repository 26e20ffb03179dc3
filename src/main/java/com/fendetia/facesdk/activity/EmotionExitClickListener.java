/*
 * Exit button of an emotion-screen dialog. It sets result 106 before finishing so the caller
 * receives that code.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class EmotionExitClickListener implements DialogInterface.OnClickListener{
	private Aty_FaceEmotion emotionActivity;

	EmotionExitClickListener(Aty_FaceEmotion emotionActivity){
		this.emotionActivity = emotionActivity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		emotionActivity.setResult(106);
		emotionActivity.finish();
	}
}
