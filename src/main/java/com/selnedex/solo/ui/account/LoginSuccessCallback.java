/*
 * On a successful login it copies the account's login token, image and nickname into the pending
 * UserBean and sets remark2 to "0". It then stores the user with a true state flag, makes it the
 * session's current user and opens LoginDialogActivity with a boolean extra. A failure is ignored.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;

import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.AccountResultListener;
import com.selnedex.solo.commons.ActivityNavigator;

class LoginSuccessCallback implements AccountResultListener {
	final SoloLoginActivity activity;
	final UserBean user;
	
	LoginSuccessCallback(SoloLoginActivity activity, UserBean bean) {
		this.activity = activity;
		this.user = bean;
	}
	
	@Override
	public void onSuccess(Account account) {
		user.setToken(account.getLogintoken());
		user.setHead(account.getImg());
		user.setName(account.getNick());
		user.setRemark2("0");
		// The user is saved first and only then set as current, so the stored copy already holds
		// the new token.
		activity.accountManager.userDao.saveUserWithState(user, true);
		activity.getUserManager().setUser(user);
		
		Bundle params = new Bundle();
		params.putBoolean("", true);
		ActivityNavigator.startActivity(activity, LoginDialogActivity.class, params);
	}

	@Override
	public void onFailure(String reason) {
	}
}
