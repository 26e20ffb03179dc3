/*
 * An activity on SwipeBaseActivity whose pull-to-refresh and close handlers have empty bodies and
 * whose page tag is null.
 */
package com.selnedex.solo.ui.card.old;

import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListener;
import com.selnedex.solo.ui.SwipeBaseActivity;

@Deprecated
public class CardPageActivity extends SwipeBaseActivity implements PullToRefreshListener {

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected String getPageTag() {
        return null;
    }

    @Override
    protected void closeWithResult() {
        
    }
}
