/*
 * First registration step, in which the user enters a phone number. If the field is filled and
 * passes new o(phone).a(), RegPwdActivity opens with the phone in its extras under "phone".
 * onCreateView fills inputFields before any click can arrive, and onClick reads only index 0. A
 * number that fails the check gets an error toast and stays on this screen.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ta.common.o;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

@Deprecated
public class RegMsgFragment extends BaseFragment implements View.OnClickListener {
    @Override
    protected String getPageName() {
        return "RegMsgFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(R.string.registred);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reg_msg, container, false);
        // Index 0 is the phone field and index 1 the recode field, and inputFields follows this
        // order.
        int[] ids = { R.id.edit_login_account, R.id.edit_reg_recode };
        inputFields = new EditText[ids.length];
        for (int i = 0, length = ids.length; i < length; i++) {
            inputFields[i] = (EditText) view.findViewById(ids[i]);
        }
        view.findViewById(R.id.btn_reg_next).setOnClickListener(this);
        view.findViewById(R.id.tb_reg_login).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reg_next:
                // Continues only when checkFieldsEmpty returns true for the fields and the hint
                // given.
                if (ViewAnimUtil.checkFieldsEmpty(inputFields, getStrings(R.string.hint_login_recode), getActivity())) {
                    String phone = inputFields[0].getText().toString();
                    if (new o(phone).a()) {
                        Bundle bundle = new Bundle();
                        // RegPwdActivity passes its extras to RegPwdFragment as arguments, so this
                        // bundle reaches that fragment.
                        bundle.putString("phone", phone);
                        ActivityNavigator.startWithExtras(getActivity(), RegPwdActivity.class, bundle);
                    } else {
                        ToastUtil.showToastResId(getActivity(), R.string.hint_error_phone);
                    }
                }
                break;

        }

    }

    private EditText[] inputFields;

}
