/*
 * Phone and password login screen opened from the login dialog. After checking that both fields
 * are filled, it sends a UserBean to UserSessionManager.loginAccount with type "0", and
 * LoginSuccessCallback receives the outcome. The phone goes in numId and the password in remark1.
 * The keyboard is shown shortly after start and hidden on pause, and the session manager saves its
 * state on destroy. The underlined link opens RegPwdActivity.
 */
package com.selnedex.solo.ui.account;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.KeyboardUtil;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

public class SoloLoginActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    /**
     * Created in onCreate and used by onClick and onDestroy, so it is non-null for the whole
     * lifetime of the screen.
     */
    UserSessionManager accountManager;
    /**
     * Index 0 is the phone field and index 1 the password field, fixed by the ids array in
     * onCreate; validateInputs, onClick and onPause all rely on this order.
     */
    EditText[] inputFields;

    /**
     * Passes one hint per field in inputFields order and returns true only when checkFieldsEmpty
     * does.
     */
    private boolean validateInputs() {
        return ViewAnimUtil.checkFieldsEmpty(inputFields, new String[] {
                getString(R.string.hint_login_phone), getString(R.string.hint_reg_password) }, this);
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_anim, R.anim.tabdown);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combox_login3);
        f.a(this, "SwimPv", "");
        accountManager = new UserSessionManager(this);
        findViewById(R.id.btn_login_reg).setOnClickListener(this);
        TextView tbRegMsg = (TextView) findViewById(R.id.tb_login_regmsg);
        tbRegMsg.setOnClickListener(this);
        tbRegMsg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        int[] ids = { R.id.edit_login_phone, R.id.edit_login_password };
        inputFields = new EditText[ids.length];
        for (int i = 0, length = ids.length; i < length; i++) {
            inputFields[i] = (EditText) findViewById(ids[i]);
        }
        // LoginShowKeyboardTask runs 100 ms after onCreate, on the Handler of the thread that
        // created it.
        new Handler().postDelayed(new LoginShowKeyboardTask(this), 100);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setHeaderTitle(R.string.login);
    }

    @Override
    protected void onDestroy() {
        // The session is saved before the base class tears the activity down.
        accountManager.saveSession();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_reg:
                if (validateInputs()) {
                    f.a(this, "ButtonClick", "");
                    // The password is carried in remark1 and the phone in numId. "0" is the login
                    // type here, whereas LoginDialogActivity uses "2" for WeChat and an empty
                    // string for QQ.
                    UserBean u = new UserBean();
                    u.setNumId(inputFields[0].getText().toString());
                    u.setRemark1(inputFields[1].getText().toString());
                    accountManager.loginAccount(this, "0", u, new LoginSuccessCallback(this, u),
                            true);
                }
                break;
            case R.id.tb_login_regmsg:
                f.a(this, "ButtonClick", "");
                ActivityNavigator.start(this, RegPwdActivity.class);
                overridePendingTransition(R.anim.tabup, R.anim.not_anim);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard through the phone field before the pause completes.
        KeyboardUtil.setSoftInputVisible(this, inputFields[0], false);
        super.onPause();
    }

}
