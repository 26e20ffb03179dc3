package com.fendetia.facesdk.activity;

import android.view.View;

/**
 * Hides the overlay container, stores the entered text as the activity's apply path, re-enables
 * the face widget and restarts face detection.
 */
final class ApplyPathRunnable implements Runnable{
	private LoginFailCallback owner;
private final String inputText;

	ApplyPathRunnable(LoginFailCallback owner,String inputText){
this.owner = owner;
this.inputText = inputText;
	}
@Override
public final void run()
{
// The runnable can run after the activity starts closing, so it does nothing then.
if(!owner.activity.isFinishing()){
	owner.activity.mViewContain.setVisibility(View.GONE);
	owner.activity.applyPath = inputText;
	owner.activity.faceWidget.wigetEnable();
	owner.activity.faceDetection();
}

}
}
