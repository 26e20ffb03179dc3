/*
 * Fragment with account and password fields that sends a LoginRequest once both are filled and the
 * account passes new o(phone).a(). onCreateView collects the two EditTexts into inputFields in a
 * fixed order. LoginRequest reads that array directly when it fills its parameters, so the order
 * matters to both. If the account fails the check, an error toast is shown instead of sending.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ta.common.o;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

@Deprecated
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Index 0 is the account field and index 1 the password field, as set by the ids array in
     * onCreateView; LoginRequest relies on this order.
     */
    EditText[] inputFields;

    private void login() {
        // The request is given this fragment so that it can read inputFields when it builds its
        // parameters.
        new LoginRequest(this, getActivity());
    }

    @Override
    protected String getPageName() {
        return "LoginFragment";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_reg:
                // checkFieldsEmpty gets one hint per field, in inputFields order, and the login
                // continues only when it returns true.
                if (ViewAnimUtil.checkFieldsEmpty(inputFields,
                        getStrings(new int[] { R.string.hint_login_recode, R.string.hint_reg_password }),
                        getActivity())) {
                    String phone = inputFields[0].getText().toString();
                    // An account that fails this check gets a toast with hint_error_phone instead
                    // of a request.
                    if (new o(phone).a()) {
                        login();
                    } else {
                        ToastUtil.showToastResId(getActivity(), R.string.hint_error_phone);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(R.string.u_userinfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login, container, false);
        int[] ids = { R.id.edit_login_account, R.id.edit_login_password };
        inputFields = new EditText[ids.length];
        // The loop keeps the ids order, so inputFields[i] is the view for ids[i].
        for (int i = 0, length = ids.length; i < length; i++) {
            inputFields[i] = (EditText) view.findViewById(ids[i]);
        }
        view.findViewById(R.id.btn_login_reg).setOnClickListener(this);
        view.findViewById(R.id.login_tb_qq).setOnClickListener(this);
        view.findViewById(R.id.login_tb_weixin).setOnClickListener(this);

        return view;
    }

}
