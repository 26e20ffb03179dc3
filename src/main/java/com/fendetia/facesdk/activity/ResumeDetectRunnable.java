/*
 * Posted runnable that resumes detection like the resume listeners but logs no event. It does
 * nothing once the activity is finishing.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

final class ResumeDetectRunnable implements Runnable{
	private LoginFailCallback owner;

	ResumeDetectRunnable(LoginFailCallback owner){
this.owner = owner;
	}
@Override
public final void run()
{
if(!owner.activity.isFinishing()){
	owner.activity.mViewContain.setVisibility(View.GONE);
	owner.activity.faceWidget.wigetEnable();
	owner.activity.faceDetection();
}

}
}
