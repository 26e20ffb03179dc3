/*
 * Exit button for the login failure dialogs. It sets result 106 on the activity held by
 * LoginFailCallback, then finishes it.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class ExitResultClickListener implements DialogInterface.OnClickListener{
	private LoginFailCallback owner;

	ExitResultClickListener(LoginFailCallback owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.activity.setResult(106);
        owner.activity.finish();
	}
}
