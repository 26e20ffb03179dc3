/*
 * On a successful registration, copies the account's token, avatar and nickname into the new user,
 * saves that user with its state flag, makes it the application's current user and opens the login
 * dialog screen.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;

import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.AccountResultListener;
import com.selnedex.solo.commons.ActivityNavigator;

class RegPwdRegisterCallback implements AccountResultListener {
	final RegPwdFragment fragment;
	final UserBean user;
	
	RegPwdRegisterCallback(RegPwdFragment fragment, UserBean newbie) {
		this.fragment = fragment;
		this.user = newbie;
	}
	
	@Override
	public void onSuccess(Account account) {
		// Saving and navigating happen only while the fragment is not detached, since the
		// navigation needs the fragment's activity.
		if(!fragment.isDetached()) {
			user.setToken(account.getLogintoken());
			user.setHead(account.getImg());
			user.setName(account.getNick());
			user.setRemark2("0");
			
			fragment.accountService.userDao.saveUserWithState(user, true);
			fragment.getUserManager().setUser(user);
			
			Bundle params = new Bundle();
			params.putBoolean("", true);
			ActivityNavigator.startActivity(fragment.getActivity(), LoginDialogActivity.class, params);
		}
	}

	@Override
	public void onFailure(String reason) {
	}
}
