/*
 * Edits the logged-in user's nickname in a single text field. onCreateView fills the field with
 * the current nickname, puts the cursor at its end and posts KeyboardShowTask to open the keyboard
 * shortly afterwards. onPause hides the keyboard again. The save menu item stores non-empty text
 * on the user and finishes with RESULT_OK, or shakes the field when the text is empty.
 */
package com.selnedex.solo.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.KeyboardUtil;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

public class NicknameEditFragment extends BaseFragment {
    /**
     * Package-visible so that KeyboardShowTask can reach the field.
     */
    EditText nickInput;

    @Override
    protected String getTitle() {
        return "修改昵称";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fix_name, container, false);
        com.umeng.analytics.f.a(getActivity(), "SwimPv", getTitle());

        nickInput = (EditText) view.findViewById(R.id.fixname_input);
        // Reads getLoginState without a null check, so a logged-in user is expected.
        nickInput.setText(getUserManager().getLoginState().getPersonNice());

        EditText textInput = nickInput;
        // Places the cursor after the last character, for example at 5 for a five-character
        // nickname, so that typing appends to the name.
        nickInput.setSelection(textInput.getText().toString().length());

        // 延迟弹出输入法
        new Handler().postDelayed(new KeyboardShowTask(this),100);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        case R.id.fix_person:
            String nice = nickInput.getText().toString();
            if (!StringUtils.isEmpty(nice)) {
                getUserManager().getLoginState().setNameFix(nice);
                getActivity().setResult(Activity.RESULT_OK);

                getActivity().finish();
            } else {
                ViewAnimUtil.shakeView(nickInput, R.string.msg_nickname_empty);
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the screen pauses, balancing the delayed show posted from
        // onCreateView.
        KeyboardUtil.setSoftInputVisible(getActivity(), nickInput, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.person_name);
    }

}
