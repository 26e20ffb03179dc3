/*
 * One-time overlay for the card page, added to parent only while newhand_cardpage is false. The
 * first tap on it saves true and fades it out. Later constructions then skip it for as long as the
 * flag stays true.
 */
package com.selnedex.solo.ui.decor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.PrefsUtils;

public class CardPageGuide extends FadeHideClickListener {
    private final String prefKey = "newhand_cardpage";
    private Context context;

    public CardPageGuide(Context context, ViewGroup parent) {
        this.context = context;
        boolean used = PrefsUtils.getBoolean(context.getApplicationContext(), prefKey, false);
        if (!used) {
            View decorView = LayoutInflater.from(context).inflate(R.layout.include_newhand_cardpage, null);
            parent.addView(decorView);
            decorView.setOnClickListener(this);
        }
    }

    @Override
    protected void onTargetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putBoolean(context.getApplicationContext(), prefKey, true);
        fadeOut(v);
    }

}
