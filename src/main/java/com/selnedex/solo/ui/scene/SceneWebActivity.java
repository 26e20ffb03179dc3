/*
 * Web-card screen for a scene: a BounceBackViewPager of content pages with previous and next
 * buttons, a favourite checkbox, a share button and a bottom bar. initViews reads the page list,
 * spec list, scene and start position from the intent, keeps a longer saved list after recreation,
 * and builds SceneWebPagerAdapter. That adapter calls back into loadPageData on each page
 * selection. Orientation requests and the scroll callbacks show or hide the bottom bar. Moving
 * past the last page finishes with result 110, which SceneActivity uses to advance its own pager.
 */
package com.selnedex.solo.ui.scene;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selnedex.db.model.SoloContent;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.WebPagerAdapter;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.business.SceneLikeController;
import com.selnedex.solo.business.SceneSoloLoader;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.commons.WeChatShare;
import com.selnedex.solo.constant.SceneFlag;
import com.selnedex.solo.ui.customview.BounceBackViewPager;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.selnedex.solo.ui.customview.WebViewCustom;
import com.selnedex.solo.ui.SwipeBaseActivity;

import java.io.Serializable;
import java.util.List;

public class SceneWebActivity extends SwipeBaseActivity implements View.OnClickListener, WebViewCustom.ScrollInterface {

    protected SoloScene scene;


    WeChatShare helper;
    /**
     * The adapter's constructor reads this flag to append a refreshable page. It is cleared when a
     * saved list replaces the intent's list.
     */
    boolean fromHistory;
    BounceBackViewPager viewPager;
    private LinearLayout bottomBar;
    WebPagerAdapter pageAdapter;
    /**
     * Created on first use by showFavoriteDialog and reused after that.
     */
    private SceneSoloLoader favoriteHelper;
    SceneLikeController presenter;
    private WXSharePopupWindow sharePopup;


