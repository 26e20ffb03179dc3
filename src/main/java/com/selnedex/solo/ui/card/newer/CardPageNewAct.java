/*
 * An activity that shows cards in a pull-to-refresh view pager. onCreate builds the repository and
 * the loader, then takes the first cards from saved state or from the intent extras. It wraps each
 * card in a CardFragment, installs a CardPageNewAdapter and posts a ModeResetTask to finish setup.
 * Pulling from the end calls loadPage, and the results come back through CardPageLoadCallback,
 * which calls updatePagingMode. currentPage, pageService, pageAdapter, refreshView and viewPager
 * are package-private state shared with the callback, the adapter and the task.
 */
package com.selnedex.solo.ui.card.newer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.SceneFragmentAdapter;
import com.selnedex.solo.bean.PageBean;
import com.selnedex.solo.business.CardLogService;
import com.selnedex.solo.business.SoloPageLoader;
import com.selnedex.solo.commons.PullToRefreshViewPager;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase.Mode;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListener;
import com.selnedex.solo.dao.SoloCardRepository;
import com.selnedex.solo.ui.SwipeBaseActivity;
import com.selnedex.solo.ui.card.CardFragment;
import com.selnedex.solo.ui.customview.BounceBackViewPager;
import com.selnedex.solo.ui.decor.CardPageGuide;
import com.selnedex.web.api.model.SoloResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class CardPageNewAct extends SwipeBaseActivity implements PullToRefreshListener {

    BounceBackViewPager viewPager;
    PullToRefreshViewPager refreshView;

    SceneFragmentAdapter pageAdapter;

    SoloCardRepository pageService;
    PageBean currentPage;

    /**
     * -1 means no page to jump to. It is set only from intent extras, so it stays -1 after a
     * restore and ModeResetTask then leaves the pager where it is.
     */
    int startPosition = -1;
    private SoloPageLoader pageLoader;

    /**
     * pageSize is the number of cards in the last batch. For example, 7 cards append the editor
     * page and disable pulling, while 10 keep PULL_FROM_END.
     */
    void updatePagingMode(int pageSize, List solos) {
        // fewer than a full page means there are no more cards to load
        if (pageSize < 10) {

            pageAdapter.addEditorFragment();
            refreshView.setMode(Mode.DISABLED);

        } else {
            refreshView.setMode(Mode.PULL_FROM_END);
        }
    }

    /**
     * Callers pass a content id, which is stored as the page position and saved to the repository.
     */
    void savePagePosition(long pagePos) {
        currentPage.setPagePos(pagePos);
        pageService.savePage(currentPage);
    }

    void loadPage(PageBean page) {
        pageLoader.loadPage(page, false, true);

    }

    /**
     * pageService must exist before the loader, which is built with it. The refresh view must be
     * found before its pager is read.
     */
    private void initViews() {
        pageService = new SoloCardRepository(this);
        pageLoader = new CardPageLoadCallback(this, this, pageService, false);
        refreshView = (PullToRefreshViewPager) findViewById(R.id.refresh_view_pager);
        refreshView.setOnRefreshListener(this);
        viewPager = (BounceBackViewPager) refreshView.getRefreshableView();
        viewPager.setSpecial(1);

        Intent intent = new Intent(this, CardLogService.class);
        intent.putExtra(CardLogService.extraType, 3);
        startService(intent);
    }

    private Intent createResultIntent() {
        return new Intent();
    }

    private void exitWithAnimation() {
        // overridePendingTransition has to follow finish directly for Android to apply the exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.keep_same, R.anim.push_out);
    }

    public void handleEmptyResult(int pageSize) {

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        loadPage(currentPage);
    }

    @Override
    protected String getPageTag() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void closeWithResult() {
        // Result code 10 here, and 9 when leaving by the back key.
        setResult(10, createResultIntent());
        exitWithAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child activity started with request code 18 that returns RESULT_OK closes this
        // activity as well.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            closeWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_card_new_page);
        setTitle(R.string.card_page);
        initViews();


        List solos;
        Mode mode;
        // These keys match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            currentPage = (PageBean) savedInstanceState
                    .getSerializable("currentPage");
            solos = (List) savedInstanceState
                    .getSerializable("remainList");
            mode = (Mode) savedInstanceState.getSerializable("mode");
        } else {

            mode = Mode.PULL_FROM_END;
            currentPage = pageService.getPage();
            Bundle extras = getIntent().getExtras();
            // The extras keys end with a space and must match the sender's keys exactly. getExtras
            // must not be null here.
            SoloResult result = (SoloResult) extras
                    .getSerializable("PAGEDATA ");

            solos = result.getSolos();
            // Bundle.getInt returns 0 when the key is missing, so startPosition becomes 0 rather
            // than -1.
            startPosition = extras.getInt("position ");
        }

        // Gives the loop and the adapter an empty list instead of null.
        if (solos == null) {
            solos = new ArrayList();
        }
        if (solos.size() == 0) {
            handleEmptyResult(4);
        }
        CardFragment fragment;
        LinkedList fragments = new LinkedList();
        int index = 0;
        for (int size = solos.size(); index < size; ++index) {
            SoloContent soloContent = (SoloContent) solos.get(index);
            fragment = CardFragment.newInstance(index, soloContent);
            // Only the first card is recorded and counted here. The adapter records each later
            // card when the user leaves it.
            if (index == 0) {
                savePagePosition(soloContent.getId());
                pageService.addPv(soloContent.getId());
            }


            fragments.add(fragment);
            fragment.setPosition(index);
            fragment.setContent(soloContent);
        }
        pageAdapter = new CardPageNewAdapter(this,
                getSupportFragmentManager(),solos, fragments, viewPager);


        viewPager.setAdapter(pageAdapter);
        refreshView.setMode(mode);

        // Posting delays the task until onCreate has returned, so the adapter and the refresh mode
        // are already set when it runs.
        new Handler().post(new ModeResetTask(this));




        // getActionBar returns null when the theme has no action bar.
        if (getActionBar() != null) getActionBar().hide();
    }

    @Override
    protected void onDestroy() {
        pageService.releaseDb();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {


        // Back is handled on key-up with result 9, and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(9, createResultIntent());
            exitWithAnimation();

            return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // onPostCreate runs after onCreate, so the decor view already holds the content layout
        // when the guide is built.
        new CardPageGuide(this, decorView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("currentPage", currentPage);
        // The adapter's current contents become the first list when onCreate restores the
        // activity.
        outState.putSerializable("remainList",
                (Serializable) pageAdapter.getContents());
        // Keeps a disabled pull disabled after a restore. ModeResetTask then appends the editor
        // page again.
        outState.putSerializable("mode", refreshView.getMode());
    }
}
