/*
 * Requests a fresh app token through the static Aty_NormalFaceDetect instance. Success reloads the
 * token and repeats the emotion request; failure reports 1000 to AttributesFailListener.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

final class NormalTokenClickListener implements DialogInterface.OnClickListener{

	AttributesFailListener holder;
	NormalTokenClickListener(AttributesFailListener holder){
		this.holder = holder;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		SuperID.requestApptoken(Aty_NormalFaceDetect.sInstance,new NormalTokenSuccessCallback(this),new NormalTokenFailCallback(this));
	}
}
