/*
 * Dialog-style activity that offers the QQ, WeChat and phone login choices and returns result 102
 * to its caller once an account is saved. onCreate builds a UserSessionManager, a
 * DialogLoginCallback and a WxLoginCallback, and the two callbacks report profiles back into
 * onLoginSuccess. onLoginSuccess stores a UserBean and starts loginAccount with a
 * RegisterCallback. RegisterCallback and LoginCallback then call saveAccount and finishWithResult,
 * reading the package-visible accountManager and user fields. The start extras can carry a prompt
 * message, a WeChat authorization code, or flag 2 to log in again with the cached user.
 */
package com.selnedex.solo.ui.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selnedex.db.model.Account;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.QqLoginHelper;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.WeChatShare;
import com.umeng.analytics.f;

public class LoginDialogActivity extends Activity implements View.OnClickListener {
    /**
     * Set from the icon of the last profile accepted by onLoginSuccess; it stays null until then.
     */
    private String avatarUrl;
    private QqLoginHelper loginHelper;
    private WeChatShare wxLoginHelper;
    /**
     * Shared with RegisterCallback and LoginCallback, so these two fields stay package-visible.
     */
    UserSessionManager accountManager;
    /**
     * Holds either the profile built in onLoginSuccess or the one from loadCachedUser, which may
     * be null when nothing is stored.
     */
    UserBean user;

    /**
     * Starts the dialog through ActivityNavigator with the caller's request code and bundle, then
     * slides it up. The caller gets 102 back once finishWithResult runs.
     */
    public static void startForResult(final Activity activity, Fragment fragment, int requestCode, Bundle params) {
        ActivityNavigator.startForResult(fragment, activity, LoginDialogActivity.class, requestCode, params, null);
        activity.overridePendingTransition(R.anim.tabup, R.anim.not_anim);
    }

