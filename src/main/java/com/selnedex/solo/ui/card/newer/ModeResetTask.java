/*
 * A Runnable posted from CardPageNewAct.onCreate to finish setting up the pager. If pulling is
 * disabled or there are no cards, it appends the editor page and keeps pulling off. It then jumps
 * to startPosition unless that is -1.
 */
package com.selnedex.solo.ui.card.newer;

import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase.Mode;

class ModeResetTask implements Runnable {

    final CardPageNewAct activity;
    ModeResetTask(CardPageNewAct act) {
        activity = act;
    }

    @Override
    public void run() {
        // For two values of the same enum, comparing ordinals gives the same result as comparing
        // the values directly.
        if (activity.refreshView.getMode().ordinal() == Mode.DISABLED.ordinal() || activity.pageAdapter.getItemCount() == 0) {
            activity.pageAdapter.addEditorFragment();
            activity.refreshView.setMode(Mode.DISABLED);

        }

        if (activity.startPosition != -1) {


            activity.viewPager.setCurrentItem(activity.startPosition);
        }
    }
}
