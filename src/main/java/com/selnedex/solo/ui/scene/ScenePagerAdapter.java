/*
 * Pager adapter for SceneActivity. On each selection it enables the activity's swipe gesture only
 * on the first page, animates the title to the selected fragment's title and icons, and switches
 * the arrow image depending on whether the last page is showing.
 */
package com.selnedex.solo.ui.scene;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.selnedex.solo.adapter.RotatingPagerAdapter;
import com.selnedex.solo.ui.scene.card2.SceneFragment;

import java.util.List;

class ScenePagerAdapter extends RotatingPagerAdapter {
    final SceneActivity activity;
    final ImageView arrowView;

    ScenePagerAdapter(SceneActivity activity, Context context, FragmentManager fragmentManager, List data, ViewPager pager, ImageView imageView) {
        super(context, fragmentManager, data, pager);
        this.activity = activity;
        this.arrowView = imageView;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.setSwipeEnabled(position == 0);
        SceneFragment fragment = getFragmentAt(position);
        this.activity.showNextTitle(fragment.title, fragment.iconResId, fragment.secondIconResId);
        // With 5 pages, position 4 gets the last-page image and positions 0 to 3 get the other
        // image.
        if (position == getCount() - 1) {
            this.arrowView.setImageResource(2130837944);
        } else {
            this.arrowView.setImageResource(2130837950);
        }
    }
}