    /**
     * Wires all four buttons to onClick and fills the tip view. When StringUtils.isEmpty reports
     * the message empty, a fixed prompt is shown instead.
     */
    private void showLoginHint(String text) {
        findViewById(R.id.login_btn_qq).setOnClickListener(this);
        findViewById(R.id.login_btn_weixin).setOnClickListener(this);
        findViewById(R.id.login_btn_phone).setOnClickListener(this);
        findViewById(R.id.login_btn_cancel).setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.login_tip);
        if (StringUtils.isEmpty(text))
            tv.setText("选择您的登陆方式");
        else
            tv.setText(text
                    .replaceAll("", ""));
    }

    /**
     * Page name used by the analytics calls in onPause and onResume.
     */
    protected String getPageName() {
        return "登陆选择界面";
    }

    /**
     * Outside touches stop closing the dialog only when com.ta.common.a_2.c() returns true. The
     * annotation silences the API-level lint for setFinishOnTouchOutside.
     */
    @SuppressLint("NewApi")
    private void setupTouchOutside() {
        if (com.ta.common.a_2.c()) {
            setFinishOnTouchOutside(false);
        }
    }

    /**
     * Result 102 tells the caller that login completed. The slide-down transition is set after
     * finish() so that it applies to this exit.
     */
    final void finishWithResult() {
        setResult(102);
        finish();
        overridePendingTransition(R.anim.not_anim, R.anim.tabdown);
    }

    /**
     * Uses the same slide-down exit as finishWithResult, so leaving by back looks the same as
     * leaving after success.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_anim, R.anim.tabdown);
    }

    /**
     * Called by DialogLoginCallback with an empty type and by WxLoginCallback with type "2". It
     * continues only if the nickname or the icon is non-empty. For example, an empty nick with a
     * non-empty icon still continues, and two empty values return without doing anything.
     */
    protected void onLoginSuccess(String nick, String icon, int sex, String city, String province, String openId, String type) {
        if (!StringUtils.isEmpty(nick) || !StringUtils.isEmpty(icon)) {
            avatarUrl = icon;

            user = new UserBean();
            user.setName(nick);
            user.setNumId(openId);
            user.setHead(icon);
            user.setSex(sex);
            user.setCity(city);
            user.setProvince(province);
            user.setRemark2(type);
            // The profile is persisted with state true before the server login starts; saveAccount
            // later overwrites its token, head and name.
            accountManager.userDao.saveUserWithState(user, true);

            // The type is stored as remark2 and is also the login type sent to loginAccount.
            // Success goes through RegisterCallback into saveAccount.
            accountManager.loginAccount(this, type, user, new RegisterCallback(this), true);
        }
    }

    private void loadCachedUser() {
        // May leave user null, and the flag-2 login in onCreate passes this value on unchanged.
        user = accountManager.userDao.loadUser();
        if (user != null) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches loginHelper before the superclass, whatever its request code.
        loginHelper.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.u_userinfo);
        // The empty drawable and the missing title give the dialog its look. requestWindowFeature
        // must come before setContentView, or the framework throws.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.combox_login2);
        f.a(this, "SwimPv", "");
        setupTouchOutside();
        // The manager and both helpers are created before the extras are read, because the code
        // and flag branches below use them.
        accountManager = new UserSessionManager(this);
        loginHelper = new DialogLoginCallback(this, this);
        wxLoginHelper = new WxLoginCallback(this, this);
        Bundle params = getIntent().getExtras();
        // A null bundle gives an empty message, which shows the default prompt.
        showLoginHint(params != null ? params.getString("message") : "");
        loadCachedUser();
        if (params != null) {
            String code = params.getString("code");
            // A WeChat code in the start extras is exchanged at once, and WxLoginCallback then
            // reports the profile to onLoginSuccess.
            if (!StringUtils.isEmpty(code))
                wxLoginHelper.requestAccessToken(this, code);
            // getInt returns 0 when flag is absent, so only an explicit 2 starts the login with
            // the cached user and LoginCallback.
            int flag = params.getInt("flag");
            if (flag == 2) {
                accountManager.loginAccount(this, "", user, new LoginCallback(this), true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (avatarUrl != null) {
        }
        // Session state is saved on every destroy, whether or not a login succeeded.
        accountManager.saveSession();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn_qq:
                f.a(this, "ButtonClick", "qq");
                // The QQ helper delivers its profile through DialogLoginCallback.onLoginResult.
                loginHelper.login();
                break;
            case R.id.login_btn_weixin:
                f.a(this, "ButtonClick", "");
                // A fresh WeChatShare starts authorization. The code handled in onNewIntent is
                // exchanged by wxLoginHelper, not by this instance.
                new WeChatShare(this).authorize();
                break;
            case R.id.login_btn_phone:
                f.a(this, "ButtonClick", "");
                // Phone login opens SoloLoginActivity on top of this dialog, which stays open
                // underneath.
                ActivityNavigator.start(this, SoloLoginActivity.class);
                overridePendingTransition(R.anim.tabup, R.anim.not_anim);
                break;
            case R.id.login_btn_cancel:
                // Cancel finishes without calling setResult, so the caller receives
                // RESULT_CANCELED.
                finish();
                break;
        }
    }

    /**
     * Used when the running dialog receives a new intent. A true boolean extra closes it with
     * result 102; otherwise the code extra goes to wxLoginHelper for the token exchange.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle params = intent.getExtras();
        if (params.getBoolean("", false))
            finishWithResult();
        else
            wxLoginHelper.requestAccessToken(this, params.getString("code"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing is recorded only for a non-empty page name.
        if (!StringUtils.isEmpty(getPageName())) {
            f.b(getPageName());
        }
        f.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((SoloApplication)getApplication()).setCurrentActivity(this);
        if (!StringUtils.isEmpty(getPageName())) {
            f.a(getPageName());
        }
        f.b(this);
    }

    /**
     * Copies the token, avatar and nickname from the server Account onto the cached UserBean,
     * saves it and makes it the application's current user. cachedUser must be non-null; both
     * callers pass the activity's user field.
     */
    public static void saveAccount(Account account, UserSessionManager accountManager, UserBean cachedUser,
                                   SoloApplication application) {
        LogUtils.log("registerCallBack", String.valueOf(cachedUser));
        cachedUser.setToken(account.getLogintoken());
        cachedUser.setHead(account.getImg());
        cachedUser.setName(account.getNick());
        accountManager.userDao.saveUser(cachedUser);
        application.setCurrentUser(cachedUser);

    }
}