    /**
     * Portrait shows the bottom bar through onUp; any other orientation hides it through onDown.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            onUp();
        } else {
            onDown();
        }
    }

    @SuppressLint("NewApi")
    private void initViews(Bundle savedInstanceState) {

        ImageView preButton = (ImageView) findViewById(R.id.preButton);
        ImageView nextButton = (ImageView) findViewById(R.id.nextButton);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        bottomBar = (LinearLayout) findViewById(R.id.bottomBar);
        Bundle bundle = getIntent().getExtras();
        fromHistory = bundle.getBoolean("history", false);
        List pageData = (List) bundle.getSerializable("page_frag");
        // After recreation, the list saved in onSaveInstanceState wins only if it is longer. For
        // example, 12 saved items beat 8 from the intent; the intent list is then refilled in
        // place and fromHistory is cleared, so no extra page is appended.
        if (savedInstanceState != null) {
            List data = (List) savedInstanceState.getSerializable("dataList");
            if (data.size() > pageData.size()) {
                pageData.clear();
                pageData.addAll(data);
                fromHistory = false;
            }
        }
        // When the first element of this list is Deals, the adapter adds a list page built from
        // it.
        List spec = (List) bundle.getSerializable("Spec");
        scene = (SoloScene) bundle.getSerializable("scene");
        int position = bundle.getInt("POSITION", 0);

        viewPager = (BounceBackViewPager) findViewById(R.id.viewPager);
        CheckBox favoriteBox = (CheckBox) findViewById(R.id.favoriteBox);
        ImageButton shareButton = (ImageButton) findViewById(R.id.shareButton);
        // pageData is passed both as the adapter's items and as the list it loads content from.
        pageAdapter = new SceneWebPagerAdapter(this, this, getSupportFragmentManager(),
                pageData, viewPager, spec, pageData, favoriteBox, shareButton);
        // Uses presenter, so onCreate must create it before calling initViews.
        presenter.bindCheckBox(favoriteBox, pageAdapter, viewPager);
        viewPager.setAdapter(pageAdapter);
        findViewById(2131427502).setOnClickListener(this);
        long sceneId = scene.getScenecode();
        // The three music scene codes hide the share button. The listener is still attached below.
        if (sceneId == SceneFlag.MusicAm.getCode() || sceneId == SceneFlag.MusicP.getCode() || sceneId == SceneFlag.MusicN.getCode()) {
            shareButton.setVisibility(View.GONE);
        }
        shareButton.setOnClickListener(new ActivityClickListener(this));
        // The runnable is posted, so it runs after setCurrentItem below and after the rest of
        // onCreate.
        new Handler().post(new PagerSelectRunnable(this));
        viewPager.setCurrentItem(position);

    }


    @Override
    protected String getPageTitle() {
        return null;
    }


    @Override
    protected void goBack() {

    }

    @Override
    public void onClick(View v) {
        int position = viewPager.getCurrentItem();
        switch (v.getId()) {

            case 2131427502:
                // the current page may consume the back key itself
                if (!pageAdapter.getFragmentAt(viewPager.getCurrentItem()).onBackKey(KeyEvent.KEYCODE_BACK, null)) {
                    onBackPressed();
                }
                break;
            case R.id.preButton:
                // Jumps without animation; the tap is ignored on the first page.
                if (position > 0) {
                    viewPager.setCurrentItem(position - 1, false);
                }
                break;
            case R.id.nextButton:
                // With 6 pages, pressing next on position 5 finishes with result 110. Calling
                // super.finish skips this class's finish, so resultCode does not overwrite 110.
                if (position < pageAdapter.getCount() - 1) {
                    viewPager.setCurrentItem(position + 1, false);
                } else if (position == pageAdapter.getCount() - 1) {
                    setResult(110);
                    super.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Reports the inherited resultCode. The next button bypasses this override to keep its
        // 110.
        setResult(resultCode);
        super.finish();
    }


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903103);
        helper = new WeChatShare(this);
        presenter = new SceneLikeController(this);
        initViews(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        presenter.releaseDatabase();
        super.onDestroy();
    }

    @Override
    public void onDown() {
        // The null check lets this run before initViews has set bottomBar.
        if (null != bottomBar && bottomBar.getVisibility() != View.GONE) {
            bottomBar.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key goes to the current page's fragment first; the default handling runs only when
        // the fragment returns false.
        if (pageAdapter.getFragmentAt(viewPager.getCurrentItem()).onBackKey(keyCode, event)) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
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

        // scene is set in initViews during onCreate, so every later lifecycle call can read its
        // info.
        com.umeng.analytics.f.b(this, "SceneRemian", scene.getInfo());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's current item list, which may be longer than the intent's list;
        // initViews restores it on recreation.
        outState.putSerializable("dataList", (Serializable) pageAdapter.items);
    }


    @Override
    public void onUp() {
        // A bar hidden by hideBottomBar carries the "inVisible" tag and stays hidden; a bar hidden
        // any other way is shown again.
        if (!"inVisible".equals(bottomBar.getTag()) && null != bottomBar && bottomBar.getVisibility() != View.VISIBLE) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts the current page's data to a SoloContent. An event item becomes type 2, with its
     * adapt url, title and address used as the card url, title and description. A SoloContent is
     * returned as-is, a like bean is converted, and any other value, including null, gives null.
     */
    final SoloContent currentContent() {
        Serializable object = pageAdapter.getItemData(this.viewPager.getCurrentItem());
        SoloContent content = null;
        if (object instanceof DoubanEvent) {
            DoubanEvent event = (DoubanEvent) object;
            content = new SoloContent();
            content.setType(2);
            content.setCradurl(event.getAdapt_url());
            content.setTitle(event.getTitle());
            content.setDesc(event.getAddress());
        } else if (object instanceof SoloContent) {
            content = (SoloContent) object;
        } else if (object instanceof SceneLikeBean) {
            SceneLikeBean likeBean = (SceneLikeBean) object;
            content = likeBean.toSoloContent();
        }
        return content;
    }

    /**
     * Calls loadSolos(true) on the same helper each time.
     */
    public void showFavoriteDialog() {
        if (null == favoriteHelper) {
            favoriteHelper = new SceneContentCallback(this, this, scene);
        }
        favoriteHelper.loadSolos(true);
    }

    /**
     * Tags the bar so later onUp calls keep it hidden. Nothing in this class clears the tag.
     */
    public void hideBottomBar() {
        bottomBar.setTag("inVisible");
        bottomBar.setVisibility(View.GONE);
    }

    /**
     * The popup is created once and then shown at the bottom of the window.
     */
    final void showSharePopup() {
        if (null == sharePopup) {
            sharePopup = new ShareMenuPopup(this, this);
        }
        sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a toast and then leaves through onBackPressed.
     */
    final void showNoHistory() {
        ToastUtil.showToast(getApplicationContext(), "没有往期记录了");
        onBackPressed();
    }


    /**
     * Starts a ContentLoadTask for the given list and index. The adapter calls this on each
     * selection with an index into the content list.
     */
    void loadPageData(List items, int position) {
        new ContentLoadTask(this, position, items).execute();
    }
}
