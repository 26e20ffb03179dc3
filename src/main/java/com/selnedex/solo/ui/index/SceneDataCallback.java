/*
 * Receives the city-food deals fetch for SceneClickHandler. Success stores the list as foodList;
 * failure sets it to null after the base class's failure handling. Either way autoLoad is set back
 * to true and resumePendingOpen runs, which opens the page at once if the scene pages have already
 * loaded.
 */
package com.selnedex.solo.ui.index;

import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.commons.LogUtils;

import java.util.List;

class SceneDataCallback extends EmptyResultListener {
    final SceneClickHandler owner;

    SceneDataCallback(SceneClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        this.onListLoaded((List) result);
    }

    @Override
    public void onFailure(String message) {
        super.onFailure(message);
        this.owner.autoLoad = true;
        this.owner.foodList = null;
        this.owner.resumePendingOpen();
    }

    public void onListLoaded(List items) {
        this.owner.autoLoad = true;
        LogUtils.log("objs", "" + items);
        this.owner.foodList = items;
        this.owner.resumePendingOpen();
    }
}
