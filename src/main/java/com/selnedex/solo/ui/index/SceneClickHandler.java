/*
 * Click handler for one scene tile that picks an action from the scene's type. Type 2 shows a
 * toast of the scene's info, type 1 loads the scene's pages, and other scenes open the relation
 * screen only when their extra info matches a fixed string. Loading goes through a
 * SceneSoloLoader, or a CitySelector for city scenes. Their callbacks call openPage, which starts
 * the target activity with the pages in a bundle. For the city-food case the deals and the scene
 * pages load at once. autoLoad, dataReady, foodList and cityList let whichever load finishes last
 * open the page.
 */
package com.selnedex.solo.ui.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.business.CitySelector;
import com.selnedex.solo.business.DealsManager;
import com.selnedex.solo.business.SceneSoloLoader;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.constant.SceneFlag;
import com.selnedex.solo.ui.relationship.RelationIndexActivity;
import com.selnedex.solo.ui.scene.SceneWebActivity;
import com.selnedex.solo.ui.scene.card2.SceneFragment;
import com.selnedex.solo.ui.scene.city.CustomCityActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneClickHandler implements View.OnClickListener {
    /**
     * Deals for the city-food case: an empty list while the fetch runs, the result on success,
     * null on failure or for other scene types.
     */
    List foodList;
    /**
     * Set by SceneListLoader once a page load ends, whether it succeeded or failed; loadScene
     * clears it.
     */
    boolean dataReady;
    private CitySelector cityLoader;
    /**
     * Pages from the latest SceneListLoader success, opened later by resumePendingOpen.
     */
    List cityList;
    private Activity activity;
    private SceneSoloLoader loader;
    private SoloScene scene;
    private SceneFlag sceneType;
    /**
     * When false, SceneListLoader stores loaded pages instead of opening them. Only the city-food
     * path clears it, and the deals callback sets it back.
     */
    boolean autoLoad;

    public SceneClickHandler(SoloScene scene, Activity activity, SceneSoloLoader loader) {
        this.dataReady = false;
        this.autoLoad = true;
        this.scene = scene;
        this.activity = activity;
        this.loader = loader;
        this.sceneType = SceneFlag.fromScene(this.scene);
    }

    private void loadScene() {
        this.dataReady = false;
        // A loader passed to the constructor is reused; otherwise a SceneListLoader owned by this
        // handler is created once and kept.
        if (this.loader == null) {
            this.loader = new SceneListLoader(this, this.activity, this.scene);
        }

        this.loader.setScene(this.scene);
        this.loader.loadSolos(false);
    }

    private Class getTargetClass() {
        return this.sceneType.equals(SceneFlag.City) ? CustomCityActivity.class : SceneWebActivity.class;
    }

    protected void handleSceneAction() {
        if (this.sceneType.equals(SceneFlag.City)) {
            // The selected city is read on every click and passed to the city loader, whose result
            // arrives through CitySceneLoader.
            DouBanCity city = DouBanCity.selectDoubanCity(this.activity);
            if (this.cityLoader == null) {
                this.cityLoader = new CitySceneLoader(this, this.activity);
            }

            this.cityLoader.loadCity(city);
        } else if (this.sceneType.equals(SceneFlag.CityFood)) {
            // An empty, non-null list together with autoLoad false makes a page result that
            // arrives before the deals be stored rather than opened.
            this.foodList = new ArrayList(0);
            this.autoLoad = false;
            this.loadScene();
            (new DealsManager(this.activity)).fetchDeals(0, true, new SceneDataCallback(this));
        } else {
            this.loadScene();
        }

    }

    public void openPage(List pages, boolean history, Object... extras) {
        // Null or empty pages open nothing; the app's shared scene data is refreshed and a toast
        // is shown instead.
        if (pages != null && pages.size() != 0) {
            com.umeng.analytics.f.a(this.activity, "SceneClick", this.scene.getInfo());
            Bundle bundle = new Bundle();
            bundle.putSerializable("page_frag", (Serializable) pages);
            bundle.putSerializable("scene", this.scene);
            bundle.putBoolean("history", history);
            // Extras must come in an even number; resumePendingOpen passes the key "Spec" with the
            // food list.
            if (extras != null && extras.length > 0) {
                int length = extras.length;

                // Extras come as key/value pairs
                for (int index = 0; index < length; index += 2) {
                    bundle.putSerializable(String.valueOf(extras[index]), (Serializable) extras[index + 1]);
                }
            }

            // Bundle keys are page_frag, scene and history; the result comes back under request
            // code 18.
            ActivityNavigator.startForResult(this.activity, this.getTargetClass(), 18, bundle);
        } else {
            ((SoloApplication) this.activity.getApplication()).sceneData.refresh();
            ToastUtil.showToastResId(this.activity, R.string.opening_scene);
        }

    }

    public void resumePendingOpen() {
        // Opens only when both sides are done. Example: deals arrive first, setting autoLoad true
        // but finding dataReady false, so nothing opens. Later the pages arrive, set dataReady and
        // call this again, and the page opens.
        if (this.autoLoad && this.dataReady) {
            this.openPage(this.cityList, true, new Object[]{"Spec", this.foodList});
        }
    }


    @Override
	public void onClick(View v) {
        if (this.scene != null) {
			Integer type = this.scene.getType();
			if (type == 2) {
				ToastUtil.showToast(this.activity, SceneFragment.getInfoPart(0, this.scene));
			} else if (type == 1) {
				this.handleSceneAction();
			} else if ("漫游".equals(this.scene.getInfoEx())) {
                ActivityNavigator.start(this.activity, RelationIndexActivity.class);
                this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }
		}
    }
}
