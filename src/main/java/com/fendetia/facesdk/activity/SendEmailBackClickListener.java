/*
 * Dialog button handler for a SendEmailFailCallback: it sets result 106 on that callback's
 * activity and finishes it, the same code the auth-code back path uses.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/** Back after a failed verify mail (106). */
final class SendEmailBackClickListener implements DialogInterface.OnClickListener {
	private SendEmailFailCallback owner;

	SendEmailBackClickListener(SendEmailFailCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.setResult(106);
		owner.activity.finish();
	}
}
