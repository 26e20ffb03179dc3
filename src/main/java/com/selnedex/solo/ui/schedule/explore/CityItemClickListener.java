/*
 * Opens a tapped city in SceneWebActivity. The city is wrapped in a one-element list under
 * "page_frag". A SoloScene filled from SceneFlag.City's info and code goes under "scene".
 */
package com.selnedex.solo.ui.schedule.explore;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.constant.SceneFlag;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final CityListFragment fragment;

    CityItemClickListener(CityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        List doubanCityLogs = new ArrayList(1);

        // List positions run one ahead of the cities list, so a tap at position 3 opens
        // cities.get(2).
        doubanCityLogs.add(fragment.cities.get(position-1));

        bundle.putSerializable("page_frag", (Serializable) doubanCityLogs);
        SoloScene scene = new SoloScene();
        SceneFlag sf = SceneFlag.City;
        scene.setInfo(sf.getInfo());
        scene.setScenecode((long) sf.getCode());
        bundle.putSerializable("scene", scene);
        ActivityNavigator.startActivity(fragment.getActivity(), SceneWebActivity.class, bundle);
    }
}
