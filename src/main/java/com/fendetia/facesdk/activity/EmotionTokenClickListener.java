/*
 * Dialog button that requests a new app token through the static Aty_FaceEmotion instance. Success
 * re-sends the app emotion request; failure reports 1000 to the activity.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

final class EmotionTokenClickListener implements DialogInterface.OnClickListener{
Aty_FaceEmotion emotionActivity;

EmotionTokenClickListener(Aty_FaceEmotion emotionActivity){
this.emotionActivity = emotionActivity;
}
@Override
public final void onClick(DialogInterface dialog, int which)
{
	SuperID.requestApptoken(Aty_FaceEmotion.sInstance,new EmotionTokenSuccessCallback(this),new EmotionTokenFailCallback(this));
}
}
