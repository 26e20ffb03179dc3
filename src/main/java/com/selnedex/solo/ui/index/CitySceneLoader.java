/*
 * CitySelector subclass that hands the loaded city pages to its SceneClickHandler, which opens
 * them with the history flag off.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;

import com.selnedex.solo.business.CitySelector;

import java.util.List;

class CitySceneLoader extends CitySelector {
    final SceneClickHandler owner;

    CitySceneLoader(SceneClickHandler owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onCitiesLoaded(List pages) {
        this.owner.openPage(pages, false);
    }
}
