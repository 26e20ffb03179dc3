/*
 * Handles the results of paged card loads for CardPageNewAct. An empty result only ends any
 * running pull refresh and updates the paging mode. Otherwise the callback removes the trailing
 * editor page and keeps the contents whose flag in the parallel boolean list is true. It wraps
 * each kept content in a CardFragment numbered after the existing pages, appends them to the
 * adapter and updates the paging mode. If a pull refresh was running, it ends it and moves the
 * pager one page forward; a failed load only ends a running refresh.
 */
package com.selnedex.solo.ui.card.newer;

import android.content.Context;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.business.SoloPageLoader;
import com.selnedex.solo.dao.SoloCardRepository;
import com.selnedex.solo.ui.card.CardFragment;
import com.selnedex.web.api.model.SoloResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class CardPageLoadCallback extends SoloPageLoader {

    final CardPageNewAct activity;
    CardPageLoadCallback(CardPageNewAct act, Context ct, SoloCardRepository pageService, boolean bool) {
        super(ct, pageService, bool);
        activity = act;
    }

    @Override


    protected void onSolosLoaded(SoloResult result, List hasMore) {
        // With a zero count, updatePagingMode still gets the size of getSolos(). If that size is
        // under 10, it appends the editor page and turns pulling off.
        if (result.getCount() == 0) {
            if (activity.refreshView.isRefreshing()) {
                activity.refreshView.onRefreshComplete();
            }
            activity.updatePagingMode(result.getSolos().size(), result.getSolos());
        } else {
            // Runs before getItemCount, so the count used to number the new cards is the one left
            // after this removal.
            activity.pageAdapter.removeLastEditor();
            int size = activity.pageAdapter.getItemCount();

            List soloResults = result.getSolos();
            List showList = new ArrayList();
            int i = 0;
            // keep only the contents flagged to be shown
            for (int c = soloResults.size(); i < c; i++) {
                // hasMore is read by the same index as soloResults, so it needs at least as many
                // entries. Each entry is unboxed to boolean, so a null entry throws
                // NullPointerException.
                if ((boolean) hasMore.get(i)) {
                    showList.add(soloResults.get(i));
                }
            }

            LinkedList fragments = new LinkedList();
            i = 0;
            for (int c = showList.size(); i < c; i++) {
                // For example, with 10 cards already present, the first new card gets position 10.
                int position = i + size;
                SoloContent soloContent = (SoloContent) showList.get(i);
                CardFragment fragment = CardFragment.newInstance(position,
                        soloContent);
                fragments.add(fragment);
            }

            activity.pageAdapter.addPage(fragments, showList);

            // Uses the full result size, not the filtered count. A page of 10 results with 3
            // filtered out still keeps PULL_FROM_END.
            activity.updatePagingMode(result.getSolos().size(), result.getSolos());
            if (activity.refreshView.isRefreshing()) {
                activity.refreshView.onRefreshComplete();
                // Moves one page past the card that was current when the pull started.
                int newPosition = activity.viewPager.getCurrentItem() + 1;
                activity.viewPager.setCurrentItem(newPosition);
            }
        }
    }

    @Override
    protected void onLoadFailed(String message) {
        if (activity.refreshView.isRefreshing()) {
            activity.refreshView.onRefreshComplete();
        }
    }
}
