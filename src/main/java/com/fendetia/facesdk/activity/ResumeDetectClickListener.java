/*
 * Logs analytics event 306, hides the overlay container, re-enables the face widget and restarts
 * face detection, in that order, for the activity held by LoginFailCallback.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;
import android.view.View;

final class ResumeDetectClickListener implements DialogInterface.OnClickListener{
	private LoginFailCallback owner;

	ResumeDetectClickListener(LoginFailCallback owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.activity.mEAnalytics.addEvent("306");
		owner.activity.mViewContain.setVisibility(View.GONE);
		owner.activity.faceWidget.wigetEnable();
		owner.activity.faceDetection();
	}
}
