/*
 * A pager adapter for CardPageNewAct that acts on each content change reported by
 * SceneFragmentAdapter. It saves the card being left as the page position and counts a view for
 * it. When the previous selection is near the end, it updates the shared currentPage from the last
 * loaded content and asks the activity to load the next page. Selecting any page also cancels the
 * app's toast.
 */
package com.selnedex.solo.ui.card.newer;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.adapter.SceneFragmentAdapter;
import com.selnedex.solo.bean.PageBean;

import java.util.LinkedList;
import java.util.List;

class CardPageNewAdapter extends SceneFragmentAdapter {


    final CardPageNewAct activity;
    CardPageNewAdapter(CardPageNewAct act,
                       FragmentManager fm, List soloResult, LinkedList fragments,
                       ViewPager viewPager) {
        super(fm, soloResult,  fragments, viewPager);
        activity = act;
    }

    @Override
    protected void onContentChanged(int oldSelect, SoloContent oldObject,
                                    int newSelect) {
        super.onContentChanged(oldSelect, oldObject, newSelect);
        // No record or view count is made when there was no previous content.
        if (oldObject != null) {
            activity.savePagePosition(oldObject.getId());
            activity.pageService.addPv(oldObject.getId());
        }
        // load the next page once the user gets close to the last card
        if( isNearEnd(oldSelect)) {
                SoloContent lastSolo = getLastContent();
                // currentPage is changed in place before loadPage reads it.
                PageBean.contentToPage(activity.currentPage, lastSolo);
                activity.loadPage(activity.currentPage);
        }
    }

    @Override
    public void onPageSelected(int i) {

        super.onPageSelected(i);
        SoloApplication.cancelToast();
    }

}
