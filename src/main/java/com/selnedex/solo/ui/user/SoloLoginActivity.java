/*
 * Collects a phone number and a password and checks that both are filled with FormValidator. It
 * then sends them to UserBusiness.login with a UserBeanCallback. The underlined new-user link
 * opens RegPwdActivity instead. userBusiness is created in onCreate and cancelled in onDestroy,
 * and each pause passes false to setSoftInputVisible for the number field.
 */
package com.selnedex.solo.ui.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserBusiness;
import com.selnedex.solo.commons.FormValidator;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.KeyboardUtil;
import com.selnedex.solo.ui.BaseActivity;

/**
 * 用户登录
 * 
 */
public class SoloLoginActivity extends BaseActivity implements View.OnClickListener {
	UserBusiness userBusiness;
	/**
	 * Index 0 is the phone number and index 1 is the password. checkInputs prompts, and onClick
	 * reads, in this order.
	 */
	EditText[] inputFields;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solo_login);
		userBusiness=new UserBusiness(this);

		findViewById(R.id.login_btn).setOnClickListener(this);
		TextView registerTxtV = (TextView) findViewById(R.id.new_user_txtv);
		registerTxtV.setOnClickListener(this);
		// setFlags replaces the paint's whole flag set with only the underline flag.
		registerTxtV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		int[] inputIds = new int[] { R.id.login_num_input ,R.id.login_pwd_input};
		inputFields = new EditText[inputIds.length];
		for (int i = 0, len = inputIds.length; i < len; i++) {
			inputFields[i] = (EditText) findViewById(inputIds[i]);
		}

		// The Handler binds to the main looper here, so DelayedFocusRunnable runs on the UI thread
		// about 100 ms after onCreate.
		new Handler().postDelayed(new DelayedFocusRunnable(this), 100);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setBackButtonText(R.string.cancel);
	}


	/**
	 * 检查登录表单信息
	 */
	private boolean checkInputs() {
		// Prompts pair with inputFields by index, so both arrays must keep the same order.
		return FormValidator.validate(inputFields, new String[] { getString(R.string.enter_phone_num), getString(R.string.enter_password_msg) }, this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.login_btn:
				if (checkInputs()) {
					UserBean userBean = new UserBean();
					userBean.setNumId(inputFields[0].getText().toString());
					// The password is carried in remark1. login receives "0" as its second
					// argument, while LoginDialogActivity passes other values there.
					userBean.setRemark1(inputFields[1].getText().toString());
					
					userBusiness.login(this, "0",userBean, new UserBeanCallback(this, userBean));
				}
				break;
			case R.id.new_user_txtv:
				ActivityNavigator.startActivity(this, RegPwdActivity.class);
				overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_in_from_left);
				break;
			default:
				break;
		}
	}
	
	@Override
	protected boolean showMenuButton() {
		return false;
	}

	@Override
	protected String getPageName() {
		return "";
	}

	@Override
	protected boolean showRightButton() {
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
	}

	@Override
	protected void onDestroy() {
		userBusiness.cancel();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		KeyboardUtil.setSoftInputVisible(this, inputFields[0], false);
		super.onPause();
	}

}
