/*
 * Hosts RegPwdFragment for the password step of registration, with the base title and back button
 * turned off and a slide-down exit on back. On first creation the fragment gets the start extras
 * as its arguments. After recreation, the fragment already in the container is looked up and
 * committed again.
 */
package com.selnedex.solo.ui.account;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

public class RegPwdActivity extends SwipeBackBaseActivity {

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_anim, R.anim.tabdown);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.registred);
        setContentView(R.layout.include_common_activity);
        f.a(this, "SwimPv", "");
        RegPwdFragment fragment;
        // After recreation the framework has already restored the fragment, so it is found by
        // container id rather than built again, and it keeps its state and arguments.
        if (savedInstanceState != null) {
            fragment = (RegPwdFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.common_fragment_container);
        } else {
            fragment = new RegPwdFragment();
            fragment.setArguments(getIntent().getExtras());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.common_fragment_container, fragment).commit();

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The header text is set in onPostResume, so it is applied again after every resume.
        setHeaderTitle(R.string.solo_password);
    }

}
