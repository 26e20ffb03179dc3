/*
 * Shows a scene's detail pages in a ViewPager that uses a rotating page transformer. onCreate sets
 * the layout, creates an ImageLoader and builds the pager from the launching intent's "page_frag"
 * list and "scene" object. onResume and onPause each pass the scene's info to the analytics
 * library under the same key, and onDestroy releases the loader.
 */
package com.selnedex.solo.ui.scene;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.RotatePageTransformer;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.SwipeBaseActivity;

import java.util.List;

public class JCSDDetailActivity extends SwipeBaseActivity {

    SoloScene scene;
    public ImageLoader dataLoader;


    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void finish() {
        // Reports the inherited resultCode to the caller before the base finish runs.
        setResult(resultCode);
        super.finish();
    }

    @Override
    protected void goBack() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903104);
        dataLoader = new ImageLoader(this);
        initPager();
    }

    private void initPager() {
        // getExtras returns null when the intent carries no extras, so the launcher must supply
        // both keys.
        Bundle bundle = getIntent().getExtras();
        List list = (List) bundle.getSerializable("page_frag");
        // Must be assigned here: the adapter's page events, onResume and onPause all read
        // scene.getInfo().
        scene = (SoloScene) bundle.getSerializable("scene");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setPageTransformer(true, new RotatePageTransformer());
        DetailPagerAdapter adapter = new DetailPagerAdapter(this, this,
                getSupportFragmentManager(), list, viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(viewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        // dataLoader is created in onCreate, so it is non-null by the time onDestroy runs.
        dataLoader.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.f.c(this, "SceneRemian", scene.getInfo());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.f.b(this, "SceneRemian", scene.getInfo());
    }
}
