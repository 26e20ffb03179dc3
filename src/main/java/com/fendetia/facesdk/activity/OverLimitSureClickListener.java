/*
 * Dialog button handler that closes the owner's detect activity with result 106. setResult runs
 * before finish so the code reaches the calling activity.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/** Too many codes asked for: the screen closes (106). */
final class OverLimitSureClickListener implements DialogInterface.OnClickListener {
	private AuthCodeFailListener owner;

	OverLimitSureClickListener(AuthCodeFailListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.detect.setResult(106);
		owner.detect.finish();
	}
}
