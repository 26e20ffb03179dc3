/*
 * Adapter for SceneWebActivity's pages that can append two extra fragments. It adds a
 * FoodListFragment built from a spec list whose first element is Deals, and after it a
 * RefreshableWebFragment when the screen was opened from history. On each selection it loads
 * content for the matching content index and toggles the favourite and share buttons. It also
 * shows a guide on the last page, notifies the fragment, updates edge tracking, reports a page
 * view and requests audio focus.
 */
package com.selnedex.solo.ui.scene;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.selnedex.solo.adapter.WebPagerAdapter;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.decor.RightGuide;
import com.selnedex.solo.ui.scene.card2.RefreshableWebFragment;
import com.selnedex.solo.ui.scene.food.FoodListFragment;

import java.io.Serializable;
import java.util.List;

class SceneWebPagerAdapter extends WebPagerAdapter {
    final SceneWebActivity activity;
    final CheckBox favoriteBox;
    final List contentList;
    final ImageButton shareButton;
    /**
     * Spec list from the intent. Its first element decides whether a list page is added.
     */
    final List deals;

    SceneWebPagerAdapter(SceneWebActivity activity, Context context, FragmentManager fragmentManager, List data, ViewPager pager, List spec, List pageData, CheckBox checkBox, ImageButton button) {
        super(context, fragmentManager, data, pager);
        this.activity = activity;
        this.deals = spec;
        this.contentList = pageData;
        this.favoriteBox = checkBox;
        this.shareButton = button;
        // The super constructor ran both hooks before these fields were set; they run again now.
        this.initialIndex = getInitialIndex(this.fragments);
        onFragmentsLoaded(this.fragments);
    }

    @Override
    protected void onFragmentsLoaded(List list) {
        // activity is still null when this hook runs from the super constructor, so nothing is
        // appended on that first call.
        if (this.activity != null && this.activity.fromHistory) {
            list.add(new RefreshableWebFragment());
        }
    }

    @Override
    protected int getInitialIndex(List list) {
        // Appends the list fragment after the existing fragments and returns its index. For
        // example, 4 fragments give index 4 and a list size of 5. Without a Deals spec it returns
        // -1.
        if (!StringUtils.isEmpty(this.deals) && (this.deals.get(0) instanceof Deals)) {
            int initialIndex;
            FoodListFragment listFragment = new FoodListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Spec", (Serializable) this.deals);
            listFragment.setArguments(bundle);
            list.add(listFragment);
            initialIndex = list.size() - 1;
            return initialIndex;
        }
        return -1;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // CardShowRunnable runs 200 ms after the selection.
        new Handler().postDelayed(new CardShowRunnable(this, position), 200);
        // Without a spec, each position is also the content index. With one, the list page loads
        // nothing and hides both buttons, and later pages shift down by one. For example, with
        // initialIndex 2, position 3 loads content 2 while positions 0 and 1 keep their own index.
        if (StringUtils.isEmpty(this.deals)) {
            this.activity.loadPageData(this.contentList, position);
        } else if (position != this.initialIndex) {
            this.activity.loadPageData(this.contentList, (this.initialIndex < 0 || position < this.initialIndex) ? position : position - 1);
            this.favoriteBox.setVisibility(View.VISIBLE);
            this.shareButton.setVisibility(View.VISIBLE);
        } else {
            this.favoriteBox.setVisibility(View.GONE);
            this.shareButton.setVisibility(View.GONE);
        }
        // A new RightGuide is built over the decor view each time the last page is selected.
        if (position == getCount() - 1) {
            new RightGuide(this.activity, (ViewGroup) this.activity.getWindow().getDecorView());
        }
        // Goes through the activity's pageAdapter field, which holds this adapter once initViews
        // has assigned it.
        this.activity.pageAdapter.getFragmentAt(position).onPageShown();
        this.activity.setEdgeTracking(position, getCount());
        com.umeng.analytics.f.a(this.activity, "SceneDetailPv", this.activity.scene.getInfo() + ",page=" + position);
        ((AudioManager) this.activity.getSystemService("audio")).requestAudioFocus(new AudioFocusListener(this), 3, 2);
    }
}
