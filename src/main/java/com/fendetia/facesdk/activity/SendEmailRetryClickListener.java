/*
 * Retry button of the send-email error dialog. It shows loading again and resends the verification
 * email to the address stored when the dialog was built.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class SendEmailRetryClickListener implements DialogInterface.OnClickListener{
	private SendEmailFailCallback failHandler;

	private final String email;

	SendEmailRetryClickListener(SendEmailFailCallback failHandler,String email){
		this.failHandler = failHandler;
		this.email = email;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		failHandler.activity.mLoadingView.showLoading("");
		failHandler.activity.sendVerifyEmail(email);
	}

}
