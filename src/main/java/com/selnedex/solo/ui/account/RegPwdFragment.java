/*
 * Registration step that collects a gender and the input fields, checks them, and submits a new
 * account. onCreateView binds the radio group and fields, wires the finish button and posts
 * ShowKeyboardTask. onClick runs validateForm, which also records the chosen gender index, then
 * builds a UserBean from the fields. It hands that bean to UserSessionManager.registerAccount with
 * a RegPwdRegisterCallback. The session manager is created in onCreate, and its session is saved
 * when the view is destroyed.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.KeyboardUtil;
import com.selnedex.solo.commons.RegexUtil;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

/**
 * 注册时设置密码界面
 *
 */
public class RegPwdFragment extends BaseFragment implements View.OnClickListener {
	private RadioGroup genderGroup;
	/**
	 * Index of the checked radio button among the gender group's children. validateForm sets it
	 * and onClick copies it into the user's sex, so with the first button checked it is 0.
	 */
	private int selectedGender;

	/**
	 * Fields in the order of the id array in onCreateView. validateForm and onClick read them by
	 * index: 0 is the number ID, 1 the name, 2 the password and 3 its confirmation.
	 */
	EditText[] inputFields;

	UserSessionManager accountService;

	/**
	 * Returns true only when a gender is checked, no field is empty, each field passes its format
	 * check and both password entries match. The first failure shakes the gender group or shows a
	 * message and returns false, so later checks are skipped.
	 */
	private boolean validateForm() {
		boolean isGenderSet = false;
		RadioButton rb;
		int genderCount = genderGroup.getChildCount();

		// Stops at the first checked child, so selectedGender is that child's position; a
		// RadioGroup keeps at most one RadioButton checked.
		for (int i = 0; i < genderCount; ++i) {
			rb = (RadioButton) genderGroup.getChildAt(i);
			if (rb.isChecked()) {
				isGenderSet = true;
				selectedGender = i;
				break;
			}
		}
		if (!isGenderSet) {
			ViewAnimUtil.shakeView(genderGroup,
					R.string.reg_error_msg_gender_not_set);
			return false;
		}

		// One message per field in input order; the password message is passed twice, for the
		// password and for its confirmation.
		if (!ViewAnimUtil
				.checkFieldsEmpty(inputFields, getStrings(R.string.reg_error_msg_height, R.string.reg_error_msg_name,
						R.string.reg_error_msg_pwd, R.string.reg_error_msg_pwd),
						getActivity())) {
			return false;
		}

		// Each field is checked with RegexUtil.matchesRepeat and its own bounds: 4–16, 2–12, 6–16
		// and 6–16 in field order. A failure shows a toast and returns false.
		String heightText = inputFields[0].getText().toString();
		if (!RegexUtil.matchesRepeat(heightText, "", 4,
				16)) {
			ToastUtil.showToast(getActivity(),
					"");
			return false;
		}

		String nameText = inputFields[1].getText().toString();
		if (!RegexUtil.matchesRepeat(nameText, "", 2,
				12)) {
			ToastUtil.showToast(getActivity(),
					"");
			return false;
		}

		String pwdText = inputFields[2].getText().toString();
		if (!RegexUtil.matchesRepeat(pwdText, "", 6, 16)) {
			ToastUtil.showToast(getActivity(),
					"");
			return false;
		}

		String confirmedPwdText = inputFields[3].getText().toString();
		if (!RegexUtil.matchesRepeat(confirmedPwdText, "",
				6, 16)) {
			ToastUtil.showToast(getActivity(),
					"");
			return false;
		}

		// Compared only after both entries passed the format check, so this message appears only
		// for two well-formed but different entries.
		if (!pwdText.equals(confirmedPwdText)) {
			ToastUtil.showToast(getActivity(),
					"\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u76f8\u540c");
			return false;
		}

		return true;
	}

	@Override
	protected String getPageName() {
		return RegPwdFragment.class.getSimpleName();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_finish:
				// validateForm also fills selectedGender, so it must run before the bean is built.
				if(validateForm()) {
					UserBean newbie = new UserBean();
					newbie.setSex(selectedGender);
					newbie.setNumId(inputFields[0].getText().toString());
					newbie.setName(inputFields[1].getText().toString());
					// The password goes into remark1; the confirmation field is not copied.
					newbie.setRemark1(inputFields[2].getText().toString());
					// The callback gets this fragment and the same bean so it can act on the
					// registration result.
					accountService.registerAccount(getActivity(), "", newbie, new RegPwdRegisterCallback(this, newbie));
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accountService = new UserSessionManager(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {
		View view = inf.inflate(R.layout.fragment_reg_pwd, container, false);

		// These ids set the order of inputFields, which every index-based read in this class
		// depends on.
		int[] idResds = {};

		genderGroup = (RadioGroup) view
				.findViewById(R.id.reg_pwd_gender_group);

		inputFields = new EditText[idResds.length];
		for (int i = 0, len = idResds.length; i < len; i++) {
			inputFields[i] = (EditText) view.findViewById(idResds[i]);
		}

		view.findViewById(R.id.btn_finish).setOnClickListener(this);
		// Posted with a 100 ms delay instead of run now, so it runs after onCreateView has
		// returned the view.
		new Handler().postDelayed(new ShowKeyboardTask(this), 100);
		return view;
	}

	@Override
	public void onDestroyView() {
		// The session is saved before super tears the view down.
		accountService.saveSession();
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		// Hides the keyboard on every pause, pairing with the delayed show from onCreateView.
		KeyboardUtil.setSoftInputVisible(getActivity(), inputFields[0], false);
		super.onPause();
	}

}
