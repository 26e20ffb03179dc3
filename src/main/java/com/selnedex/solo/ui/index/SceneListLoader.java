/*
 * Delivers scene page results to SceneClickHandler. Both outcomes set dataReady. A success also
 * stores the pages as cityList and, when autoLoad allows, opens them. It opens them directly if no
 * food list exists, or through resumePendingOpen if one does.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.business.SceneSoloLoader;

import java.util.List;

class SceneListLoader extends SceneSoloLoader {
    final SceneClickHandler owner;

    SceneListLoader(SceneClickHandler owner, Context context, SoloScene scene) {
        super(context, scene);
        this.owner = owner;
    }

    @Override
    protected void onError(String message) {
        this.owner.dataReady = true;
    }

    @Override
    protected void onLoaded(List pages) {
        this.owner.cityList = pages;
        this.owner.dataReady = true;
        if (this.owner.autoLoad && this.owner.foodList == null) {
            this.owner.openPage(pages, true);
        } else if (this.owner.autoLoad && this.owner.foodList != null) {
            this.owner.resumePendingOpen();
        }

    }
}
