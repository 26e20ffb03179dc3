/*
 * Main scene screen: a narrowed ViewPager of scene fragments below an animated title switcher and
 * a rotation image. onCreate records the current hour, creates the controller, builds the views
 * and then creates an ImageLoader. initViews wires the adapter, forwards touches from the drag
 * layout to the pager, and attaches the resize logic that sizes the title. Resume, child results
 * and page selection reach the pager through small runnables and listeners in this package. A
 * daily tip fragment may be shown on a fresh start, and it gets the back key while it is attached.
 */
package com.selnedex.solo.ui.scene;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.RotatingPagerAdapter;
import com.selnedex.solo.business.SceneLikeController;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.OnFirstPreDrawListener;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.customview.ResizeRelativeLayout;
import com.selnedex.solo.ui.SwipeBaseActivity;
import com.selnedex.solo.ui.decor.CardPageGuide;
import com.selnedex.solo.ui.scene.card2.LuckFragment;
import com.selnedex.solo.ui.scene.card2.SceneFragment;

import java.util.List;

public class SceneActivity extends SwipeBaseActivity implements View.OnClickListener {

    ViewPager viewPager;
    public SceneLikeController presenter;
    /**
     * Width of one page inside the pager: the pager width minus twice a side-margin dimension.
     * ResizeLayoutUpdater also reads it.
     */
    int pageWidth;
    TextSwitcher titleSwitcher;

    public ImageLoader dataLoader;
    /**
     * Declared as the base RotatingPagerAdapter but holds a ScenePagerAdapter.
     */
    RotatingPagerAdapter pagerAdapter;

    @Override
    protected String getPageTitle() {
        return null;
    }


    @Override
    protected void goBack() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hour of day parsed from the two-digit "HH" text, so "09" gives 9. It is stored under
        // "hour" before super.onCreate runs.
        int dateCode = Integer.parseInt(DateUtil.formatNow("HH"));
        PrefsUtils.putInt(getApplicationContext(), "hour", dateCode);
        super.onCreate(savedInstanceState);
        setContentView(2130903102);
        // Created before initViews and released in onDestroy.
        presenter = new SceneLikeController(this);
        initViews(savedInstanceState);
        dataLoader = new ImageLoader(this);
    }

    private void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        List pageData = (List) bundle.getSerializable("PAGEDATA ");


        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new BackClickListener(this));
        // The tip is considered only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            showLuckFragment();
        }
        ImageView rotationView = (ImageView) findViewById(R.id.rotationView);
        titleSwitcher = (TextSwitcher) findViewById(R.id.titleView);
        titleSwitcher.setFactory(new TextViewFactory(this));
        titleSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, 2130968583));
        titleSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, 2130968584));
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps up to three pages on each side of the current page attached.
        viewPager.setOffscreenPageLimit(3);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // For example, a 1080 px screen with a 120 px inset gives a 960 px pager. A 40 px side
        // margin then gives pageWidth 880.
        int switcherWidth = screenWidth - getResources().getDimensionPixelOffset(2131099707);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.width = switcherWidth;
        pageWidth = switcherWidth - getResources().getDimensionPixelOffset(2131099710) * 2;
        viewPager.setLayoutParams(params);
        // The rotation view goes both to the constructor, where it becomes the arrow image, and to
        // setRotationView on the base adapter.
        pagerAdapter = new ScenePagerAdapter(this, this, getSupportFragmentManager(),
                pageData, viewPager, rotationView);
        pagerAdapter.setRotationView(rotationView);
        viewPager.setAdapter(pagerAdapter);
        // Touches on the drag layout are forwarded to the pager, so swipes outside the narrowed
        // pager still turn pages.
        findViewById(R.id.dragLayout).setOnTouchListener(new TouchForwardListener(this));
        // One updater instance serves both the switcher's first pre-draw and every later resize.
        OnFirstPreDrawListener updater = new ResizeLayoutUpdater(this, titleSwitcher, rotationView);
        ((ResizeRelativeLayout) findViewById(R.id.dragLayout)).setOnResizeRelativeListener(new ResizeListener(this, updater));
    }


    /**
     * Request 18 closes this screen on RESULT_OK; result 110 advances the pager by one page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && resultCode == RESULT_OK) {
            goBack();
        } else if (requestCode == 18 && resultCode == 110) {
            // The advance runs 200 ms later on this thread's looper, not inside the result
            // callback.
            new Handler().postDelayed(new AutoAdvanceTask(this), 200);
        }
    }


    @Override
    protected void onDestroy() {
        dataLoader.release();
        pagerAdapter.refresh();
        presenter.releaseDatabase();
        super.onDestroy();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the luck tip is attached, it gets the back key first, and its handleBackKey result
        // decides whether the key is consumed.
        if ((tipFragment != null && tipFragment.isAdded()) && keyCode == KeyEvent.KEYCODE_BACK) {
            return tipFragment.handleBackKey();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // The guide is built over the decor view, and the reference is not kept.
        new CardPageGuide(this, rootView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new ResumePageRunnable(this), 100);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Valid only after initViews has run in onCreate; it is 0 before that.
     */
    public int getPageWidth() {
        return pageWidth;
    }

    /**
     * Shows the tip at most once per calendar day. The stored "luckDate" is compared with today's
     * yyyy-MM-dd date and overwritten before the fragment is added, so a second start on the same
     * day skips the tip. On the first run the default "" never matches.
     */
    private void showLuckFragment() {
        String lastDate = PrefsUtils.getString(this, "luckDate", "");
        String sysDate = DateUtil.formatNow("yyyy-MM-dd");
        if (!sysDate.equals(lastDate)) {
            PrefsUtils.putString(this, "luckDate", sysDate);
            tipFragment = new LuckFragment();
            getSupportFragmentManager().beginTransaction().setCustomAnimations(2130968585, 2130968584).replace(R.id.tip, tipFragment).commit();
        }
    }

    /**
     * Fills the switcher's hidden view and flips to it, which plays the in and out animations.
     * leftRes and rightRes are the left and right icons, and 0 means no icon.
     */
    public void showNextTitle(String title, int leftRes, int rightRes) {
        TextView nextView = (TextView) titleSwitcher.getNextView();
        nextView.setText(title);
        nextView.setCompoundDrawablesWithIntrinsicBounds(leftRes, 0, rightRes, 0);
        titleSwitcher.showNext();
    }

    /**
     * Sets the visible view directly without animation, unlike showNextTitle. ResumePageRunnable
     * calls it on resume.
     */
    void updateTitle(int position) {
        SceneFragment fragment = pagerAdapter.getFragmentAt(position);
        TextView textView = (TextView) titleSwitcher.getCurrentView();
        textView.setText(fragment.title);
        textView.setCompoundDrawablesWithIntrinsicBounds(fragment.iconResId, 0, fragment.secondIconResId, 0);
    }

    /**
     * Set only when showLuckFragment adds a tip in this instance; otherwise it stays null.
     */
    private LuckFragment tipFragment;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed so the custom animation pair applies to the finish it
        // starts.
        overridePendingTransition(2130968609, 2130968612);
    }

    /**
     * Replaces the view's params with wrap-width, full-height, centred FrameLayout params.
     * TextViewFactory calls it for each switcher child, and ResizeLayoutUpdater calls it again
     * after a resize.
     */
    void centerText(TextView textView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
    }
}
