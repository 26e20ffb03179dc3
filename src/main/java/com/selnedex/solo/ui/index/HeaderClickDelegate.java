/*
 * IndexGuide subclass built over the given container and target views for IndexFragment. A click
 * on any target is forwarded as a programmatic click on the fragment's action image.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.ui.decor.IndexGuide;

class HeaderClickDelegate extends IndexGuide {
    final IndexFragment fragment;

    HeaderClickDelegate(IndexFragment indexFragment, Context context, ViewGroup container, View... targets) {
        super(context, container, targets);
        this.fragment = indexFragment;
    }

    @Override
    protected void onTargetClick(View view) {
        this.fragment.actionImage.performClick();
    }
}
