/*
 * SceneWebActivity variant that titles the page with the scene's info, or "活动" when no scene is
 * set, and plays its own back transition.
 */
package com.selnedex.solo.ui.scene;

public class SceneWebEventActivity extends SceneWebActivity {

    @Override
    protected String getPageTitle() {
        return scene != null ? scene.getInfo() : "活动";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(2130968610, 2130968613);
    }
}
