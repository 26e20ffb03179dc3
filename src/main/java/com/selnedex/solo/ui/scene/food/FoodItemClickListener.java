/*
 * Opens FoodDetailDescActivity for a tapped deal, passing the adapter item in a Bundle under
 * "data".
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.commons.ActivityNavigator;

import java.io.Serializable;

class FoodItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {
    final FoodListFragment fragment;

    FoodItemClickListener(FoodListFragment foodlistfragment) {
        super();
        fragment = foodlistfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // listview加了headerview，position需要减1。
        // headerview索引是0.美食列表从索引1开始。
        Bundle bundle = new Bundle();
        // The item must be Serializable to go in the Bundle; the cast throws otherwise.
        bundle.putSerializable("data", (Serializable) fragment.foodAdapter.getItem(i - 1));
        ActivityNavigator.start(fragment.getActivity(), FoodDetailDescActivity.class, bundle);
    }
}
