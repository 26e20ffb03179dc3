/*
 * Cancel button that logs analytics event 306, hides the overlay container, re-enables the face
 * widget and restarts detection. It does exactly what ResumeDetectClickListener does.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;
import android.view.View;

final class ResumeDetectCancelListener implements DialogInterface.OnClickListener{
	private LoginFailCallback owner;

	ResumeDetectCancelListener(LoginFailCallback owner){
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
