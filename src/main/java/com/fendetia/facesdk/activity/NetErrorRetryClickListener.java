/*
 * Dialog button handler that keeps the phone number given at construction. On click it passes that
 * number to the owner's detect.retryAuthCode, which requests the code again.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/** Asks for the auth code again. */
final class NetErrorRetryClickListener implements DialogInterface.OnClickListener {
	private AuthCodeFailListener owner;
	private final String phone;

	NetErrorRetryClickListener(AuthCodeFailListener owner, String phone) {
		this.owner = owner;
		this.phone = phone;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.detect.retryAuthCode(phone);
	}
}
