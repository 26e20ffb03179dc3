package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

/**
 * Retry button of the attributes error dialog. It requests a new app token through the static
 * Aty_NormalFaceDetect instance; on success the emotion request repeats, and on failure the error
 * comes back as 1000.
 */
final class AttributesRetryClickListener implements DialogInterface.OnClickListener{
	AttributesFailCallback failHandler;

	AttributesRetryClickListener(AttributesFailCallback failHandler){
this.failHandler = failHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		SuperID.requestApptoken(Aty_NormalFaceDetect.sInstance,new AttributesRetrySuccessCallback(this),new AttributesRetryFailCallback(this)); 
	}
}
