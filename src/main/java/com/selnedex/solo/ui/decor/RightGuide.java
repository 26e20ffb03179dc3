/*
 * One-time overlay keyed by newhand_Right, added to parent by the constructor only while the flag
 * is false. Any click saves the flag, and a click on a view with id indexguide also fades that
 * view out.
 */
package com.selnedex.solo.ui.decor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.PrefsUtils;

public class RightGuide extends FadeHideClickListener {
    private final String prefKey = "newhand_Right";

    private Context context;

    public RightGuide(Context context, ViewGroup parent) {
        this.context = context;
        boolean used = PrefsUtils.getBoolean(context.getApplicationContext(), prefKey, false);
        if (!used) {
            View decorView = LayoutInflater.from(context).inflate(R.layout.include_right_guide, null);
            parent.addView(decorView);
            decorView.setOnClickListener(this);
        }
    }

    @Override
    protected void onTargetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        // The flag is saved before the id check, so even a click that matches no case marks the
        // guide as seen.
        PrefsUtils.putBoolean(context.getApplicationContext(), prefKey, true);

        switch (v.getId()) {
            case R.id.indexguide:
                fadeOut(v);
                break;
        }
    }

}
