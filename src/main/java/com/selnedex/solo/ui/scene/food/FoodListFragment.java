/*
 * Lists deals in a pull-to-refresh list that starts from the list passed in its arguments under
 * "Spec". Pulling calls FoodRefreshListener, which fetches pages through the single shared
 * foodCallback. That callback fills foodAdapter, and tapping a row opens the deal's detail.
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.DealAdapter;
import com.selnedex.solo.business.DealsManager;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.BaseFragment;

import java.util.List;

public class FoodListFragment extends BaseFragment {
    /**
     * One instance is kept for the fragment's life, so its page counter carries over between
     * pulls.
     */
    FoodPageCallback foodCallback;
    DealsManager dataLoader;
    DealAdapter foodAdapter;
    PullToRefreshListView refreshListView;
    private List foodList;

    private void initViews(View view) {
        TextView titleView = (TextView) view.findViewById(R.id.mTvTitle);
        titleView.setText("附近美食");
        titleView.setTextColor(getResources().getColor(R.color.red));

        refreshListView = (PullToRefreshListView) view.findViewById(R.id.mLvList);
        // The adapter and click listener go on the inner ListView, whose positions count the
        // header.
        ListView listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(new FoodRefreshListener(this));
        // Pulled from the start it refreshes, from the end it loads the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setEmptyString(R.string.pager_empty_tips);

        // foodList is read in onCreate, which runs before onCreateView, so the adapter starts with
        // the passed list, or null if there were no arguments.
        foodAdapter = new DealAdapter(getActivity(), foodList);
        listView.setAdapter(foodAdapter);
        listView.setOnItemClickListener(new FoodItemClickListener(this));
    }

    @Override
    protected String getTitle() {
        return "美食详情页";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dataLoader = new DealsManager(getActivity());
        foodCallback = new FoodPageCallback(this, 0);
        //获取传过来的信息
        Bundle bundleReceiver = getArguments();
        // Without arguments, foodList stays null.
        if (bundleReceiver != null) {
            foodList = (List) bundleReceiver.getSerializable("Spec");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_site_list, viewgroup, false);
        initViews(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Runs before super.onDestroy while the adapter still exists.
        foodAdapter.clearImageCache();
        super.onDestroy();
    }
}
