/*
 * Shows a dialog-styled screen without a title where the user picks a login method: QQ, a
 * third-party code login, or the app's own account screen. A successful login closes it with
 * result code 102. onCreate first loads the stored user from the DAO and then acts on the launch
 * extras: a non-empty code goes to thirdPartyLogin, and flag 2 starts a login with the stored
 * user. Later codes arrive through onNewIntent, and QQ results arrive through onActivityResult
 * into loginHelper. onLoginSuccess merges the returned account into currentUser, saves it and
 * publishes it on SoloApplication before closing.
 */
package com.selnedex.solo.ui.user;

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
import com.selnedex.solo.business.UserBusiness;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.LoginStateHelper;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ThirdPartyLoginHelper;

/**
 * Solo 的登陆选择界面
 */
public class LoginDialogActivity extends Activity implements View.OnClickListener{
    /**
     * Handles code-based login from onCreate and onNewIntent. The Weixin button builds its own
     * separate helper and does not use this one.
     */
    private ThirdPartyLoginHelper thirdPartyLogin;
    /**
     * Runs the QQ button's login and receives every onActivityResult call.
     */
    private LoginStateHelper loginHelper;
    /**
     * Holds the head image URL from the last submitRegistration call and stays null until then.
     */
    private String headUrl;
    /**
     * Loaded from the DAO in onCreate and replaced by submitRegistration. onLoginSuccess writes
     * into it, so it must be non-null by then.
     */
    private UserBean currentUser;
    private UserBusiness userBusiness;

    /**
     * Launches through ActivityNavigator with either the fragment or the activity as caller, then
     * sets the slide animation on the calling activity.
     */
    public static void startForResult(Activity curActivity, Fragment fragment, int requestCode, Bundle extras) {
        ActivityNavigator.startForResult(fragment, curActivity, LoginDialogActivity.class, requestCode, extras, null);
        curActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_in_from_left);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.select_login_method);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Must run before setContentView, because the platform rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_select_dialog);
        disableFinishOnTouchOutside();
        userBusiness=new UserBusiness(this);
        loginHelper = new QqLoginHelper(this, this);
        thirdPartyLogin = new WeixinLoginHelper(this, this, null);
        bindClickListeners();
        // Must come before the extras check below, because the flag 2 login passes currentUser.
        loadCurrentUser();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String code = extras.getString("code");

            if (!StringUtils.isEmpty(code)) {
                thirdPartyLogin.loginWithCode(this, code);
            }
            // getInt returns 0 when flag is absent, so only an explicit 2 triggers the login.
            int login=extras.getInt("flag");

            if(login==2){
                userBusiness.login(LoginDialogActivity.this,"", currentUser,new LoginCallback(LoginDialogActivity.this));
            }
        }
    }

    private void loadCurrentUser() {
        currentUser = userBusiness.userDao.getCurrentUser();

        if (currentUser != null) {
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.qq_login_btn).setOnClickListener(this);
        findViewById(R.id.weixin_login_btn).setOnClickListener(this);
        findViewById(R.id.solo_login_btn).setOnClickListener(this);

        TextView titleView = (TextView) findViewById(R.id.title_txtv);
        titleView.setText("选择您的登陆方式");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();

        // A true boolean under this key closes the screen with the success result. Anything else
        // is treated as a new login code.
        if (extras.getBoolean("", false)) {

            finishWithResult();

        } else {
            thirdPartyLogin.loginWithCode(this, extras.getString("code"));
        }
    }

    @SuppressLint("NewApi")
    private void disableFinishOnTouchOutside() {
        // Touches outside the dialog stop closing it, but only when this guard returns true.
        if (com.ta.common.a.b()) {
            setFinishOnTouchOutside(false);
        }
    }

    /**
     * 登陆成功统一处理
     * @param account
     */
    final void onLoginSuccess(Account account) {
        // Expects currentUser to be non-null. The account's token, image and nickname overwrite
        // its fields before the row is updated and shared app-wide.
        this.currentUser.setToken(account.getLogintoken());
        this.currentUser.setHead(account.getImg());
        this.currentUser.setName(account.getNick());
        userBusiness.userDao.update(this.currentUser);
        ((SoloApplication) getApplication()).setCurrentUser(this.currentUser);

        finishWithResult();
    }

    /**
     * 设置结果码并关闭当前界面
     */
    private void finishWithResult() {
        // Callers started through startForResult see 102 as resultCode. The exit slide is set
        // after finish so it replaces the default closing animation.
        setResult(102);
        finish();

        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to loginHelper first, whatever its request code.
        loginHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }



    protected void submitRegistration(String currentUserName, String head, int sex, String city, String province, String loginToken, String remark2) {
        // Nothing happens when both name and head are empty. One non-empty value is enough to save
        // and log in.
        if(StringUtils.isEmpty(currentUserName)&&StringUtils.isEmpty(head)){

        }else{
            headUrl = head;

            currentUser = new UserBean();
            currentUser.setName(currentUserName);
            // The loginToken parameter is stored as numId. remark2 is both saved on the user and
            // passed to login.
            currentUser.setNumId(loginToken);
            currentUser.setHead(head);
            currentUser.setSex(sex);
            currentUser.setCity(city);
            currentUser.setProvince(province);
            currentUser.setRemark2(remark2);
            userBusiness.userDao.save(currentUser);

            userBusiness.login(this,remark2,this.currentUser,new RegisterCallback(this));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Page-name reporting is skipped when getPageName returns null or an empty string. The
        // activity-level call below always runs.
        if (!StringUtils.isEmpty(getPageName())) {
            com.umeng.analytics.f.b(getPageName());
        }
        com.umeng.analytics.f.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((SoloApplication) getApplication()).setCurrentActivity(this);
        if (!StringUtils.isEmpty(getPageName())) {
            com.umeng.analytics.f.a(getPageName());
        }
        com.umeng.analytics.f.b(this);
    }

    /**
     * 友盟页面统计名称
     */
    protected String getPageName() {
        return "登陆选择界面";
    }

    @Override
    protected void onDestroy() {
        if (headUrl != null) {
        }

        // Calls cancel on userBusiness before the activity is torn down.
        userBusiness.cancel();
        super.onDestroy();
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                // Finishes without setResult, so the caller receives the default canceled result.
                finish();
                break;
            case R.id.qq_login_btn:
                loginHelper.login();
                break;
            case R.id.weixin_login_btn:
                // Builds a separate helper instead of using the field, starts its login and closes
                // this screen at once, without setting a result code.
                ThirdPartyLoginHelper thirdPartyLogin=new ThirdPartyLoginHelper(LoginDialogActivity.this,null);
                thirdPartyLogin.login();
                finish();
                break;
            case R.id.solo_login_btn:
                // This screen is not finished here.
                ActivityNavigator.startActivity(this, SoloLoginActivity.class);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_in_from_left);
                break;
            default:
                break;
        }
    }
}
