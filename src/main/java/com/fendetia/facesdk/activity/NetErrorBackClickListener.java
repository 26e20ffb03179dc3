/*
 * Dialog button handler that ends the owner's detect activity with result 106. The result is set
 * before finish so that the calling activity receives it.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/** Back after a failed code request (106). */
final class NetErrorBackClickListener implements DialogInterface.OnClickListener {
	private AuthCodeFailListener owner;

	NetErrorBackClickListener(AuthCodeFailListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.detect.setResult(106);
		owner.detect.finish();
	}
}
