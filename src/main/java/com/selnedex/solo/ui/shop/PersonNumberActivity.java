/*
 * Shows the account's points history in a pull-to-refresh list. The adapter starts with no items
 * and the points total last saved under POINT. A pull-down refresh goes through
 * PersonRefreshListener to PointsApi, and PointsLoadCallback then fills the adapter and saves the
 * new totals. Half a second after each resume, a RefreshStopTask puts the list into its refreshing
 * state. Tapping position 1 opens the shop, and the menu entry opens the rules screen.
 */
package com.selnedex.solo.ui.shop;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.AssetDetailAdapter;
import com.selnedex.solo.business.PointsApi;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

public class PersonNumberActivity extends SwipeBackBaseActivity {


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-out animation replaces the default transition for this
        // finish.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected String getTitleText() {
        return "积分商城";
    }

    @Override
    protected boolean isShowTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_number);
        shopHelper = new PointsApi(this);
        refreshListView = (PullToRefreshListView) findViewById(R.id.refresh_listview);
        ListView listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(new PersonRefreshListener(this));

        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText(R.string.no_score_detail);
        // Shown by the list whenever the adapter has no items, including before the first load.
        refreshListView.setEmptyView(tv);

        int totalPoints = PrefsUtils.getInt(getApplicationContext(), "POINT", 0);
        pointsAdapter = new AssetDetailAdapter(this, null, totalPoints);
        listView.setAdapter(pointsAdapter);
        listView.setOnItemClickListener(new PersonNumberItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.personalNumberDetail:
                ActivityNavigator.launch(this, PlayStateActivity.class);
                overridePendingTransition(R.anim.in_from_right, R.anim.in_from_left);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitleText(R.string.title_person_number);
    }

    /**
     * Filled by PointsLoadCallback after each successful points load.
     */
    AssetDetailAdapter pointsAdapter;
    /**
     * Ended by PointsLoadCallback or RefreshDoneTask once a load succeeds or fails.
     */
    PullToRefreshListView refreshListView;

    /**
     * Used by PersonRefreshListener to fetch the account points.
     */
    PointsApi shopHelper;


    @Override
    protected void onResume() {
        super.onResume();
        // start a refresh shortly after the screen is shown
        new Handler().postDelayed(new RefreshStopTask(this), 500);
    }

}
