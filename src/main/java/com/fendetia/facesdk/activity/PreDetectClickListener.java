/*
 * Dialog button that sets detectState to 2 before requesting an app token with the entered text,
 * so the state is already set when the request starts.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class PreDetectClickListener implements DialogInterface.OnClickListener{
	private LoginFailCallback owner;
private final String inputText;

	PreDetectClickListener(LoginFailCallback owner,String inputText){
		this.owner = owner;
	    this.inputText = inputText;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.activity.detectState = 2;
		owner.activity.requestApptoken(inputText);
	}
}
