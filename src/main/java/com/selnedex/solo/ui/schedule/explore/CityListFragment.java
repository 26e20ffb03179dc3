/*
 * Explore tab that lists cities instead of calendar pages. It loads through CityLoadCallback,
 * using the category's remark1 as the city id. Rows open through CityItemClickListener, which
 * reads the raw cities list. That list survives recreation in the saved state under "NODE_CITY".
 */
package com.selnedex.solo.ui.schedule.explore;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityListFragment extends ExploreListFragment {

    List cities;
    private final String cityKey = "NODE_CITY";

    @Override
    protected void loadData(boolean refresh) {
        new CityLoadCallback(this, getActivity(), refresh).loadCityById(category.getRemark1(), false);
    }

    @Override
    protected boolean usesTransparentSelector() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnItemClickListener(new CityItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cities = (List) savedInstanceState.getSerializable(cityKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A missing list is saved as an empty one, so the key always holds a list and the field
        // itself becomes that empty list.
        if(cities == null)
            cities = new ArrayList();
        outState.putSerializable(cityKey, (Serializable) cities);
    }
}
