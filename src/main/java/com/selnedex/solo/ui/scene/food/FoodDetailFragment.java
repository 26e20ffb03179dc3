/*
 * Waits for two asynchronous inputs before opening pages: the pages handed to acceptPages and the
 * deal list fetched in loadPages through FoodDetailCallback. Each input sets its own flag and
 * calls showDataIfReady, so whichever arrives second calls openPages with both. onResume clears
 * both flags, so after each resume both inputs must arrive again.
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.business.DealsManager;
import com.selnedex.solo.commons.LocationHelper;
import com.selnedex.solo.ui.scene.card2.SceneFragment;

import java.util.List;

@Deprecated
public class FoodDetailFragment extends SceneFragment {
  /**
   * Written by FoodDetailCallback; null after a failed fetch.
   */
  List foodList;
  private LocationHelper locationHelper;
  private DealsManager dataLoader;
  private List pendingList;
  private boolean requested;
  boolean dataReady;

  @Override
  protected boolean acceptPages(List pages) {
        requested = true;
        pendingList = pages;
        showDataIfReady();
        return false;
    }

  @Override
  protected void loadPages() {
    super.loadPages();
    dataLoader.fetchDeals(0, true, new FoodDetailCallback(this));
  }

  public void showDataIfReady() {
    // Works in either order of arrival; the first caller returns here.
    if (!dataReady || !requested)
      return;
    // "Spec" is the same key FoodListFragment reads its initial list from.
    openPages(pendingList, true, "Spec", foodList);
  }


  @Override
  public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dataLoader = new DealsManager(getActivity());
        locationHelper = new LocationHelper(getActivity(), true);
  }

  @Override
  public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_food_detail, viewgroup, false);
        setupViews(view, bundle);
        return view;
  }

  @Override
  public void onDestroy() {
        super.onDestroy();
  }

  @Override
  public void onPause() {
        locationHelper.deactivate();
        super.onPause();
  }

  @Override
  public void onResume() {
        requested = false;
        dataReady = false;
        locationHelper.requestLocation();
        super.onResume();
  }
}
