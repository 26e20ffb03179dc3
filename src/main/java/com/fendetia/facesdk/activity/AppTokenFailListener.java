package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

/** No new app token for the code request: the form stays for another try. */
final class AppTokenFailListener implements SuperID.FailCallback {
	private AuthCodeFailListener owner;

	AppTokenFailListener(AuthCodeFailListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onFail() {
		owner.detect.mLoadingView.hideLoading(owner.detect, false);
	}
}
