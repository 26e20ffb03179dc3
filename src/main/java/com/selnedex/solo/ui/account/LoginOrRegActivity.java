/*
 * Hosts either LoginFragment or RegMsgFragment in the common container, chosen by the "fragment"
 * string extra.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.BaseFragment;

@Deprecated
public class LoginOrRegActivity extends BaseActivity {

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_common_activity);
        Bundle b = this.getIntent().getExtras();
        // The extras and the "fragment" string must be present, or this line fails. "ISLOGIN"
        // selects LoginFragment and "ISREGISTER" selects RegMsgFragment.
        String activityName = b.getString("fragment");
        BaseFragment fragment = null;
        if (activityName.equals("ISLOGIN")) {
            fragment = new LoginFragment();
        } else if (activityName.equals("ISREGISTER")) {
            fragment = new RegMsgFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.common_fragment_container, fragment).commit();

    }
}
