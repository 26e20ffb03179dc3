/*
 * Year picker screen that hosts a YearPickListener fragment and passes it this activity's intent
 * extras, such as current_time from the month screen. MonthActivity reads year and month extras
 * from the result when it comes back with code 10. The back icon gets its YearClickListener in
 * onPostCreate.
 */
package com.selnedex.solo.ui.schedule;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 年视图
 * 
 * 
 */
public class YearActivity extends SwipeBackBaseActivity {
    BaseFragment yearFragment;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected boolean isTitleVisible() {
        return true;
    }

    @Override
    protected boolean isHomeEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "CalendarPV", "年视图");
        setContentView(R.layout.fragment_year_picker);
        yearFragment = new YearPickListener(this);
        yearFragment.setArguments(getIntent().getExtras());
        // The container gets the fragment through a replace on every create.
        getSupportFragmentManager().beginTransaction().replace(R.id.yearPickContainer, yearFragment).commit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Bound in onPostCreate, after onCreate has set the layout, and looked up from the whole
        // decor view rather than the content layout alone.
        getWindow().getDecorView().findViewById(R.id.iv_back).setOnClickListener(new YearClickListener(this));
    }
}
